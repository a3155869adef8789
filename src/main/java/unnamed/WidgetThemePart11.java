/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart11 extends ThemePart
{
    static final WidgetThemePart11 instance = new WidgetThemePart11();
}
