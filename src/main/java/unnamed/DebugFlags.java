package unnamed;

/**
 * Debug flag check of a category, used as an assert condition: it holds exactly when the caller's
 * condition does.
 */
public class DebugFlags
{
    public static DebugFlags forCategory(final String category)
    {
        return new DebugFlags();
    }

    public boolean isEnabled(final String flag, final FlagLevel level, final boolean condition, final String message)
    {
        return condition;
    }
}
