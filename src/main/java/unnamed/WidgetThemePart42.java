/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart42 extends ThemePart
{
    static final WidgetThemePart42 instance = new WidgetThemePart42();
}
