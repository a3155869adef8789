package unnamed;

/**
 * Keys of the commands any widget may register.
 */
public enum WidgetActions {
   ACTIVATE
}
