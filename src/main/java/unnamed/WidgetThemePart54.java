/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart54 extends ThemePart
{
    static final WidgetThemePart54 instance = new WidgetThemePart54();
}
