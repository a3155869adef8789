/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart29 extends ThemePart
{
    static final WidgetThemePart29 instance = new WidgetThemePart29();
}
