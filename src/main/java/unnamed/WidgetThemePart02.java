/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart02 extends ThemePart
{
    static final WidgetThemePart02 instance = new WidgetThemePart02();
}
