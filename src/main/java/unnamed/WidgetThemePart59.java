/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart59 extends ThemePart
{
    static final WidgetThemePart59 instance = new WidgetThemePart59();
}
