/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart26 extends ThemePart
{
    static final WidgetThemePart26 instance = new WidgetThemePart26();
}
