package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A named theme: its parts in add order and its configuration.
 */
public class ThemeBase
{
    final String name;
    final List<ThemePart> parts = new ArrayList<>();
    private final ThemeConfiguration configuration = new ThemeConfiguration();

    protected ThemeBase(final String name)
    {
        this.name = name;
    }

    protected void addPart(final ThemePart part)
    {
        parts.add(part);
    }

    protected ThemeConfiguration getConfiguration()
    {
        return configuration;
    }

    /** Hands the defaults to every part. */
    protected void applyDefaults(final Map<String, String> defaults)
    {
        for(final ThemePart part : parts)
        {
            part.applyDefaults(defaults);
        }
    }
}
