/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart16 extends ThemePart
{
    static final WidgetThemePart16 instance = new WidgetThemePart16();
}
