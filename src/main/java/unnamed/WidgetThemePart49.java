/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart49 extends ThemePart
{
    static final WidgetThemePart49 instance = new WidgetThemePart49();
}
