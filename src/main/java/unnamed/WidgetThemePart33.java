/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart33 extends ThemePart
{
    static final WidgetThemePart33 instance = new WidgetThemePart33();
}
