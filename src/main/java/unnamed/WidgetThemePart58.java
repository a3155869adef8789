/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart58 extends ThemePart
{
    static final WidgetThemePart58 instance = new WidgetThemePart58();
}
