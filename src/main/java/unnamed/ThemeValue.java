package unnamed;

/**
 * A value taken from the theme: a colour or a font.
 */
public interface ThemeValue {
}
