/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart69 extends ThemePart
{
    static final WidgetThemePart69 instance = new WidgetThemePart69();
}
