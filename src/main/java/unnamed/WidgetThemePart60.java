/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart60 extends ThemePart
{
    static final WidgetThemePart60 instance = new WidgetThemePart60();
}
