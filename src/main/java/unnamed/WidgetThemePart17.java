/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart17 extends ThemePart
{
    static final WidgetThemePart17 instance = new WidgetThemePart17();
}
