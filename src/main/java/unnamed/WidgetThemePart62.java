/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart62 extends ThemePart
{
    static final WidgetThemePart62 instance = new WidgetThemePart62();
}
