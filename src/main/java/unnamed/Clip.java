package unnamed;

/** A clip of a track rack; active clips are the muted ones (see SelectionCommands). */
public class Clip {

  private final TrackRack trackRack;
  private boolean active;
  /** True while ClipTransactions runs an edit with this clip isolated. */
  boolean isolated;

  public Clip(TrackRack trackRack) {
    this.trackRack = trackRack;
  }

  public TrackRack getTrackRack() {
    return trackRack;
  }

  public boolean isActive() {
    return active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

}
