/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart28 extends ThemePart
{
    static final WidgetThemePart28 instance = new WidgetThemePart28();
}
