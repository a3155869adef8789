/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart39 extends ThemePart
{
    static final WidgetThemePart39 instance = new WidgetThemePart39();
}
