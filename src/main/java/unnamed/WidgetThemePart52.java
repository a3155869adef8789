/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart52 extends ThemePart
{
    static final WidgetThemePart52 instance = new WidgetThemePart52();
}
