package unnamed;

/**
 * The empty type: the one shared value a node answers with when it has nothing of the asked kind.
 */
public final class EmptyMarker extends Lookup implements Token, Snapshot, Descriptor, Sink, Mapping, Flag,
    Holder, Marker, Stamp, Ticket {

  public static final EmptyMarker DEFAULT = new EmptyMarker();

  private EmptyMarker() {
    super("empty", 0);
  }

}
