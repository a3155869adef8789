/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart45 extends ThemePart
{
    static final WidgetThemePart45 instance = new WidgetThemePart45();
}
