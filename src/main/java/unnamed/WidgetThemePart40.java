/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart40 extends ThemePart
{
    static final WidgetThemePart40 instance = new WidgetThemePart40();
}
