package unnamed;

/** Makes its target clips active in their rack. */
public class ActivateCommand extends ClipStateCommand {
}
