package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Themes by name.
 */
public class ThemeRegistry
{
    private final Map<String, ThemeBase> themes = new HashMap<>();

    /** Returns the theme of that name, or null. */
    public ThemeBase findTheme(final String name)
    {
        return themes.get(name);
    }

    public void addTheme(final ThemeBase theme)
    {
        themes.put(theme.name, theme);
    }
}
