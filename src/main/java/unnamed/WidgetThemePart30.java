/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart30 extends ThemePart
{
    static final WidgetThemePart30 instance = new WidgetThemePart30();
}
