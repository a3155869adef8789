/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart37 extends ThemePart
{
    static final WidgetThemePart37 instance = new WidgetThemePart37();
}
