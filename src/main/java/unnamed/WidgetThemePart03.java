/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart03 extends ThemePart
{
    static final WidgetThemePart03 instance = new WidgetThemePart03();
}
