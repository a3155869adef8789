/*
 * Creates one shared instance of this theme part when the class loads.
 */
package unnamed;

public class WidgetThemePart22 extends ThemePart
{
    static final WidgetThemePart22 instance = new WidgetThemePart22();
}
