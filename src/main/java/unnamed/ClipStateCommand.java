package unnamed;

import com.drarovan.ramona.core.Command;
import java.util.Collection;
import java.util.List;

/**
 * Base of the clip state commands. The caller sets the clips' flags between prepare and execute;
 * execute then applies each target's state to its rack and leaves the flags alone.
 */
public abstract class ClipStateCommand implements Command<EditContext, Collection<Clip>> {

  private List<Clip> targets = List.of();

  /** Takes the targets; false when there are none. */
  @Override
  public boolean prepare(EditContext context, Collection<Clip> targets) {
    this.targets = List.copyOf(targets);
    return !this.targets.isEmpty();
  }

  @Override
  public void execute() {
    for (Clip clip : targets) {
      clip.getTrackRack().apply(clip);
    }
  }

}
