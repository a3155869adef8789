/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart01 extends ThemePart
{
    static final WidgetThemePart01 instance = new WidgetThemePart01();
}
