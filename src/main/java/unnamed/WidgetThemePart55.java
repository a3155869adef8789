/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart55 extends ThemePart
{
    static final WidgetThemePart55 instance = new WidgetThemePart55();
}
