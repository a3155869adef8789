/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart25 extends ThemePart
{
    static final WidgetThemePart25 instance = new WidgetThemePart25();
}
