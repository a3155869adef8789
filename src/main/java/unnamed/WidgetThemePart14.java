/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart14 extends ThemePart
{
    static final WidgetThemePart14 instance = new WidgetThemePart14();
}
