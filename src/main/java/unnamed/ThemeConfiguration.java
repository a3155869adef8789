package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of a theme; its defaults are applied to the parts before setup.
 */
public class ThemeConfiguration
{
    private final Map<String, String> defaults = new HashMap<>();

    public Map<String, String> getDefaults()
    {
        return defaults;
    }
}
