/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart71 extends ThemePart
{
    static final WidgetThemePart71 instance = new WidgetThemePart71();
}
