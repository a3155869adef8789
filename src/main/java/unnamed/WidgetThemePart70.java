/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart70 extends ThemePart
{
    static final WidgetThemePart70 instance = new WidgetThemePart70();
}
