/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart51 extends ThemePart
{
    static final WidgetThemePart51 instance = new WidgetThemePart51();
}
