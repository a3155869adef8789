package unnamed;

/**
 * An IndexedValuePreset object: an int value (atom 627) and the legacy flag (atom 2003). readX
 * loads the field from a stream, writeX stores it to one.
 */
public class IndexedValuePresetObject extends AtomPresetObject {

  int value;
  boolean legacyPreset;

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }

  public void updateValue(int value) {
    this.value = value;
  }

  public void readValue(AtomStream stream) {
    value = stream.readInt();
  }

  public void writeValue(AtomStream stream) {
    stream.writeInt(value);
  }

  public boolean isLegacyPreset() {
    return legacyPreset;
  }

  public void setLegacyPreset(boolean legacyPreset) {
    this.legacyPreset = legacyPreset;
  }

  public void updateLegacyPreset(boolean legacyPreset) {
    this.legacyPreset = legacyPreset;
  }

  public void readLegacyPreset(AtomStream stream) {
    legacyPreset = stream.readBoolean();
  }

  public void writeLegacyPreset(AtomStream stream) {
    stream.writeBoolean(legacyPreset);
  }

}
