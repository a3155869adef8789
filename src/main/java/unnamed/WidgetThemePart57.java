/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart57 extends ThemePart
{
    static final WidgetThemePart57 instance = new WidgetThemePart57();
}
