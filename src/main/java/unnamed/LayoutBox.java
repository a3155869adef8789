package unnamed;

/**
 * A box of laid-out content that a section wraps into its own layout.
 */
public class LayoutBox extends MixerElement {
}
