package unnamed;

/**
 * Tags the preset types.
 */
public interface PresetBase {
}
