/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart50 extends ThemePart
{
    static final WidgetThemePart50 instance = new WidgetThemePart50();
}
