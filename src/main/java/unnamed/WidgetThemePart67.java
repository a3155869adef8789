/*
 * Extends ThemePart and keeps one instance, created at class initialization, in a static final
 * field.
 */
package unnamed;

public class WidgetThemePart67 extends ThemePart
{
    static final WidgetThemePart67 instance = new WidgetThemePart67();
}
