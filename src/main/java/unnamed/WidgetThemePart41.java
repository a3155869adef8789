/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart41 extends ThemePart
{
    static final WidgetThemePart41 instance = new WidgetThemePart41();
}
