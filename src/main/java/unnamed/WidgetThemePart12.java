/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart12 extends ThemePart
{
    static final WidgetThemePart12 instance = new WidgetThemePart12();
}
