/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart07 extends ThemePart
{
    static final WidgetThemePart07 instance = new WidgetThemePart07();
}
