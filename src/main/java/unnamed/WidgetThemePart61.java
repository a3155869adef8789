/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart61 extends ThemePart
{
    static final WidgetThemePart61 instance = new WidgetThemePart61();
}
