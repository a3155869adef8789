/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart66 extends ThemePart
{
    static final WidgetThemePart66 instance = new WidgetThemePart66();
}
