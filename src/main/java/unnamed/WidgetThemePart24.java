/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart24 extends ThemePart
{
    static final WidgetThemePart24 instance = new WidgetThemePart24();
}
