/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart46 extends ThemePart
{
    static final WidgetThemePart46 instance = new WidgetThemePart46();
}
