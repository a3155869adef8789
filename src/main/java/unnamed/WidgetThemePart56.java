/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart56 extends ThemePart
{
    static final WidgetThemePart56 instance = new WidgetThemePart56();
}
