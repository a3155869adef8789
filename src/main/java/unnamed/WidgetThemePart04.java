/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart04 extends ThemePart
{
    static final WidgetThemePart04 instance = new WidgetThemePart04();
}
