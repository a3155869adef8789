/*
 * Static helpers that change the active state of a group of clips through a command prepared
 * against the group's track rack. Each action returns early on an empty collection. It sets the
 * clips' active flags only if prepare succeeds and then executes the command. The solo and toggle
 * paths run inside ClipTransactions.runIsolated.
 */
package unnamed;

import com.drarovan.ramona.core.Command;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public final class SelectionCommands {

  /**
   * Uses the first clip's rack for the whole collection, so the collection should belong to one
   * rack.
   */
  public static void muteAll(Collection<Clip> items) {
    if (items.isEmpty()) {
      return;
    }
    final Clip clip = items.iterator().next();
    final TrackRack trackRack = clip.getTrackRack();
    muteSelected(trackRack, items);
  }

  public static void muteSelected(TrackRack trackRack, Collection<Clip> items) {
    if (items.isEmpty()) {
      return;
    }
    // Does nothing when every clip is already active. If one of three clips is inactive, all three
    // are set active.
    if (items.stream().allMatch(Clip::isActive)) {
      return;
    }

    final EditContext context = trackRack.getContext(items);
    final Command activate = new ActivateCommand();
    if (activate.prepare(context, trackRack.activationTargets(items))) {
      items.forEach((clip) -> clip.setActive(true));
      activate.execute();
    }
  }

  public static void soloAll(Collection<Clip> items) {
    if (items.isEmpty()) {
      return;
    }
    final Clip clip = items.iterator().next();
    final TrackRack trackRack = clip.getTrackRack();
    soloSelected(trackRack, items);
  }

  public static void soloSelected(TrackRack trackRack, Collection<Clip> items) {
    if (items.isEmpty()) {
      return;
    }
    // Skips when every clip is already inactive; otherwise every clip in the collection is
    // deactivated.
    if (items.stream().allMatch((clip) -> !clip.isActive())) {
      return;
    }

    ClipTransactions.runIsolated(items, () -> applySolo(trackRack, items));
  }

  private static void applySolo(TrackRack trackRack, Collection<Clip> items) {
    final EditContext context = trackRack.getContext(items);
    final Command deactivate = new DeactivateCommand();
    if (deactivate.prepare(context, trackRack.deactivationTargets(items))) {
      items.forEach((clip) -> clip.setActive(false));
      deactivate.execute();
    }
  }

  public static void toggleSelected(TrackRack rack, Collection<Clip> items) {
    if (items.isEmpty()) {
      return;
    }

    // Only the currently active clips are passed to runIsolated, but applyToggle flips every item,
    // so active ones become inactive and inactive ones become active.
    final List<Clip> activeClips = items.stream().filter(Clip::isActive).collect(Collectors.toList());
    ClipTransactions.runIsolated(activeClips, () -> applyToggle(rack, items));
  }

  private static void applyToggle(TrackRack rack, Collection<Clip> items) {
    final EditContext context = rack.getContext(items);
    final Command toggle = new ToggleActiveCommand();
    if (toggle.prepare(context, rack.toggleTargets(items))) {
      items.forEach((clip) -> clip.setActive(!clip.isActive()));
      toggle.execute();
    }
  }

}
