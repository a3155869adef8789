/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart47 extends ThemePart
{
    static final WidgetThemePart47 instance = new WidgetThemePart47();
}
