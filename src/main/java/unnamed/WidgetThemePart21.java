/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart21 extends ThemePart
{
    static final WidgetThemePart21 instance = new WidgetThemePart21();
}
