package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the widget theme parts. Each part records the steps run on it, in order. The parts are
 * shared by every registry, so the steps run again for each registry that installs the theme.
 */
public class ThemePart
{
    final List<String> passes = new ArrayList<>();
    /** The theme's configuration defaults, which the setup passes read. */
    Map<String, String> defaults;

    void applyDefaults(final Map<String, String> defaults)
    {
        this.defaults = defaults;
        passes.add("applyDefaults");
    }

    public void beginSetup()
    {
        passes.add("beginSetup");
    }

    public void continueSetup()
    {
        passes.add("continueSetup");
    }

    public void finishSetup()
    {
        passes.add("finishSetup");
    }
}
