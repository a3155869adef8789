/*
 * Declares no members of its own, so implementers need only satisfy PresetBase.
 */
package unnamed;

public interface PresetMarker extends PresetBase {

}
