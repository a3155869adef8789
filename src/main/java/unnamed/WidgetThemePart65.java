/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart65 extends ThemePart
{
    static final WidgetThemePart65 instance = new WidgetThemePart65();
}
