/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart10 extends ThemePart
{
    static final WidgetThemePart10 instance = new WidgetThemePart10();
}
