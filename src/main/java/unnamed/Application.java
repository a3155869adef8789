package unnamed;

/** The running application. */
public class Application {
}
