/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart32 extends ThemePart
{
    static final WidgetThemePart32 instance = new WidgetThemePart32();
}
