/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart20 extends ThemePart
{
    static final WidgetThemePart20 instance = new WidgetThemePart20();
}
