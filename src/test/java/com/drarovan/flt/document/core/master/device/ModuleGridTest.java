/*
 * Drives ModuleGrid through JUnit: cell lookups and bounds, drops and pastes, moves and copies
 * within and between grids, chain and port rewiring, placement, drag previews, resize overlap
 * handling, undo step titles, and a write-then-read round trip. The helper modules are parsed from
 * small key=value texts, each one row high with two inports and one outport. Wiring is read back
 * through feeder, which climbs from an inport's source outport to its owning GridModule. Tests
 * that load devices by UUID point the devices.dir property at the temporary directory, and
 * forgetDevices clears it after each test.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.geom.IntPoint;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.clipboard.module.InsertionMode;
import com.drarovan.flt.document.core.iface.clipboard.module.ModuleGridInsertionPoint;
import com.drarovan.ramona.undo.UndoTracking;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.AreaClipboardItem;
import unnamed.DragOperations;
import unnamed.DraggedModules;
import unnamed.DropCallback;
import unnamed.DropFlags;
import unnamed.DropOptions;
import unnamed.GridClipboardItem;
import unnamed.InsertionAction;
import unnamed.InsertionResult;
import unnamed.NoOpInsertion;
import unnamed.ReadContext;
import unnamed.SerializedGrid;
import unnamed.SerializedModule;
import unnamed.WriteContext;

class ModuleGridTest
{
   /**
    * JUnit injects a fresh temporary directory per test; file() and the UUID-named device files
    * are written into it.
    */
   @TempDir
   Path dir;

   @AfterEach
   void forgetDevices()
   {
      // Some tests set devices.dir for UUID lookups; a leftover value would otherwise leak into
      // later tests running in the same JVM.
      System.clearProperty("devices.dir");
   }

   /**
    * Records the outcome of a callback-style call so asserts can inspect it afterwards. result
    * holds the success value; error holds either the message string or the exception object,
    * depending on which onError overload ran.
    */
   static class Cb implements DropCallback
   {
      Object result;
      Object error;

      public void onSuccess(Object r) { result = r; }
      public void onError(String m) { error = m; }
      public void onError(Exception e) { error = e; }
   }

   /**
    * Text for one module: the given name and width, height 1, inports in and side, outport out.
    * For example, text("A", 2) describes a module two cells wide on a single row.
    */
   static String text(String name, int w)
   {
      return "name=" + name + "\nwidth=" + w + "\nheight=1\ninports=in,side\noutports=out\n";
   }

   /**
    * The parsed module is not placed anywhere yet; callers add, drop, paste or insert it.
    */
   static GridModule mod(String name, int w) throws Exception
   {
      return GridModule.read(SerializedModule.parse(text(name, w)), null);
   }

   /**
    * A module of width w covers cells x through x+w-1 on row y. For example, add(g, "A", 0, 0, 2)
    * takes (0,0) and (1,0), so getModuleAt(2, 0) stays empty.
    */
   static GridModule add(ModuleGrid g, String name, int x, int y, int w) throws Exception
   {
      GridModule m = mod(name, w);
      m.setX(x);
      m.setY(y);
      g.addModule(m);
      return m;
   }

   /**
    * Picks inport i by position in the module's inport stream; the helper modules have two, so i
    * is 0 or 1.
    */
   static Inport in(GridModule m, int i)
   {
      return m.inports().toList().get(i);
   }

   /**
    * Returns the module that feeds inport i, or null when the inport has no source outport.
    */
   static GridModule feeder(GridModule m, int i)
   {
      Outport o = in(m, i).getSource();
      return o == null ? null : (GridModule) o.getAncestor(GridModule.class);
   }

   /**
    * Compares x and y as one pair so a failure shows both coordinates, labelled with the module
    * name.
    */
   static void assertAt(GridModule m, int x, int y)
   {
      assertEquals(List.of(x, y), List.of(m.getX(), m.getY()), m.getName());
   }

   /**
    * Besides the title, this requires that no step is still recording, so the operation must have
    * closed the step it used.
    */
   static void assertStep(ModuleGrid g, String title)
   {
      assertEquals(title, UndoTracking.of(g).currentStep().getTitle());
      assertFalse(UndoTracking.of(g).isRecording());
   }

   /**
    * Writes the module text to name.module in the temporary directory and returns the path as a
    * string, the form pasteFiles, dropFiles and dropExternal take.
    */
   String file(String name, int w) throws Exception
   {
      return Files.writeString(dir.resolve(name + ".module"), text(name, w)).toString();
   }

   /**
    * An empty grid reports bounds 0,0,0,0. A (width 2 at 0,0) covers x 0..1 and B (width 3 at 4,2)
    * covers x 4..6, so the maxima are the last occupied cell (6,2), not one past it.
    */
   @Test
   void emptyGridAnswersByCellsAndKeepsBounds() throws Exception
   {
      ModuleGrid g = ModuleGrid.createInstance();
      assertTrue(g.isConsistent());
      assertEquals(List.of(0, 0, 0, 0), List.of(g.getMinX(), g.getMinY(), g.getMaxX(), g.getMaxY()));
      GridModule a = add(g, "A", 0, 0, 2);
      GridModule b = add(g, "B", 4, 2, 3);
      assertSame(a, g.getModuleAt(1, 0));
      assertNull(g.getModuleAt(2, 0));
      assertSame(b, g.getModuleAt(6, 2));
      // The area starting at x 2 only touches A, whose last cell is x 1, so it counts as free.
      assertFalse(g.isAreaOccupied(2, 0, 2, 1), "touching is no overlap");
      assertTrue(g.isAreaOccupied(1, 0, 1, 1));
      // Shifting A one cell right would cover x 1 and 2. Cell 1 is A's own current cell and is
      // still counted as occupied, so this placement is refused; moving A down to row 1 is
      // allowed.
      assertFalse(g.canPlaceAt(List.of(a), 1, 0), "own cells count as occupied");
      assertTrue(g.canPlaceAt(List.of(a), 0, 1));
      assertEquals(List.of(0, 0, 6, 2), List.of(g.getMinX(), g.getMinY(), g.getMaxX(), g.getMaxY()));
      // Moving B after it was added still updates the bounds: maxX becomes 7+3-1 = 9. Removing B
      // then shrinks them back to A's cells, 0,0 to 1,0.
      b.setX(7);
      assertEquals(9, g.getMaxX());
      g.removeModule(b, true);
      assertEquals(List.of(0, 0, 1, 0), List.of(g.getMinX(), g.getMinY(), g.getMaxX(), g.getMaxY()));
      assertTrue(g.isConsistent());
   }

   /**
    * Dropping A (width 2) then B (width 3) at (4,1) lays them out left to right, A at x 4 and B at
    * 4+2 = 6, in one Insert Modules step that reports an InsertionResult.
    */
   @Test
   void dropModulesInsertsARowInOneStep() throws Exception
   {
      ModuleGrid g = ModuleGrid.createInstance();
      GridModule a = mod("A", 2);
      GridModule b = mod("B", 3);
      Cb cb = new Cb();
      g.dropModules(null, new ArrayList<>(List.of(a, b)), 4, 1, false, cb);
      assertAt(a, 4, 1);
      assertAt(b, 6, 1);
      assertStep(g, "Insert Modules");
      assertInstanceOf(InsertionResult.class, cb.result);

      // With the copy flag set, the mapping gives the inserted copy of each dropped module. The
      // copies take x 2 and 3, and Blocker, which sat at x 3, is pushed right to x 4 instead of
      // the drop being refused.
      ModuleGrid c = ModuleGrid.createInstance();
      GridModule blocker = add(c, "Blocker", 3, 2, 1);
      GridModule alpha = mod("Alpha", 1);
      GridModule beta = mod("Beta", 1);
      Cb copied = new Cb();
      c.dropModules(null, new ArrayList<>(List.of(alpha, beta)), 2, 2, true, copied);
      GridModule betaCopy = ((InsertionResult) copied.result).getMapping().map(beta);
      assertNotSame(beta, betaCopy);
      assertSame(betaCopy, c.getModuleAt(3, 2));
      assertAt(blocker, 4, 2);

      // On a locked grid the drop fails through onError("Cannot insert") and nothing is added.
      ModuleGrid locked = ModuleGrid.createInstance();
      locked.setLocked(true);
      Cb refused = new Cb();
      locked.dropModules(null, new ArrayList<>(List.of(mod("C", 1))), 0, 0, false, refused);
      assertEquals("Cannot insert", refused.error);
      assertTrue(locked.getModules().isEmpty());
   }

   /**
    * Loaded files are inserted in the given order starting at (1,2): A has width 2, so B lands at
    * 1+2 = 3. pasteText parses the text directly and places T at the requested (0,5).
    */
   @Test
   void pasteInsertsLoadedModulesAndReportsUnreadableFiles() throws Exception
   {
      ModuleGrid g = ModuleGrid.createInstance();
      g.pasteFiles(new String[] { file("A", 2), file("B", 1) }, 1, 2, new Cb());
      assertEquals(List.of("A", "B"), g.getModules().stream().map(GridModule::getName).toList());
      assertAt(g.getModules().get(1), 3, 2);
      g.pasteText(text("T", 1), 0, 5, new Cb());
      assertAt(g.getModules().get(2), 0, 5);

      // A file that does not parse reaches onError as the InvalidDocumentException object, and the
      // grid keeps its three modules.
      Cb cb = new Cb();
      String bad = Files.writeString(dir.resolve("bad.module"), "no module here").toString();
      g.pasteFiles(new String[] { bad }, 0, 0, cb);
      assertInstanceOf(InvalidDocumentException.class, cb.error);
      assertEquals(3, g.getModules().size());
   }

   /**
    * A at (0,0) and B at (1,0) are dragged together, anchored on A, with the copy flag off. Each
    * block below asks for the action at a different target point.
    */
   @Test
   void insertionActionFollowsTheDecisionTable() throws Exception
   {
      ModuleGrid g = ModuleGrid.createInstance();
      GridModule a = add(g, "A", 0, 0, 1);
      GridModule b = add(g, "B", 1, 0, 1);
      add(g, "C", 5, 0, 1);
      List<GridItem> ab = List.of(a, b);
      DropOptions move = new DropOptions(DropFlags.COPY.when(false));
      DraggedModules dragged = new DraggedModules(g, a, ab);

      // Dropping the pair on its own origin gives a NoOpInsertion, which still reports success
      // with an InsertionResult.
      InsertionAction same = g.createInsertionAction(dragged, g.createInsertionPoint(0, 0, null), move);
      assertInstanceOf(NoOpInsertion.class, same);
      Cb cb = new Cb();
      same.execute(cb);
      assertInstanceOf(InsertionResult.class, cb.result);

      // At (4,0) A would go to x 4 and B to x 5, where C sits. The conflict yields no action at
      // all (null) rather than one that fails later.
      assertNull(g.createInsertionAction(dragged, g.createInsertionPoint(4, 0, null), move), "B would land on C");

      // A free target gives a move action. It runs with a null callback, keeps B's offset from A
      // (A at 2,1, B at 3,1), and records a Move Modules step.
      g.createInsertionAction(dragged, g.createInsertionPoint(2, 1, null), move).execute(null);
      assertAt(a, 2, 1);
      assertAt(b, 3, 1);
      assertStep(g, "Move Modules");

      // The same drag offered to another grid becomes a ModuleTransferAction, but a REPLACE-mode
      // insertion point there yields no action.
      ModuleGrid other = ModuleGrid.createInstance();
      InsertionAction transfer = other.createInsertionAction(dragged, other.createInsertionPoint(0, 0, null), move);
      assertInstanceOf(ModuleTransferAction.class, transfer);
      assertNull(other.createInsertionAction(dragged,
         new ModuleGridInsertionPoint(other, null, null, 0, 0, null, InsertionMode.REPLACE), move));
   }

   /**
    * A (width 2) sits at (0,2). X at (1,3) blocks the row under A, so the copy lands at (0,4)
    * while A stays put, all in one Copy Module step.
    */
   @Test
   void freeSpaceInsertCopiesBelowTheTarget() throws Exception
   {
      ModuleGrid g = ModuleGrid.createInstance();
      GridModule a = add(g, "A", 0, 2, 2);
      add(g, "X", 1, 3, 1);
      g.insertModulesAtFreeSpace(a, List.of(a), new Cb());
      assertEquals(3, g.getModules().size());
      assertAt(a, 0, 2);
      assertAt(g.getModules().get(2), 0, 4);
      assertStep(g, "Copy Module");
   }

   /**
    * In the source, A feeds B and B feeds C. Moving A and B into another grid at (5,5), anchored
    * on A, keeps their offsets: A goes to (5,5) and B from (1,1) to (6,6). The A-to-B link travels
    * with them, while C, left behind, loses its feed from B.
    */
   @Test
   void transferMovesOrCopiesBetweenGrids() throws Exception
   {
      ModuleGrid source = ModuleGrid.createInstance();
      GridModule a = add(source, "A", 0, 0, 1);
      GridModule b = add(source, "B", 1, 1, 1);
      GridModule c = add(source, "C", 3, 0, 1);
      ModuleWiring.chain(a, b);
      ModuleWiring.chain(b, c);
      ModuleGrid target = ModuleGrid.createInstance();
      Cb cb = new Cb();
      target.transferModulesWithUndo(source, a, List.of(a, b), 5, 5, false, cb);
      assertEquals(List.of(c), source.getModules());
      assertEquals(List.of(a, b), target.getModules());
      assertAt(a, 5, 5);
      assertAt(b, 6, 6);
      assertSame(a, feeder(b, 0));
      assertNull(feeder(c, 0));
      assertStep(target, "Move Modules");

      // The link from C to A comes from outside the set that is about to be copied.
      ModuleGrid copies = ModuleGrid.createInstance();
      ModuleWiring.chain(c, a);
      Cb copied = new Cb();
      // A copy leaves the originals and their link in place. The mapping gives the copies: a2
      // lands at the requested (0,3) and b2 is fed by a2. The outside C-to-A link is not carried
      // onto a2.
      copies.transferModulesWithUndo(target, a, List.of(a, b), 0, 3, true, copied);
      assertEquals(List.of(a, b), target.getModules());
      assertSame(a, feeder(b, 0));
      var mapping = ((InsertionResult) copied.result).getMapping();
      GridModule a2 = mapping.map(a);
      GridModule b2 = mapping.map(b);
      assertEquals(List.of(a2, b2), copies.getModules());
      assertAt(a2, 0, 3);
      assertSame(a2, feeder(b2, 0));
      assertNull(feeder(a2, 0), "links from outside the set stay cleared");
   }

   /**
    * A (width 2, x 0..1) feeds C at x 2, and A carries a gain value that the next insert is
    * expected to pass on.
    */
   @Test
   void chainEditsRewireAroundTheModule() throws Exception
   {
      ModuleGrid g = ModuleGrid.createInstance();
      GridModule a = add(g, "A", 0, 0, 2);
      GridModule c = add(g, "C", 2, 0, 1);
      ModuleWiring.chain(a, c);
      a.getParameters().setValues(Map.of("gain", 0.5));
      GridModule m = mod("M", 1);
      // The new module M takes A's right edge at x 2 and pushes C to x 3. The chain becomes A, M,
      // C, and M receives a copy of A's parameter values.
      g.insertModuleAfter(a, m);
      assertAt(m, 2, 0);
      assertAt(c, 3, 0);
      assertSame(a, feeder(m, 0));
      assertSame(m, feeder(c, 0));
      assertEquals(Map.of("gain", 0.5), m.getParameters().getValues());
      assertStep(g, "Insert M module after A");

      // N takes C's old cell at x 3 and pushes C to x 4, splicing N between M and C.
      GridModule n = mod("N", 1);
      g.insertModuleBefore(c, n, false);
      assertSame(m, feeder(n, 0));
      assertSame(n, feeder(c, 0));
      assertAt(n, 3, 0);
      assertAt(c, 4, 0);
      assertStep(g, "Insert N module before C");

      // Removing N reconnects its feeder M straight to C.
      g.removeModule(n, true);
      assertSame(m, feeder(c, 0));

      // With the flag set, C stays where it is and a fourth module appears at C's x plus 1, fed by
      // C, while M still feeds C.
      g.moveModuleAfter(c, a, true);
      assertEquals(4, g.getModules().size());
      GridModule copy = g.getModules().get(3);
      assertAt(copy, c.getX() + 1, 0);
      assertSame(c, feeder(copy, 0));
      assertSame(m, feeder(c, 0));
      assertStep(g, "Move A module after C");

      // With the flag off, the module is moved itself rather than copied: the copy now sits
      // between M and C.
      g.moveModuleBefore(c, copy, false);
      assertSame(m, feeder(copy, 0));
      assertSame(copy, feeder(c, 0));

      // linkModules puts T, far away at (0,5), into the chain between M and C, so position does
      // not matter for the splice.
      GridModule t = add(g, "T", 0, 5, 1);
      g.linkModules(copy, t, false);
      assertSame(m, feeder(t, 0));
      assertSame(t, feeder(c, 0));
   }

   /**
    * A at x 0 feeds B at x 6, leaving room between them for the two-cell M.
    */
   @Test
   void portEditsSpliceModulesIntoLinks() throws Exception
   {
      ModuleGrid g = ModuleGrid.createInstance();
      GridModule a = add(g, "A", 0, 0, 1);
      GridModule b = add(g, "B", 6, 0, 1);
      ModuleWiring.chain(a, b);
      GridModule m = mod("M", 2);
      // M is requested at (5,0) but lands at (3,0), spliced between A and B. The step title names
      // the host module B.
      g.insertOnInport(b, in(b, 0), m, 5, 0);
      assertSame(a, feeder(m, 0));
      assertSame(m, feeder(b, 0));
      assertAt(m, 3, 0);
      assertStep(g, "Insert B module on inport");

      // H already occupies (1,2). O is placed on A's outport at (1,2), H is pushed to (2,2), and O
      // sits between A and M, the module A used to feed.
      GridModule h = add(g, "H", 1, 2, 1);
      GridModule o = mod("O", 1);
      g.insertOnOutport(a, a.outports().findFirst().get(), o, 1, 2);
      assertSame(a, feeder(o, 0));
      assertSame(o, feeder(m, 0));
      assertAt(o, 1, 2);
      assertAt(h, 2, 2);

      // Moving P onto B's inport splices it between M, B's feeder at that point, and B.
      GridModule p = add(g, "P", 0, 6, 1);
      g.moveModuleOnPort(in(b, 0), p, 9, 0, null, null);
      assertSame(m, feeder(p, 0));
      assertSame(p, feeder(b, 0));
      assertStep(g, "Move P module on port");

      // Q goes onto A's outport between A and O, A's consumer until then. The requested (4,8)
      // becomes (5,8).
      GridModule q = add(g, "Q", 0, 8, 1);
      g.moveModuleToPort(a.outports().findFirst().get(), q, 4, 8);
      assertSame(a, feeder(q, 0));
      assertSame(q, feeder(o, 0));
      assertAt(q, 5, 8);

      // With no UUID, connectModule simply links X's outport to Q's second inport.
      GridModule x = add(g, "X", 0, 10, 1);
      g.connectModule(x.outports().findFirst().get(), in(q, 1), null, 0, 0);
      assertSame(x, feeder(q, 1));

      // With a UUID, connectModule loads the file named after the UUID from devices.dir and
      // inserts that device D on B's inport. D takes B's old feeder P on its first inport and X on
      // its second, then feeds B.
      UUID uuid = UUID.randomUUID();
      Files.writeString(dir.resolve(uuid + ".module"), text("D", 1));
      System.setProperty("devices.dir", dir.toString());
      g.connectModule(x.outports().findFirst().get(), in(b, 0), uuid, 20, 0);
      GridModule d = feeder(b, 0);
      assertEquals("D", d.getName());
      assertSame(p, feeder(d, 0));
      assertSame(x, feeder(d, 1), "the second link to the device keeps the first");
      assertStep(g, "Connect module (with modifier)");

      // Using the same UUID again loads a separate D instance onto O's inport. The new instance is
      // fed by O's former feeder Q and by X.
      g.moveModuleOnPort(in(o, 0), x, 0, 0, uuid, null);
      GridModule d2 = feeder(o, 0);
      assertNotSame(d, d2);
      assertSame(q, feeder(d2, 0));
      assertSame(x, feeder(d2, 1));
      assertStep(g, "Move X module (with modifier) on port");
   }

   /**
    * A at x 0 feeds B at x 10, leaving room for the dropped modules between them.
    */
   @Test
   void dropsInsertLoadedModules() throws Exception
   {
      ModuleGrid g = ModuleGrid.createInstance();
      GridModule a = add(g, "A", 0, 0, 1);
      GridModule b = add(g, "B", 10, 0, 1);
      ModuleWiring.chain(a, b);
      // A file dropped on A becomes F, placed right after A at (1,0) and spliced between A and B.
      g.dropFiles(a, new String[] { file("F", 1) }, new Cb());
      GridModule f = feeder(b, 0);
      assertEquals("F", f.getName());
      assertAt(f, 1, 0);

      // G ends up between F and B.
      g.dropFilesAfter(b, new String[] { file("G", 1) }, new Cb());
      GridModule gm = feeder(b, 0);
      assertEquals("G", gm.getName());
      assertSame(f, feeder(gm, 0));

      // dropText parses the text and splices T right after A, ahead of F.
      g.dropText(a, text("T", 1), new Cb());
      GridModule t = feeder(f, 0);
      assertEquals("T", t.getName());
      assertSame(a, feeder(t, 0));

      // A file dropped on B's inport is spliced between G, B's feeder, and B.
      g.dropExternal(b, in(b, 0), new String[] { file("I", 1) }, 9, 3, null, new Cb());
      assertEquals("I", feeder(b, 0).getName());
      assertSame(gm, feeder(feeder(b, 0), 0));

      // A file dropped on A's outport is spliced between A and T, A's consumer.
      g.dropExternal(a, a.outports().findFirst().get(), new String[] { file("O", 1) }, 1, 4, null, new Cb());
      GridModule o = feeder(t, 0);
      assertEquals("O", o.getName());
      assertSame(a, feeder(o, 0));

      // With a UUID, the device D is placed on B's inport with the dropped module E in front of
      // it. The resulting chain is I, E, D, B, all recorded as one Insert module step.
      UUID uuid = UUID.randomUUID();
      Files.writeString(dir.resolve(uuid + ".module"), text("D", 1));
      System.setProperty("devices.dir", dir.toString());
      GridModule i = feeder(b, 0);
      g.dropExternal(b, in(b, 0), new String[] { file("E", 1) }, 9, 6, uuid, new Cb());
      GridModule d = feeder(b, 0);
      assertEquals("D", d.getName());
      assertEquals("E", feeder(d, 0).getName());
      assertSame(i, feeder(feeder(d, 0), 0));
      assertStep(g, "Insert module");
   }

   /**
    * S sits at (6,0) and M (width 3) at (0,5). The requested and resulting positions are traced
    * below.
    */
   @Test
   void placementFindsFreeCells() throws Exception
   {
      ModuleGrid g = ModuleGrid.createInstance();
      GridModule s = add(g, "S", 6, 0, 1);
      GridModule m = add(g, "M", 0, 5, 3);
      // A request of (10,2) puts M at (7,2).
      g.moveModuleTo(s, m, 10, 2);
      assertAt(m, 7, 2);
      add(g, "Block", 4, 0, 1);
      // With Block filling (4,0), a request of (5,0) puts M at (3,1).
      g.moveModuleTo(s, m, 5, 0);
      assertAt(m, 3, 1);
      GridModule t = add(g, "T", 0, 9, 2);
      // T (width 2) is placed at (4,2), and the cursor (3,5) is adjusted to (4,0).
      g.placeModuleAt(s, t);
      assertAt(t, 4, 2);
      IntPoint cursor = new IntPoint(3, 5);
      g.adjustCursor(cursor);
      assertEquals(List.of(4, 0), List.of(cursor.getX(), cursor.getY()));
   }

   /**
    * Each call installs a preview of the named type, and repeating it with equal arguments must
    * keep the same preview object. Different paths (q instead of p) replace it, which the last
    * assert checks through getPaths.
    */
   @Test
   void previewsAreKeptForEqualArguments() throws Exception
   {
      ModuleGrid g = ModuleGrid.createInstance();
      ModuleGrid other = ModuleGrid.createInstance();
      GridModule a = add(g, "A", 0, 0, 1);
      List<GridItem> mods = List.of(a);
      keeps(g, InsertPreview.class, () -> g.updateDragPreview(mods, 1, 2, false));
      keeps(g, MovePreview.class, () -> g.setMoveState(a, mods, 1, 0));
      keeps(g, SelectionPreview.class, () -> g.selectModules(a, mods, true));
      keeps(g, TransferPreview.class, () -> g.transferModules(other, a, mods, 3, 3, false));
      keeps(g, PathInsertPreview.class, () -> g.insertPaths(new String[] { "p" }, 1, 1));
      keeps(g, TextDropPreview.class, () -> g.selectText(a, "text"));
      keeps(g, ModuleDropPreview.class, () -> g.selectModule(a, a));
      g.insertPaths(new String[] { "q" }, 1, 1);
      assertEquals("q", ((PathInsertPreview) g.getInteraction().getPreview()).getPaths()[0]);
   }

   /**
    * Runs the change twice: the first run must produce a preview of the given type, and the second
    * must leave that exact object in place. The DragOperations is fetched once before both runs,
    * so it must be the live object that later calls update.
    */
   static void keeps(ModuleGrid g, Class<?> type, Runnable change)
   {
      DragOperations ops = g.getInteraction();
      change.run();
      Object preview = ops.getPreview();
      assertInstanceOf(type, preview);
      change.run();
      assertSame(preview, ops.getPreview());
   }

   /**
    * A (width 2) covers x 0..1 and overlaps B at x 1. Resizing A pushes B to x 2 in its own Resize
    * module step.
    */
   @Test
   void resizeResolvesOverlapsInItsOwnOrTheOpenStep() throws Exception
   {
      ModuleGrid g = ModuleGrid.createInstance();
      GridModule a = add(g, "A", 0, 0, 2);
      GridModule b = add(g, "B", 1, 0, 1);
      g.resizeModule(a);
      assertAt(b, 2, 0);
      assertStep(g, "Resize module");

      // Directly after the insert step, B is moved back onto A's cells and resized, which pushes A
      // to x 2. The change joins the insert step, so the title is unchanged and that step is left
      // open instead of sealed.
      g.insertModuleAfter(b, mod("M", 1));
      b.setX(1);
      g.resizeModule(b);
      assertAt(a, 2, 0);
      assertStep(g, "Insert M module after B");
      assertFalse(UndoTracking.of(g).currentStep().isClosed(), "the unsealed step was reopened");

      // Inside an explicit outer step, resizeModule records into it and leaves recording on until
      // endUndoStep closes the step, which keeps the title Outer.
      g.beginUndoStep("Outer");
      a.setX(1);
      g.resizeModule(a);
      assertTrue(UndoTracking.of(g).isRecording());
      g.endUndoStep();
      assertStep(g, "Outer");
   }

   /**
    * The grid is written through createWriter and read into a fresh grid. Names, order, positions,
    * A's width 2, the A-to-B link and gain 0.25 all survive, and maxX is 3, B's single cell.
    */
   @Test
   void gridSurvivesWriteAndRead() throws Exception
   {
      ModuleGrid g = ModuleGrid.createInstance();
      GridModule a = add(g, "A", 0, 1, 2);
      GridModule b = add(g, "B", 3, 1, 1);
      ModuleWiring.chain(a, b);
      a.getParameters().setValues(Map.of("gain", 0.25));
      ModuleGrid read = ModuleGrid.createInstance();
      read.readFromDocument(g.createWriter(new WriteContext(null)), new ReadContext(null, "", false));
      List<GridModule> mods = read.getModules();
      assertEquals(List.of("A", "B"), mods.stream().map(GridModule::getName).toList());
      assertAt(mods.get(1), 3, 1);
      assertEquals(2, mods.get(0).getWidth());
      assertSame(mods.get(0), feeder(mods.get(1), 0));
      assertEquals(Map.of("gain", 0.25), mods.get(0).getParameters().getValues());
      assertEquals(3, read.getMaxX());
      read.validate();

      // After reading, the clipboard items come out as a grid item first and an area item second.
      List<Object> items = new ArrayList<>();
      read.forEachClipboardItem(items::add);
      assertInstanceOf(GridClipboardItem.class, items.get(0));
      assertInstanceOf(AreaClipboardItem.class, items.get(1));
   }

   /**
    * Three cases that must be refused, each leaving the grid or the read target unchanged.
    */
   @Test
   void faultsAreRefused() throws Exception
   {
      ModuleGrid g = ModuleGrid.createInstance();
      GridModule a = add(g, "A", 0, 0, 1);
      // Inserting A, which is already in this grid, throws AssertionError.
      assertThrows(AssertionError.class, () -> g.insertModules(List.of(a), 0, 0, false, null));

      // The random UUID names no file in devices.dir. After the call there are still two modules
      // and A still feeds B.
      System.setProperty("devices.dir", dir.toString());
      GridModule b = add(g, "B", 2, 0, 1);
      ModuleWiring.chain(a, b);
      g.moveModuleOnPort(in(b, 0), a, 0, 0, UUID.randomUUID(), null);
      assertEquals(2, g.getModules().size());
      assertSame(a, feeder(b, 0));

      // A link whose port name matches no port makes readFromDocument throw
      // InvalidDocumentException.
      SerializedGrid data = (SerializedGrid) g.createWriter(new WriteContext(null));
      data.links.add(new SerializedGrid.Link(0, "missing", 1, "out"));
      assertThrows(InvalidDocumentException.class,
         () -> ModuleGrid.createInstance().readFromDocument(data, new ReadContext(null, "", false)));
   }
}
