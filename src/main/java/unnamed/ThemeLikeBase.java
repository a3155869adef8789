package unnamed;

/**
 * Tags the objects that act as a theme.
 */
public interface ThemeLikeBase {
}
