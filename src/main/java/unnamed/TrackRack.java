package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/** The rack that plays a track's clips. Commands apply the clips' state to it. */
public class TrackRack {

  /** The clips the rack treats as active, as last applied by a command. */
  final Set<Clip> activeClips = new HashSet<>();
  private final EditContext context = new EditContext();

  /** All clip edits of a rack share its context. */
  public EditContext getContext(Collection<Clip> clips) {
    return context;
  }

  /** The clips an activation changes: the inactive ones. */
  public List<Clip> activationTargets(Collection<Clip> clips) {
    return clips.stream().filter(clip -> !clip.isActive()).collect(Collectors.toList());
  }

  /** The clips a deactivation changes: the active ones. */
  public List<Clip> deactivationTargets(Collection<Clip> clips) {
    return clips.stream().filter(Clip::isActive).collect(Collectors.toList());
  }

  public List<Clip> toggleTargets(Collection<Clip> clips) {
    return List.copyOf(clips);
  }

  /** Takes over the clip's current state. */
  void apply(Clip clip) {
    if (clip.isActive()) {
      activeClips.add(clip);
    } else {
      activeClips.remove(clip);
    }
  }

}
