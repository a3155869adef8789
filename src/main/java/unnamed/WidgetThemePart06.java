/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart06 extends ThemePart
{
    static final WidgetThemePart06 instance = new WidgetThemePart06();
}
