/*
 * Holds the mixer's panel and section colour pairs, its label font and its named button styles.
 * getDefault() builds one shared theme on its first call, and MixerSection.initSection takes its
 * theme from there. The constructors are private or package-private and every field is final, so a
 * theme and its nested groups cannot change once built. Callers reach a colour, font or style only
 * through the group getters.
 */
package unnamed;

import java.util.Map;

/**
 * Colours, fonts and named styles of the mixer's sections.
 */
public class MixerTheme {

  private static MixerTheme defaultTheme;

  private final Colors panelColors;
  private final Colors sectionColors;
  private final Fonts fonts;
  private final Styles styles;

  private MixerTheme(Colors panelColors, Colors sectionColors, Fonts fonts, Styles styles) {
    this.panelColors = panelColors;
    this.sectionColors = sectionColors;
    this.fonts = fonts;
    this.styles = styles;
  }

  /**
   * The shared theme, built on first use.
   */
  public static MixerTheme getDefault() {
    // The theme is built only on the first call; every later call returns that same instance, so
    // all sections share it.
    if (defaultTheme == null) {
      defaultTheme = new MixerTheme(
          new Colors(new ColorValue(0x2B2B2B), new ColorValue(0x1C1C1C)),
          new Colors(new ColorValue(0x383838), new ColorValue(0x8C8C8C)),
          new Fonts(new UiFont("Sans", 11)),
          new Styles(Map.of("Borderless Hover", new ButtonStyle("Borderless Hover"))));
    }
    return defaultTheme;
  }

  public Colors getPanelColors() {
    return panelColors;
  }

  public Colors getSectionColors() {
    return sectionColors;
  }

  public Fonts getFonts() {
    return fonts;
  }

  public Styles getStyles() {
    return styles;
  }

  /**
   * A fill and an outline colour.
   */
  public static class Colors {

    private final ColorValue fill;
    private final ColorValue outline;

    /**
     * Takes the fill colour first, then the outline colour.
     */
    Colors(ColorValue fill, ColorValue outline) {
      this.fill = fill;
      this.outline = outline;
    }

    public ColorValue getFill() {
      return fill;
    }

    public ColorValue getOutline() {
      return outline;
    }

  }

  public static class Fonts {

    private final UiFont labelFont;

    Fonts(UiFont labelFont) {
      this.labelFont = labelFont;
    }

    public UiFont getLabelFont() {
      return labelFont;
    }

  }

  public static class Styles {

    private final Map<String, ButtonStyle> byName;

    Styles(Map<String, ButtonStyle> byName) {
      // The default theme passes an immutable Map.of map, so its styles cannot change afterwards.
      this.byName = byName;
    }

    /**
     * The style of that name, or null if the theme has none.
     */
    public ButtonStyle getStyle(String name) {
      // Matches the exact name only; the default theme defines just the style named Borderless
      // Hover.
      return byName.get(name);
    }

  }

}
