/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart68 extends ThemePart
{
    static final WidgetThemePart68 instance = new WidgetThemePart68();
}
