package unnamed;

/** What binding references are resolved against. */
public class ResolveContext {
}
