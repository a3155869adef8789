/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart13 extends ThemePart
{
    static final WidgetThemePart13 instance = new WidgetThemePart13();
}
