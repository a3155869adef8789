/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart53 extends ThemePart
{
    static final WidgetThemePart53 instance = new WidgetThemePart53();
}
