/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart72 extends ThemePart
{
    static final WidgetThemePart72 instance = new WidgetThemePart72();
}
