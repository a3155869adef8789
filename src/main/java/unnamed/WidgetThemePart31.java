/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart31 extends ThemePart
{
    static final WidgetThemePart31 instance = new WidgetThemePart31();
}
