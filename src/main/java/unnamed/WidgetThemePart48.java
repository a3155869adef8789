/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart48 extends ThemePart
{
    static final WidgetThemePart48 instance = new WidgetThemePart48();
}
