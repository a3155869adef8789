/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart35 extends ThemePart
{
    static final WidgetThemePart35 instance = new WidgetThemePart35();
}
