package unnamed;

/**
 * A fader drawn behind its content: the slider value sets how far the fill colour reaches.
 */
public class Fader extends MixerElement {

  final PaddingBox content;
  boolean interactive = true;
  private final Property<ColorValue> fillColor = new Property<>();
  private final Slider slider = new Slider();

  private Fader(PaddingBox content) {
    this.content = content;
    content.setParent(this);
  }

  public static Fader wrap(PaddingBox content) {
    return new Fader(content);
  }

  /**
   * A fader that is not interactive only shows its value and takes no input.
   */
  public void setInteractive(boolean interactive) {
    this.interactive = interactive;
  }

  public Property<ColorValue> fillColor() {
    return fillColor;
  }

  public Slider getSlider() {
    return slider;
  }

  public static class Slider {

    private final Model model = new Model();

    public Model getModel() {
      return model;
    }

  }

  public static class Model {

    private final Property<Double> value = new Property<>(0.0);

    public Property<Double> valueProperty() {
      return value;
    }

  }

}
