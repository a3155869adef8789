package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Runs clip edits as transactions. */
public final class ClipTransactions {

  private ClipTransactions() {
  }

  /** Runs the edit once with the clips isolated, then gives them back their earlier isolation. */
  public static void runIsolated(Collection<Clip> clips, Runnable edit) {
    final Map<Clip, Boolean> before = new HashMap<>();
    for (Clip clip : clips) {
      before.put(clip, clip.isolated);
      clip.isolated = true;
    }
    try {
      edit.run();
    } finally {
      before.forEach((clip, isolated) -> clip.isolated = isolated);
    }
  }

}
