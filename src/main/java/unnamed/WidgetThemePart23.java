/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart23 extends ThemePart
{
    static final WidgetThemePart23 instance = new WidgetThemePart23();
}
