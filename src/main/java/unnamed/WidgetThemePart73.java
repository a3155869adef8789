/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart73 extends ThemePart
{
    static final WidgetThemePart73 instance = new WidgetThemePart73();
}
