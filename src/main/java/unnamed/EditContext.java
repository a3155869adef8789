package unnamed;

/** The context an edit runs in: what a device is set up in and what a command is prepared with. */
public class EditContext {
}
