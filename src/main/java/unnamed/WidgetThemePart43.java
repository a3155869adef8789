/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart43 extends ThemePart
{
    static final WidgetThemePart43 instance = new WidgetThemePart43();
}
