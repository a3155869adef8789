package unnamed;

/**
 * What a node converts to with toTicket(); the shared EmptyMarker.DEFAULT is one.
 */
public interface Ticket {
}
