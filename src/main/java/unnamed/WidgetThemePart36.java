/*
 * Extends ThemePart; a static final field holds its one eagerly created instance.
 */
package unnamed;

public class WidgetThemePart36 extends ThemePart
{
    static final WidgetThemePart36 instance = new WidgetThemePart36();
}
