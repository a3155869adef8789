/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart15 extends ThemePart
{
    static final WidgetThemePart15 instance = new WidgetThemePart15();
}
