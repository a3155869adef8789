/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart19 extends ThemePart
{
    static final WidgetThemePart19 instance = new WidgetThemePart19();
}
