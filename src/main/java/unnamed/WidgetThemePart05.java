/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart05 extends ThemePart
{
    static final WidgetThemePart05 instance = new WidgetThemePart05();
}
