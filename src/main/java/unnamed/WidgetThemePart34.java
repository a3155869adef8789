/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart34 extends ThemePart
{
    static final WidgetThemePart34 instance = new WidgetThemePart34();
}
