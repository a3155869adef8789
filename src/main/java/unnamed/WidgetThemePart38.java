/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart38 extends ThemePart
{
    static final WidgetThemePart38 instance = new WidgetThemePart38();
}
