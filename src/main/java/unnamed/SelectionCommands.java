package unnamed;

import com.drarovan.ramona.core.Command;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public final class SelectionCommands {

  /**
   * Resolves the rack from the first clip only, so all items are expected to share that rack. An
   * empty collection does nothing.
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
    // Nothing to do when every clip is already active.
    if (items.stream().allMatch(Clip::isActive)) {
      return;
    }

    final EditContext command_set = trackRack.getContext(items);
    final Command attach_command = new ActivateCommand();
    // Clip state changes only if prepare succeeds; the flags are set before execute runs.
    if (attach_command.prepare(command_set, trackRack.activationTargets(items))) {
      items.forEach((clipSlot) -> clipSlot.setActive(true));
      attach_command.execute();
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
    // Nothing to do when no clip is active.
    if (items.stream().allMatch((clip) -> !clip.isActive())) {
      return;
    }

    // Isolation covers all items here.
    ClipTransactions.runIsolated(items, () -> applySolo(trackRack, items));
  }

  private static void applySolo(TrackRack trackRack, Collection<Clip> items) {
    final EditContext command_set = trackRack.getContext(items);
    final Command enable_command = new DeactivateCommand();
    if (enable_command.prepare(command_set, trackRack.deactivationTargets(items))) {
      items.forEach((clip) -> clip.setActive(false));
      enable_command.execute();
    }
  }

  public static void toggleSelected(TrackRack rack, Collection<Clip> items) {
    if (items.isEmpty()) {
      return;
    }

    // Only the clips active before the toggle are collected for isolation, and the list is built
    // before any state flips.
    final List<Clip> playingClips = items.stream().filter(Clip::isActive).collect(Collectors.toList());
    ClipTransactions.runIsolated(playingClips, () -> applyToggle(rack, items));
  }

  private static void applyToggle(TrackRack rack, Collection<Clip> items) {
    final EditContext command_set = rack.getContext(items);
    final Command toggle_command = new ToggleActiveCommand();
    if (toggle_command.prepare(command_set, rack.toggleTargets(items))) {
      // Each clip is flipped on its own, so a mixed selection stays mixed but inverted.
      items.forEach((clip) -> clip.setActive(!clip.isActive()));
      toggle_command.execute();
    }
  }

}
