package unnamed;

/**
 * Tags the objects that supply a theme.
 */
public interface ThemeProviderBase {
}
