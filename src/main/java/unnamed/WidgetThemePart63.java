/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart63 extends ThemePart
{
    static final WidgetThemePart63 instance = new WidgetThemePart63();
}
