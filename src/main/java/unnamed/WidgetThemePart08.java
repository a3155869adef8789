/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart08 extends ThemePart
{
    static final WidgetThemePart08 instance = new WidgetThemePart08();
}
