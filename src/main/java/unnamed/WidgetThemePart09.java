/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart09 extends ThemePart
{
    static final WidgetThemePart09 instance = new WidgetThemePart09();
}
