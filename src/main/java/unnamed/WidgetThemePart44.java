/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart44 extends ThemePart
{
    static final WidgetThemePart44 instance = new WidgetThemePart44();
}
