package unnamed;

/** Applies the toggled state of its target clips to their rack. */
public class ToggleActiveCommand extends ClipStateCommand {
}
