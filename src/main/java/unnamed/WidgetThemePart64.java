/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart64 extends ThemePart
{
    static final WidgetThemePart64 instance = new WidgetThemePart64();
}
