/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart27 extends ThemePart
{
    static final WidgetThemePart27 instance = new WidgetThemePart27();
}
