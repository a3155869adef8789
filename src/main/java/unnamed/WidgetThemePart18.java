/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart18 extends ThemePart
{
    static final WidgetThemePart18 instance = new WidgetThemePart18();
}
