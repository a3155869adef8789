/*
 * Tests the mute, solo and toggle commands on clips of a TrackRack. The anonymous rack checks on
 * every apply that the clip is isolated or active. The second test checks that runIsolated clears
 * isolation even when the edit throws.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

class SelectionCommandsTest {

  @Test
  void muteSoloAndToggleSetTheClipsAndApplyThemToTheRack() {
    TrackRack rack = new TrackRack() {
      @Override
      void apply(Clip clip) {
        // Solo and toggle must apply while their clips are isolated.
        assertTrue(clip.isolated || clip.isActive());
        super.apply(clip);
      }
    };
    Clip a = new Clip(rack);
    Clip b = new Clip(rack);
    b.setActive(true);
    rack.activeClips.add(b);

    // muteAll activates both clips and puts both into activeClips.
    SelectionCommands.muteAll(List.of(a, b));
    assertTrue(a.isActive() && b.isActive());
    assertEquals(Set.of(a, b), rack.activeClips);
    rack.activeClips.clear();
    // After clearing, neither a repeated muteAll nor muteSelected with no clips refills
    // activeClips.
    SelectionCommands.muteAll(List.of(a, b));
    SelectionCommands.muteSelected(rack, List.of());
    assertEquals(Set.of(), rack.activeClips);

    // After soloing both clips, neither is left active or isolated.
    SelectionCommands.soloSelected(rack, List.of(a, b));
    assertFalse(a.isActive() || b.isActive() || a.isolated || b.isolated);

    a.setActive(true);
    // Toggle flips each clip: a goes off, b comes on, and only b remains in activeClips.
    SelectionCommands.toggleSelected(rack, List.of(a, b));
    assertFalse(a.isActive());
    assertTrue(b.isActive());
    assertEquals(Set.of(b), rack.activeClips);
  }

  @Test
  void isolationIsRestoredWhenTheEditFails() {
    Clip clip = new Clip(new TrackRack());
    assertThrows(IllegalStateException.class, () -> ClipTransactions.runIsolated(List.of(clip), () -> {
      throw new IllegalStateException();
    }));
    assertFalse(clip.isolated);
  }

}
