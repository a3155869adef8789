package unnamed;

/** Makes its target clips inactive in their rack. */
public class DeactivateCommand extends ClipStateCommand {
}
