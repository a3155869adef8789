/*
 * Keeps a set of rectangular modules on an integer cell grid and handles every way modules get
 * into, move within, or leave it: file and text pastes, drag-and-drop, moves, copies, transfers
 * between grids, and replacement. Most edits open an undo step, change positions and port
 * connections through `ModuleWiring` and the private relink helpers, call `LayoutSolver` to push
 * overlapping modules apart, then close the step. During a drag, each kind of preview is stored in
 * the shared `DragOperations` and is replaced only when its parameters change. The `undoHandle`
 * captured by `beginUndoStep` is later reused by `resizeModule`, and any add, remove or change
 * recomputes the grid's min/max bounds.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.geom.IntPoint;
import com.drarovan.base.geom.IntRect;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.module.InsertionMode;
import com.drarovan.flt.document.core.iface.clipboard.module.ModuleGridInsertionPoint;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectTrees;
import com.drarovan.ramona.path.ObjectPath;
import com.drarovan.ramona.path.PathLookupException;
import com.drarovan.ramona.undo.UndoStepHandle;
import com.drarovan.ramona.undo.UndoTracking;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Stream;

import unnamed.AreaClipboardItem;
import unnamed.Checks;
import unnamed.ContainerType;
import unnamed.DeviceFiles;
import unnamed.DocumentReader;
import unnamed.DragOperations;
import unnamed.DragPreview;
import unnamed.DraggedModules;
import unnamed.DropCallback;
import unnamed.DropFlags;
import unnamed.DropOptions;
import unnamed.Endpoint;
import unnamed.GridCallbacks;
import unnamed.GridClipboardItem;
import unnamed.InputEndpoint;
import unnamed.InsertionAction;
import unnamed.InsertionContext;
import unnamed.InsertionResult;
import unnamed.InsertionTarget;
import unnamed.Label;
import unnamed.LayoutSolver;
import unnamed.MapModuleMapping;
import unnamed.ModuleGridSettings;
import unnamed.ModuleMapping;
import unnamed.ModuleReplacer;
import unnamed.NamedItem;
import unnamed.NoOpInsertion;
import unnamed.OutputEndpoint;
import unnamed.PasteResult;
import unnamed.ReadContext;
import unnamed.ResultCallback;
import unnamed.RouteDuplication;
import unnamed.RouteRemoval;
import unnamed.RoutingSystem;
import unnamed.SerializedGrid;
import unnamed.SerializedModule;
import unnamed.SerializedObject;
import unnamed.SettingsObject;
import unnamed.TextLabel;
import unnamed.WriteContext;

public class ModuleGrid extends ModuleContainer
{
   /**
    * Identity marker for `onPropertyChanged`: a change whose owner is this exact object triggers
    * `refreshLayout`. The field is public, static and not final, so it is compared by reference to
    * whatever it holds at that moment.
    */
   public static Object SENTINEL = new Object();

   /**
    * Builds a ready grid in a fixed order: construct, run base and default initialisation, then
    * `completeSetup`. The consistency check only runs when assertions are enabled.
    */
   public static ModuleGrid createInstance()
   {
      ModuleGrid grid = new ModuleGrid();
      grid.initialize();
      grid.completeSetup();
      assert (Checks.invariant(grid.isConsistent()));
      return grid;
   }

   protected ModuleGrid()
   {
   }

   /**
    * Base initialisation runs before the defaults are applied. The method is final, so subclasses
    * cannot change this order.
    */
   protected final void initialize()
   {
      super.initBase();
      initDefaults();
   }

   /**
    * After any applied change the min/max bounds are recomputed, so they follow module positions
    * changed by the change.
    */
   @Override
   public void applyChange(ChangeContext change)
   {
      super.applyChange(change);
      updateBounds();
   }

   protected ModuleGridSettings createSettings()
   {
      return ModuleGridSettings.createDefault();
   }

   @Override
   public ContainerType getType()
   {
      return ContainerType.MODULE;
   }

   /**
    * Hands file loading to the interaction object. The `PasteCallback` built here receives the
    * load outcome together with the caller's callback and the handler that acts on the loaded
    * `PasteResult`.
    */
   public void pasteFromPaths(final String[] paths, final ResultCallback callback, final PasteHandler handler)
   {
      getInteraction().loadFiles(paths, new PasteCallback(this, callback, handler));
   }

   @Override
   public void pasteText(String text, int posX, int posY, ResultCallback callback)
   {
      // The text goes through the file-paste path as a single entry in the paths array. The
      // caller's callback is wrapped in a `TextPasteCallback`.
      pasteFiles(new String[] { text }, posX, posY, new TextPasteCallback(this, callback));
   }

   @Override
   public void pasteFiles(final String[] paths, final int posX, final int posY, final ResultCallback callback)
   {
      // The handler places whatever modules were loaded with their first cell at (posX, posY).
      pasteFromPaths(paths, callback, pasted -> pasteFromSource(pasted, posX, posY));
   }

   private void pasteFromSource(PasteResult pasted, int posX, int posY)
   {
      // Inserts as originals, not copies. The insertion's own callback comes from
      // `GridCallbacks.forGrid`; the caller's callback was already handed to `pasteFromPaths`.
      insertModules(pasted.getModules(), posX, posY, false, GridCallbacks.forGrid(this));
   }

   public void insertModulesAtFreeSpace(final GridModule target, final Collection<GridItem> modules,
      ResultCallback callback)
   {
      // rowCount is the vertical span of the block, e.g. modules on rows 3 to 5 give 5 - 3 + 1 =
      // 3.
      final int minY = ModuleCollections.getMinY(modules);
      final int rowCount = ModuleCollections.getMaxY(modules) - minY + 1;
      // search downwards, starting one block height below the target, for a free spot
      int offsetY = rowCount;
      // `canPlaceAt` tests the modules' own cells shifted down by offsetY. Rows below every
      // existing module are always empty, so the loop stops.
      while (!canPlaceAt(modules, 0, offsetY))
      {
         ++offsetY;
      }
      // The block is dropped as a copy, anchored at the target's column and offsetY rows below the
      // target.
      dropModules(target, modules, target.getX(), target.getY() + offsetY, true, callback);
   }

   /**
    * True as soon as any module's bounds intersect the w×h rectangle whose corner is (sx, sy);
    * what counts as an intersection is decided by `IntRect.intersects`.
    */
   protected boolean isAreaOccupied(int sx, int sy, int w, int h)
   {
      final IntRect area = new IntRect(sx, sy, w, h);
      for (GridModule module : getModules())
      {
         if (module.getBounds().intersects(area))
         {
            return true;
         }
      }
      return false;
   }

   /**
    * Checks every cell of every module, shifted by (offX, offY), against `getModuleAt` and stops
    * at the first occupied cell. Each item must be a `GridModule`, or the cast throws. The cost is
    * cells times existing modules.
    */
   protected boolean canPlaceAt(final Collection<GridItem> modules, final int offX, final int offY)
   {
      for (GridItem value : modules)
      {
         final GridModule module = (GridModule) value;
         for (int x = 0; x < module.getWidth(); x++)
         {
            for (int y = 0; y < module.getHeight(); y++)
            {
               if (getModuleAt(module.getX() + offX + x, module.getY() + offY + y) != null)
               {
                  return false;
               }
            }
         }
      }
      return true;
   }

   /**
    * Reuses the current preview when it is already an `InsertPreview` for this grid, at the same
    * cell, with an equal module collection. Otherwise a new preview replaces it, so repeated drag
    * events at one cell do not rebuild the preview.
    */
   void updateDragPreview(final Collection<GridItem> modules, final int toX, final int toY,
      final boolean isCopy)
   {
      DragOperations ops = getInteraction();
      DragPreview preview = ops.getPreview();
      if (preview instanceof InsertPreview)
      {
         InsertPreview query = (InsertPreview) preview;
         if (query.getGrid() == this && query.getX() == toX && query.getY() == toY
            && query.getModules().equals(modules))
         {
            return;
         }
      }
      ops.setPreview(new InsertPreview(this, toX, toY, modules));
   }

   /**
    * Preconditions: the modules are detached from any tree, have no owner, and the collection is
    * not empty. The callback runs inside the undo step, before it is closed.
    */
   void insertModules(final Collection<GridItem> modules, final int x, final int y,
      final boolean isCopy, ResultCallback callback)
   {
      assert (Checks.precondition(ObjectTrees.areDetached(modules)));
      assert (Checks.precondition(ModuleCollections.getOwner(modules) == null));
      assert (Checks.precondition(!modules.isEmpty()));
      beginUndoStep(getInsertTitle(modules));
      // A null preview means the modules are really added and overlaps are resolved.
      final Map<GridModule, GridModule> placed = insertModulesInternal(modules, x, y, isCopy, null);
      if (callback != null)
      {
         // The first module in iteration order is reported as the origin; copies are reported
         // with the mapping from each original to its copy.
         callback.onSuccess(new InsertionResult(this, modules.iterator().next(), modules,
            isCopy ? new MapModuleMapping(placed) : ModuleMapping.IDENTITY));
      }
      endUndoStep();
   }

   /**
    * A single module gives e.g. "Insert Delay Module"; two or more give "Insert Modules".
    */
   private String getInsertTitle(final Collection<GridItem> modules)
   {
      String undoTitle;
      if (modules.size() == 1)
      {
         undoTitle = "Insert " + modules.iterator().next().getName() + " Module";
      }
      else
      {
         undoTitle = "Insert Modules";
      }
      return undoTitle;
   }

   /**
    * Lays the modules out in one row from (x, y), each placed right after the previous one's
    * width. Their own positions are ignored: widths 2 and 3 at x=4 land at x=4 and x=6. The
    * `LinkedHashMap` keeps iteration order and maps each given module to the one actually placed,
    * which is the copy when isCopy is set.
    */
   Map<GridModule, GridModule> insertModulesInternal(final Collection<GridItem> modules, final int x, final int y,
      final boolean isCopy, InsertPreview query)
   {
      assert (Checks.precondition(ObjectTrees.areDetached(modules)));
      assert (Checks.precondition(ModuleCollections.getOwner(modules) == null));
      assert (Checks.precondition(getNestingLevel() == 0));
      final IntPoint point = new IntPoint(x, y);
      final Map<GridModule, GridModule> placed = new LinkedHashMap<>();
      for (GridItem value : modules)
      {
         final GridModule module = (GridModule) value;
         placed.put(module, placeModule(module, point.getX(), point.getY(), isCopy, query));
         point.setX(point.getX() + module.getWidth());
      }
      // In preview mode nothing is added to the grid, so overlap resolution is skipped.
      if (query == null)
      {
         LayoutSolver.resolveOverlaps(new ArrayList<NamedItem>(getModules()), placed.values());
      }
      return placed;
   }

   /**
    * Preview path: adopts a parentless module, then resizes a repositioned version of it; it is
    * never added and isCopy is ignored. Real path: takes a copy or the original, sets its position
    * and adds it.
    */
   private GridModule placeModule(final GridModule module, final int x, final int y, final boolean isCopy,
      final GridPreview query)
   {
      if (query != null)
      {
         if (module.getParentGrid() == null)
         {
            adoptModule(module);
         }
         resizeModule(ModulePositions.withPosition(module, x, y));
         return module;
      }
      else
      {
         GridModule moduleToInsert = isCopy ? module.copy() : module;
         moduleToInsert.setX(x);
         moduleToInsert.setY(y);
         addModule(moduleToInsert);
         return moduleToInsert;
      }
   }

   /**
    * The collection is cast to `List`, so a non-list collection throws. The insertion point is in
    * INSERT mode and the copy flag comes from isCopy. When no action is possible, the callback
    * gets the error "Cannot insert".
    */
   public void dropModules(final GridModule origin, final Collection<GridItem> modules, final int x,
      final int y, final boolean isCopy, ResultCallback callback)
   {
      final InsertionAction action =
         createInsertionAction(new DraggedModules(this, origin, (List<GridItem>) modules),
            new ModuleGridInsertionPoint(this, null, null, x, y, null, InsertionMode.INSERT),
            new DropOptions(DropFlags.COPY.when(isCopy)));
      if (action != null)
      {
         action.execute(callback);
      }
      else if (callback != null)
      {
         callback.onError("Cannot insert");
      }
   }

   /**
    * Chooses the action for a drop. A locked grid gives none. Detached modules become a new-module
    * insertion. Modules from another grid are refused unless the mode is INSERT. A move inside
    * this grid is a no-op when the offset is zero, a move when the target cells are free, and
    * otherwise falls through to null. A copy, or modules from another grid, become a transfer.
    * Attached modules with no source grid also give null.
    */
   public InsertionAction createInsertionAction(DraggedModules details, ModuleGridInsertionPoint target,
      DropOptions options)
   {
      assert (Checks.precondition(details != null));
      assert (Checks.precondition(target != null));
      assert (Checks.precondition(target.getGrid() == this));
      assert (Checks.precondition(options != null));
      if (isLocked())
      {
         return null;
      }
      final int dropX = target.getX();
      final int dropY = target.getY();
      final boolean isCopy = options.isCopy();
      List<GridItem> modules = details.getModules();
      if (ObjectTrees.areDetached(modules))
      {
         return new NewModulesInsertion(details, this, dropX, dropY, (InsertionTarget) target.getTarget(),
            isCopy);
      }
      final ModuleGrid sourceGrid = ModuleWiring.getGrid(modules);
      if (sourceGrid != null && sourceGrid != this
         && target.getMode() != InsertionMode.INSERT)
      {
         return null;
      }
      if (sourceGrid != null)
      {
         final GridItem originModule = details.getOrigin();
         // The offset carries the cell where the origin was grabbed. Origin at x=5, drop at x=7,
         // grabX=0 gives deltaX=2.
         int deltaX = dropX - originModule.getX() + details.getGrabX();
         int deltaY = dropY - originModule.getY() + details.getGrabY();
         if (sourceGrid == this && !isCopy)
         {
            if (deltaX == 0 && deltaY == 0)
            {
               return new NoOpInsertion(details, target, new InsertionResult(this,
                  details.getOrigin(), details.getModules(), ModuleMapping.IDENTITY));
            }
            // Only each module's top-left cell after the shift is checked. A cell taken by another
            // moving module does not block, because that module moves out of it too.
            boolean canMoveTarget = true;
            for (Iterator<GridItem> iterator = modules.iterator(); iterator.hasNext(); /**/)
            {
               GridItem value = iterator.next();
               final GridItem occupant =
                  getModuleAt(value.getX() + deltaX, value.getY() + deltaY);
               if (occupant != null && !modules.contains(occupant))
               {
                  canMoveTarget = false;
                  break;
               }
            }
            if (canMoveTarget)
            {
               return new ModuleMoveAction(details, target, deltaX, deltaY);
            }
         }
         else
         {
            // This branch is reached only when isCopy is set or the source grid differs, so the
            // flag is true here in every case.
            boolean hasDifferentStrip = isCopy || sourceGrid != this;
            // The origin's new cell is its old position plus the offset, and the transfer shifts
            // the rest of the modules relative to it.
            return new ModuleTransferAction(details, this, originModule.getX() + deltaX,
               originModule.getY() + deltaY, (InsertionTarget) target.getTarget(), sourceGrid,
               hasDifferentStrip);
         }
      }
      return null;
   }

   /**
    * The insertion point is always in INSERT mode, with no target module or port.
    */
   public ModuleGridInsertionPoint createInsertionPoint(final int x, final int y, InsertionContext context)
   {
      return new ModuleGridInsertionPoint(this, null, null, x, y, context, InsertionMode.INSERT);
   }

   /**
    * The assertion checks the module's inport sources before insertion. The module is then
    * inserted, indexed, reported to the host, and the bounds and layout are refreshed.
    */
   @Override
   public void insertModule(GridItem module, int positionIndex)
   {
      assert (Checks.invariant(validateModule((GridModule) module)));
      super.insertModule(module, positionIndex);
      indexModule(module, positionIndex);
      ModuleHost host = getHost();
      if (host != null)
      {
         host.onModuleAdded((GridModule) module);
      }
      refreshLayout();
   }

   private boolean allModulesValid()
   {
      for (GridModule module : getModules())
      {
         if (!validateModule(module))
         {
            return false;
         }
      }
      return true;
   }

   /**
    * The check lives in the assertion inside the visitor, so it only has effect with assertions
    * enabled. The method itself returns true in every case.
    */
   private boolean validateModule(GridModule module)
   {
      ObjectTrees.forEachDescendant(module, Inport.class, null, element -> {
         Outport outport = element.getSource();
         assert (Checks.invariant(outport == null || outport.belongsTo(ModuleGrid.this)));
      });
      return true;
   }

   /**
    * Mirrors insertion in reverse: the host is told while the module is still present, then the
    * index entry is removed, then the base removal runs, then the bounds are refreshed.
    */
   @Override
   protected void removeModuleAt(GridItem module, int positionIndex, boolean undoableOperation)
   {
      ModuleHost host = getHost();
      if (host != null)
      {
         host.onModuleRemoved((GridModule) module);
      }
      unindexModule(module, positionIndex);
      super.removeModuleAt(module, positionIndex, undoableOperation);
      refreshLayout();
   }

   /**
    * Clears the inport connections of each module before the base detach.
    */
   @Override
   public void detachAll()
   {
      for (GridModule module : getModules())
      {
         disconnectAll(module);
      }
      super.detachAll();
   }

   /**
    * The host is notified and the index cleared before the base clear. Bounds are recomputed
    * afterwards and fall to all zeros once the grid is empty.
    */
   @Override
   protected void clearAll()
   {
      final ModuleHost host = getHost();
      if (host != null)
      {
         host.onCleared();
      }
      clearIndex();
      super.clearAll();
      refreshLayout();
   }

   /**
    * New modules take the grid's current display mode.
    */
   @Override
   protected void setupModule(GridItem module)
   {
      super.setupModule(module);
      module.setDisplayMode(getDisplayMode());
   }

   /**
    * After the base update, the grid's display mode is pushed to every item again, so all items
    * share one mode.
    */
   @Override
   public void updateModuleNodes()
   {
      super.updateModuleNodes();
      for (Iterator<GridItem> iterator = getItems().iterator(); iterator.hasNext(); /**/)
      {
         GridItem value = iterator.next();
         value.setDisplayMode(getDisplayMode());
      }
   }

   public SerializedGrid createSerializer(final WriteContext context)
   {
      return SerializedGrid.create(this, context);
   }

   /**
    * Reading replaces the module set, so the bounds are recomputed afterwards.
    */
   @Override
   public void readFromDocument(SerializedObject document, ReadContext runtimeContext)
      throws InvalidDocumentException
   {
      super.readFromDocument(document, runtimeContext);
      updateBounds();
   }

   /**
    * First the module is bypassed, so the connectors it fed receive its upstream source, and its
    * own inports are cleared. After removal, any inport still pointing outside the grid is cut.
    */
   @Override
   public void removeModule(GridItem module, boolean undoableOperation)
   {
      disconnectModule((GridModule) module, true);
      disconnectAll((GridModule) module);
      super.removeModule(module, undoableOperation);
      revalidateConnections();
   }

   /**
    * Reads the next `SerializedModule` from the reader and builds a `GridModule` from it with the
    * read context.
    */
   protected GridModule readModule(DocumentReader reader, ReadContext runtimeContext)
      throws InvalidDocumentException
   {
      return GridModule.read((SerializedModule) reader.read(SerializedModule.class), runtimeContext);
   }

   /**
    * Offers two clipboard items, both sourced from this grid: a whole-grid item first, then an
    * area item.
    */
   @Override
   public void forEachClipboardItem(final Consumer consumer)
   {
      final GridClipboardItem grid = GridClipboardItem.create();
      grid.setSource(this);
      consumer.accept(grid);
      final AreaClipboardItem area = AreaClipboardItem.create();
      area.setSource(this);
      consumer.accept(area);
   }

   /**
    * Only updates the drag preview. The path arrays are compared by content, so an equal new array
    * for the same cell keeps the existing preview.
    */
   @Override
   public void insertPaths(String[] paths, final int offsetX, final int offsetY)
   {
      final DragOperations ops = getInteraction();
      final DragPreview preview = ops.getPreview();
      if (preview instanceof PathInsertPreview)
      {
         final PathInsertPreview query = (PathInsertPreview) preview;
         if (query.getGrid() == this && Arrays.equals(query.getPaths(), paths) &&
            query.getX() == offsetX && query.getY() == offsetY)
         {
            return;
         }
      }
      ops.setPreview(new PathInsertPreview(this, paths, offsetX, offsetY));
   }

   /**
    * The text is loaded asynchronously; the drop target travels with the `TextDropCallback`.
    */
   @Override
   public void dropText(NamedItem target, String text, ResultCallback callback)
   {
      final DragOperations ops = getInteraction();
      ops.loadText(text, new TextDropCallback(this, callback, target));
   }

   /**
    * Only the first loaded module is used; it is inserted after the target module.
    */
   @Override
   public void dropFiles(NamedItem target, String[] paths, DropCallback callback)
   {
      pasteFromPaths(paths, callback, pasted -> insertModuleAfter(
         (GridModule) target, (GridModule) pasted.getModules().get(0)));
   }

   /**
    * Places the module on the insertPoint's row, right after it: insertPoint at x=3 with width 2
    * puts the module at x=5. Connectors fed by insertPoint are moved to the module's same-named
    * outports where one exists; then the two are chained, parameters copied and overlaps resolved,
    * all in one undo step.
    */
   public void insertModuleAfter(final GridModule insertPoint, final GridModule module)
   {
      assert (Checks.precondition(getNestingLevel() == 0));
      beginUndoStep("Insert " + module.getName() + " module after "
         + insertPoint.getName());
      final int posX = insertPoint.getX() + insertPoint.getWidth();
      final int posY = insertPoint.getY();
      module.setX(posX);
      module.setY(posY);
      addModule(module);
      relinkOutports(insertPoint, module, false);
      ModuleWiring.chain(insertPoint, module);
      copyParams(insertPoint, module);
      LayoutSolver.resolveOverlap(new ArrayList<NamedItem>(getModules()), module);
      endUndoStep();
   }

   /**
    * With copyUuid, a device file is loaded and, once loaded, spliced in: the port's current
    * source and this module's main output both feed the device's main input, and the device's
    * output feeds the port. The device is placed left of the port's module and this module left of
    * the device. Without copyUuid, the module is cut out without dangling links and spliced
    * directly between the port's source and the port.
    */
   public void moveModuleOnPort(final InputEndpoint port, final GridModule module,
      final int offsetX, final int offsetY, final UUID copyUuid, final DropCallback callback)
   {
      if (copyUuid != null)
      {
         try
         {
            final File file = DeviceFiles.find(copyUuid);
            pasteFromPaths(new String[] { file.getAbsolutePath() }, callback, pasted -> {
               if (!pasted.isFailed())
               {
                  final GridModule deviceModule = (GridModule) pasted.getModules().get(0);
                  final GridModule portModule = (GridModule) port.getAncestor(GridModule.class);
                  beginUndoStep("Move " + module.getName() + " module (with modifier) on port");
                  addModule(deviceModule);
                  disconnectModule(module, true);
                  ModuleWiring.connect(port.getConnectedOutput(), ModuleWiring.getMainInput(deviceModule));
                  ModuleWiring.connect(ModuleWiring.getMainOutput(module), ModuleWiring.getMainInput(deviceModule));
                  ModuleWiring.connect(ModuleWiring.getMainOutput(deviceModule), port);
                  placeModuleAt(portModule, deviceModule);
                  placeModuleAt(deviceModule, module);
                  LayoutSolver.resolveOverlap(new ArrayList<NamedItem>(getModules()), deviceModule);
                  endUndoStep();
               }
            });
         }
         catch (DeviceNotFoundException e)
         {
            // When the device file is not found, nothing is loaded or changed and the callback, if
            // any, gets the exception.
            e.printStackTrace();
            if (callback != null) callback.onError(e);
         }
      }
      else
      {
         beginUndoStep("Move " + module.getName() + " module on port");
         disconnectModule(module, false);
         ModuleWiring.connect(port.getConnectedOutput(), ModuleWiring.getMainInput(module));
         ModuleWiring.connect(ModuleWiring.getMainOutput(module), port);
         moveModuleTo((GridModule) port.getAncestor(GridModule.class), module, offsetX, offsetY);
         LayoutSolver.resolveOverlap(new ArrayList<NamedItem>(getModules()), module);
         endUndoStep();
      }
   }

   /**
    * Connects the named outport of the outport's module to this module. For every connector that
    * outport fed, `connectInput` is called with this module and the connector's owning module and
    * port name. The module is then put one column right of offsetX.
    */
   public void moveModuleToPort(OutputEndpoint outport, GridModule module, int offsetX,
      int offsetY)
   {
      beginUndoStep("Move " + module.getName() + " module on port");
      disconnectModule(module, false);
      final GridModule outportModule = (GridModule) outport.getAncestor(GridModule.class);
      ModuleWiring.connectOutput(outportModule, outport.getPortName(), module, (from, connectedOutport, to, targetInport) -> {
         streamConnections().filter(c -> c.getSource() == connectedOutport).forEach(c -> {
            ModuleWiring.connectInput(module, (GridModule) c.getAncestor(GridModule.class), c.getPortName(), null);
         });
      });
      module.setX(offsetX + 1);
      module.setY(offsetY);
      LayoutSolver.resolveOverlap(new ArrayList<NamedItem>(getModules()), module);
      endUndoStep();
   }

   /**
    * A copy is added before any rewiring, so the helpers below act on a module already in the
    * grid. Its outputs are bypassed with dangling allowed. The insertPoint's connected inports are
    * handed to the same-named inports of the moved module, the module is chained into insertPoint,
    * and it is placed to its left.
    */
   public void moveModuleBefore(final GridModule insertPoint, final GridModule module,
      final boolean isCopy)
   {
      assert (Checks.precondition(getNestingLevel() == 0));
      beginUndoStep("Move " + module.getName() + " module before "
         + insertPoint.getName());
      final GridModule moduleToMove = isCopy ? module.copy() : module;
      if (isCopy) addModule(moduleToMove);
      disconnectModule(moduleToMove, true);
      relinkInports(insertPoint, moduleToMove, false);
      ModuleWiring.chain(moduleToMove, insertPoint);
      placeModuleAt(insertPoint, moduleToMove);
      LayoutSolver.resolveOverlap(new ArrayList<NamedItem>(getModules()), moduleToMove);
      endUndoStep();
   }

   /**
    * The position is set before a copy is added. Bypassing does not allow dangling, so connectors
    * fed by the module keep their source when it has no upstream source.
    */
   public void moveModuleAfter(final GridModule insertPoint, final GridModule module,
      final boolean isCopy)
   {
      assert (Checks.precondition(getNestingLevel() == 0));
      beginUndoStep("Move " + module.getName() + " module after "
         + insertPoint.getName());
      final int posX = insertPoint.getX() + insertPoint.getWidth();
      final int posY = insertPoint.getY();
      final GridModule moduleToMove = isCopy ? module.copy() : module;
      moduleToMove.setX(posX);
      moduleToMove.setY(posY);
      if (isCopy) addModule(moduleToMove);
      disconnectModule(moduleToMove, false);
      relinkOutports(insertPoint, moduleToMove, false);
      ModuleWiring.chain(insertPoint, moduleToMove);
      LayoutSolver.resolveOverlap(new ArrayList<NamedItem>(getModules()), moduleToMove);
      endUndoStep();
   }

   /**
    * Nothing is copied when either module has no parameters. Otherwise all source values are set
    * on the target in one call.
    */
   private void copyParams(final GridModule source, final GridModule target)
   {
      final ModuleParameters sourceParams = source.getParameters();
      final ModuleParameters targetParams = target.getParameters();
      if (sourceParams == null || targetParams == null)
      {
         return;
      }
      targetParams.setValues(sourceParams.getValues());

   }

   /**
    * The first loaded module is inserted before the target through `insertModuleBefore`, without
    * the existing-connection check.
    */
   @Override
   public void dropFilesAfter(NamedItem target, String[] paths, DropCallback callback)
   {
      pasteFromPaths(paths, callback, pasted -> insertModuleBefore(
         (GridModule) target, (GridModule) pasted.getModules().get(0), false));
   }

   /**
    * x is taken as the right edge: x=10 with width 3 gives a left column of 7. When that area is
    * occupied, placement falls back to `placeModuleAt` beside target.
    */
   public void moveModuleTo(GridModule target, GridModule module, int x, int y)
   {
      final int modX = x - module.getWidth();
      if (isAreaOccupied(modX, y, module.getWidth(), module.getHeight()))
      {
         placeModuleAt(target, module);
      }
      else
      {
         module.setX(modX);
         module.setY(y);
      }
   }

   /**
    * target first takes source's cell, then tries the cells left of source (startX = sourceX -
    * width). When target is not the module feeding source, up to 9 rows (offsets 0 to 8) are
    * scanned downwards; otherwise only source's row. Example: source at (10,4) and target width 2
    * try (8,4), then (8,5), and so on. If all are taken, target is left on source's cell for later
    * overlap resolution.
    */
   public void placeModuleAt(GridModule source, GridModule target)
   {
      final int sourceX = source.getX();
      final int sourceY = source.getY();
      target.setX(sourceX);
      target.setY(sourceY);
      final boolean canScrollDown = !hasMatchingRoute(target, source);
      final int startX = sourceX - target.getWidth();
      final int range = canScrollDown ? 8 : 0;
      // look for the first free row left of the source, scanning downwards when allowed
      for (int offsetY = 0; offsetY <= range; offsetY++)
      {
         if (!isAreaOccupied(startX, sourceY + offsetY, target.getWidth(),
            target.getHeight()))
         {
            target.setX(startX);
            target.setY(sourceY + offsetY);
            break;
         }
      }
   }

   /**
    * Walks rightModule's input names in order. The first name with a connected inport decides the
    * result: true only if that inport's source belongs to leftModule. No connected input gives
    * false.
    */
   private boolean hasMatchingRoute(GridModule leftModule, GridModule rightModule)
   {
      final List<String> inputNames = ModuleWiring.getInputNames(rightModule,
         false);
      for (String inName : inputNames)
      {
         final Optional<Outport> rightOutport =
            rightModule.inports().filter(inport -> inport.getPortName().equals(inName) && inport.getSource() != null)
               .map(InportBase::getSource).findFirst();
         if (rightOutport.isPresent())
         {
            return rightOutport.get().belongsTo(leftModule);
         }
      }
      return false;
   }

   /**
    * With verifyOutports set and the module already connected to insertPoint, the inport handover
    * and chaining are skipped. Placement and overlap resolution still run.
    */
   public void insertModuleBefore(GridModule insertPoint, GridModule module,
      boolean verifyOutports)
   {
      assert (Checks.precondition(getNestingLevel() == 0));
      beginUndoStep("Insert " + module.getName() + " module before "
         + insertPoint.getName());
      addModule(module);

      boolean alreadyConnected = verifyOutports && ModuleWiring.isConnected(module, insertPoint);
      if (!alreadyConnected)
      {
         relinkInports(insertPoint, module, false);
         ModuleWiring.chain(module, insertPoint);
      }
      placeModuleAt(insertPoint, module);
      LayoutSolver.resolveOverlap(new ArrayList<NamedItem>(getModules()), module);
      endUndoStep();
   }

   /**
    * When copyUuid resolves to a file, the device path is appended after the given paths. A lookup
    * failure only prints the trace and goes on without it.
    */
   @Override
   public void dropExternal(NamedItem target, Endpoint pin, String[] paths, final int x,
      final int y, final UUID copyUuid, DropCallback callback)
   {
      String[] modPaths = paths;
      if (copyUuid != null)
      {
         try
         {
            final File file = DeviceFiles.find(copyUuid);
            modPaths = Arrays.copyOf(paths, paths.length + 1);
            modPaths[paths.length] = file.getAbsolutePath();
         }
         catch (DeviceNotFoundException e)
         {
            e.printStackTrace();
         }
      }
      // `Arrays.copyOf` returns a new array, so a different array reference means the device path
      // was appended and the device is the last loaded module.
      final boolean deviceAppended = modPaths != paths;
      pasteFromPaths(modPaths, callback, pasted -> {
         if (!pasted.isFailed())
         {
            final List<GridItem> modules = pasted.getModules();
            final GridModule firstModule = (GridModule) modules.get(0);
            if (pin instanceof Inport)
            {
               // The device goes onto the inport first, then the first module is inserted before
               // the device. Both nested undo steps sit inside the outer "Insert module" step.
               if (deviceAppended)
               {
                  final GridModule deviceModule = (GridModule) modules.get(modules.size() - 1);
                  beginUndoStep("Insert module");
                  insertOnInport((GridModule) target, (Inport) pin, deviceModule, x, y);
                  insertModuleBefore(deviceModule, firstModule, true);
                  endUndoStep();
               }
               else
               {
                  insertOnInport((GridModule) target, (Inport) pin, firstModule, x, y);
               }
            }
            else
            {
               assert (Checks.expect(pin instanceof Outport));
               insertOnOutport((GridModule) target, (Outport) pin, firstModule, x, y);
            }
         }
      });
   }

   /**
    * Connects the module into the named inport of insertPoint. When that inport already had a
    * source, the callback connects the source module's same-named outport to the new module,
    * splicing it in between. x is the right edge passed to `moveModuleTo`.
    */
   public void insertOnInport(final GridModule insertPoint, final Inport inport,
      final GridModule module, int x, int y)
   {
      assert (Checks.precondition(getNestingLevel() == 0));
      beginUndoStep("Insert " + insertPoint.getName() + " module on inport");
      addModule(module);
      ModuleWiring.connectInput(module, insertPoint, inport.getPortName(), (from, sourceOutport, to, targetInport) -> {
         final Outport outport = targetInport.getSource();
         if (outport != null)
         {
            ModuleWiring
               .connectOutput((GridModule) outport.getAncestor(GridModule.class), outport.getPortName(), from, null);
         }
      });
      moveModuleTo(insertPoint, module, x, y);
      LayoutSolver.resolveOverlap(new ArrayList<NamedItem>(getModules()), module);
      endUndoStep();
   }

   /**
    * Connects insertPoint's outport to the module, and the callback feeds each connector of that
    * outport from the new module. Parameters are copied from insertPoint. The position is taken
    * exactly as given, and overlap resolution then moves the module if needed.
    */
   public void insertOnOutport(final GridModule insertPoint, final Outport outport,
      final GridModule module, int x, int y)
   {
      assert (Checks.precondition(getNestingLevel() == 0));
      beginUndoStep("Insert " + insertPoint.getName() + " module on outport");
      addModule(module);
      ModuleWiring.connectOutput(insertPoint, outport.getPortName(), module,
         (from, connectedOutport, to, inport) -> {
            streamConnections().filter(c -> c.getSource() == connectedOutport).forEach(c -> {
               ModuleWiring.connectInput(module, (GridModule) c.getAncestor(GridModule.class), c.getPortName(), null);
            });
         });
      copyParams(insertPoint, module);
      module.setX(x);
      module.setY(y);
      LayoutSolver.resolveOverlap(new ArrayList<NamedItem>(getModules()), module);
      endUndoStep();
   }

   /**
    * With copyUuid, the device is loaded with no result callback, then spliced in one undo step.
    * The outport and the port's previous source, if any, both feed the device's main input, and
    * the device's main output feeds the port. The device is placed with sx as its right edge
    * beside the port's module.
    */
   @Override
   public void connectModule(OutputEndpoint outport, InputEndpoint port, final UUID copyUuid,
      int sx, int sy)
   {
      if (copyUuid != null)
      {
         try
         {
            final File file = DeviceFiles.find(copyUuid);
            pasteFromPaths(new String[] { file.getAbsolutePath() }, null, pasted -> {
               final GridModule deviceModule = (GridModule) pasted.getModules().get(0);
               final GridModule portModule = (GridModule) port.getAncestor(GridModule.class);
               beginUndoStep("Connect module (with modifier)");
               addModule(deviceModule);
               final OutputEndpoint connectedOutput = port.getConnectedOutput();
               if (connectedOutput != null)
               {
                  ModuleWiring.connect(connectedOutput, ModuleWiring.getMainInput(deviceModule));
               }
               ModuleWiring.connect(outport, ModuleWiring.getMainInput(deviceModule));
               ModuleWiring.connect(ModuleWiring.getMainOutput(deviceModule), port);
               moveModuleTo(portModule, deviceModule, sx, sy);
               LayoutSolver.resolveOverlap(new ArrayList<NamedItem>(getModules()), deviceModule);
               endUndoStep();
            });
         }
         catch (DeviceNotFoundException e)
         {
            // If the device cannot be found, a plain outport-to-port connection is made, with no
            // undo step opened here.
            e.printStackTrace();
            // Without the device the plain connection is still made.
            ModuleWiring.connect(outport, port);
         }
      }
      else
      {
         ModuleWiring.connect(outport, port);
      }
   }

   /**
    * Keeps the current preview when the text is equal and the target is the same object. Otherwise
    * a new text-drop preview is set; the target must be a `GridModule`.
    */
   @Override
   public void selectText(NamedItem target, String textSelection)
   {
      final DragOperations ops = getInteraction();
      DragPreview preview = ops.getPreview();
      if (preview instanceof TextDropPreview)
      {
         TextDropPreview query = (TextDropPreview) preview;
         if (query.getGrid() == this && query.getText().equals(textSelection)
            && target == query.getTarget())
         {
            return;
         }
      }
      ops.setPreview(new TextDropPreview(this, (GridModule) target, textSelection));
   }

   /**
    * Keeps the current preview when the module and target are the same objects on this grid.
    * Otherwise a new module-drop preview is set.
    */
   public void selectModule(NamedItem target, GridModule module)
   {
      final DragOperations ops = getInteraction();
      DragPreview preview = ops.getPreview();
      if (preview instanceof ModuleDropPreview)
      {
         ModuleDropPreview query = (ModuleDropPreview) preview;
         if (query.getGrid() == this && query.getModule() == module && target == query.getTarget())
         {
            return;
         }
      }
      ops.setPreview(new ModuleDropPreview(this, (GridModule) target, module));
   }

   /**
    * Preconditions: source is in this grid and target is not in any grid. Matching kinds load
    * target's data into the existing source object, so source keeps its identity. Otherwise swap
    * hands the work to `ModuleReplacer`, and non-swap uses an undoable in-place replacement.
    */
   private void replaceOrSwap(final GridModule source, final GridModule target, final boolean swap, ResultCallback cb)
   {
      assert (Checks.precondition(source != null));
      assert (Checks.precondition(source.getParentGrid() == this));
      assert (Checks.precondition(target != null));
      assert (Checks.precondition(target.getParentGrid() == null));
      if (source.getKind().matches(target.getKind()))
      {
         replaceModuleSerialized(source, target, cb);
      }
      else if (swap)
      {
         replaceModule(source, target, cb);
      }
      else
      {
         replaceModuleUndoable(source, target, cb);
      }
   }

   private void replaceModule(final GridModule source, final GridModule target, ResultCallback cb)
   {
      new ModuleReplacer().replace(source, target, new ReplaceCallback(this, cb, target));
   }

   /**
    * One undoable change: target takes source's cell, is added, takes over source's connections
    * with dangling allowed, source is removed, and overlaps around target are resolved. The
    * callback then gets target.
    */
   private void replaceModuleUndoable(final GridModule source, final GridModule target, ResultCallback cb)
   {
      openUndoableChange("Replace Module");
      target.setX(source.getX());
      target.setY(source.getY());
      addModule(target);
      linkModules(source, target, true);
      removeModule(source, true);
      resizeModule(target);
      closeUndoableChange();
      if (cb != null) cb.onSuccess(target);
   }

   /**
    * target is added, serialised and removed again inside the same undoable change. Its data is
    * then loaded into source. source's cell is saved first and restored after the load, and the
    * change is closed on both success and failure.
    */
   private void replaceModuleSerialized(GridModule source, GridModule target, ResultCallback cb)
   {
      final ModuleHost host = getHost();
      assert (Checks.precondition(host != null));
      openUndoableChange("Replace Module");
      final int originX = source.getX();
      final int originY = source.getY();
      addModule(target);
      SerializedModule writer = target.write(new WriteContext(target));
      removeModule(target, true);
      try
      {
         source.load(writer, new ReadContext(host, "", false));
         if (cb != null) cb.onSuccess(source);
      }
      catch (SerializationException | IOException ex)
      {
         if (cb != null) cb.onError(ex);
      }
      source.setX(originX);
      source.setY(originY);
      closeUndoableChange();
   }

   /**
    * The preview is kept when grid, offset and module collection match; the current module is not
    * compared.
    */
   void setMoveState(final GridModule current, final Collection<GridItem> modules,
      int offsetX, int offsetY)
   {
      DragOperations ops = getInteraction();
      DragPreview preview = ops.getPreview();
      if (preview instanceof MovePreview)
      {
         MovePreview query = (MovePreview) preview;
         if (query.getGrid() == this && query.getOffsetX() == offsetX
            && query.getOffsetY() == offsetY && query.getModules().equals(modules))
         {
            return;
         }
      }
      ops.setPreview(new MovePreview(this, offsetX, offsetY, current, modules));
   }

   /**
    * Preconditions: current and the modules belong to this grid, and the offset is not zero. The
    * modules are shifted, overlaps resolved and the callback answered inside one undo step.
    */
   void moveModules(final GridModule current, final Collection<GridItem> modules, final int dx,
      final int dy, ResultCallback callback)
   {
      assert (Checks.precondition(current.getContainer() == this));
      assert (Checks.precondition(ModuleCollections.getOwner(modules) == this));
      assert (Checks.precondition(dx != 0 || dy != 0));
      beginUndoStep("Move Modules");
      moveModulesInternal(current, modules, dx, dy, null);
      LayoutSolver.resolveOverlaps(new ArrayList<NamedItem>(getModules()), modules);
      if (callback != null)
      {
         callback.onSuccess(new InsertionResult(this, current, modules, ModuleMapping.IDENTITY));
      }
      endUndoStep();
   }

   /**
    * Every module moves by the same (dx, dy). In preview mode, each is prepared for dragging and
    * only a repositioned version is resized, so real positions stay unchanged.
    */
   void moveModulesInternal(GridModule current, final Collection<GridItem> modules,
      final int dx, final int dy, MovePreview moveQuery)
   {
      assert (Checks.precondition(getNestingLevel() == 0));
      for (GridItem value : modules)
      {
         final GridModule module = (GridModule) value;
         final int newX = module.getX() + dx;
         final int newY = module.getY() + dy;
         if (moveQuery == null)
         {
            module.setX(newX);
            module.setY(newY);
         }
         else
         {
            prepareDrag(module);
            resizeModule(ModulePositions.withPosition(module, newX, newY));
         }
      }
   }

   /**
    * The preview is kept when current, the extend flag and the module collection all match.
    */
   public void selectModules(GridModule current, final Collection<GridItem> modules,
      boolean extendsExisting)
   {
      DragOperations ops = getInteraction();
      DragPreview preview = ops.getPreview();
      if (preview instanceof SelectionPreview)
      {
         SelectionPreview query = (SelectionPreview) preview;
         if (query.getGrid() == this && query.getCurrent() == current
            && query.isExtending() == extendsExisting && query.getModules().equals(modules))
         {
            return;
         }
      }
      ops.setPreview(new SelectionPreview(this, current, modules, extendsExisting));
   }

   /**
    * Only updates the preview. It is kept when the cell, the module collection and the source grid
    * all match.
    */
   void transferModules(ModuleGrid source, final GridModule current, final Collection<GridItem> modules,
      final int x, final int y, final boolean isCopy)
   {
      final DragOperations ops = getInteraction();
      final DragPreview query = ops.getPreview();
      if (query instanceof TransferPreview)
      {
         TransferPreview transferPreview = (TransferPreview) query;
         if (transferPreview.getGrid() == this && transferPreview.getX() == x && transferPreview.getY() == y
            && transferPreview.getModules().equals(modules)
            && source == transferPreview.getSourceGrid())
         {
            return;
         }
      }
      ops.setPreview(new TransferPreview(this, x, y, source, current, modules));
   }

   /**
    * Preconditions: a move must come from another grid, and a source with a different interaction
    * allows only copies. The title comes from the source grid's paste state.
    */
   void transferModulesWithUndo(final ModuleGrid source, final GridModule current,
      final Collection<GridItem> modules, int x, int y, boolean isCopy, ResultCallback callback)
   {
      assert (Checks.precondition(source != null));
      assert (Checks.precondition(!isCopy ? source != this : true));
      assert (Checks.precondition(!modules.isEmpty()));
      assert (Checks.precondition(ModuleCollections.getOwner(modules) == source));
      assert (Checks.precondition(modules.contains(current)));
      assert (Checks.precondition(source.getInteraction() != getInteraction() ? isCopy : true));
      beginUndoStep(getTransferTitle(source, modules, isCopy));
      transferModulesInternal(source, current, modules, x, y, isCopy, callback,
         null);
      endUndoStep();
   }

   /**
    * Shifts all modules by the origin's offset: current at (2,3) with base (6,3) gives dx=4, so a
    * module at (3,5) lands at (7,5). Non-copy from another grid moves the objects; otherwise
    * duplicates are added. A preview query only resizes repositioned versions and must come with
    * no callback and no copy.
    */
   void transferModulesInternal(ModuleGrid source, final GridModule current,
      final Collection<GridItem> modules, int baseX, int baseY, boolean isCopy, ResultCallback callback,
      TransferPreview query)
   {
      assert (Checks.precondition(source != null));
      assert (Checks.precondition(!modules.isEmpty()));
      assert (Checks.precondition(ModuleCollections.getOwner(modules) == source));
      assert (Checks.precondition(modules.contains(current)));
      assert (Checks.precondition(source.getInteraction() != getInteraction() ? isCopy : true));
      assert (Checks.precondition(query != null ? callback == null : true));
      assert (Checks.precondition(query != null ? !isCopy : true));
      final boolean isTransfer = !isCopy && source != this;
      int dx = baseX - current.getX();
      int dy = baseY - current.getY();
      final RoutingSystem routingSystem = getRoutingSystem();
      RouteRemoval routeRemoval = null;
      RouteDuplication routeDuplication = null;
      // Only copies need the original-to-duplicate map; a move keeps the same objects.
      Map<GridModule, GridModule> moduleMap = isTransfer ? null : new HashMap<GridModule, GridModule>();
      // The route removal and duplication are built from the modules before anything moves. They
      // are applied only after every module has been placed, and only with a routing system; a
      // copy needs the duplication without one too.
      if (query == null)
      {
         if (isTransfer)
         {
            routeRemoval = new RouteRemoval(this, modules);
         }
         else
         {
            routeDuplication = new RouteDuplication(this, modules, true);
         }
      }
      // maps each outport of an original module to the matching outport of its duplicate
      Map<Outport, Outport> rerouteSourcesMap = isTransfer ? null : new HashMap<Outport, Outport>();
      for (GridItem value : modules)
      {
         final GridModule module = (GridModule) value;
         final int newX = module.getX() + dx;
         final int newY = module.getY() + dy;
         if (query != null)
         {
            resizeModule(ModulePositions.withPosition(module, newX, newY));
         }
         else
         {
            final GridModule dupModule;
            if (!isTransfer)
            {
               // The duplicate is bound to this grid. Each original outport is mapped to the
               // duplicate's outport at the same path. All duplicate inports are then cleared, so
               // none still points at an original's outport.
               dupModule = (GridModule) routeDuplication.duplicate(module);
               dupModule.bindTo(this);
               ObjectTrees.forEachDescendant(module, Outport.class, null, sourceOutport -> {
                  final ObjectPath path = sourceOutport.getPathFrom(module);
                  try
                  {
                     rerouteSourcesMap.put(sourceOutport, path.resolve(dupModule, Outport.class));
                  }
                  catch (PathLookupException e)
                  {
                     Checks.LOG.error("Error building rerouteSourcesMap", e);
                     assert (Checks.fail("should not get in here"));
                  }
               });
               ObjectTrees.forEachDescendant(dupModule, Inport.class, null, element -> {
                  element.connectTo(null);
               });
               moduleMap.put(module, dupModule);
            }
            else
            {
               // The module object itself changes grid and leaves the source without an undoable
               // removal.
               dupModule = module;
               dupModule.moveToGrid(this);
               source.removeModule(module, false);
            }
            dupModule.setX(newX);
            dupModule.setY(newY);
            addModule(dupModule);
         }
      }
      if (routingSystem != null && query == null)
      {
         if (!isTransfer)
         {
            // For each duplicate inport, the original's inport at the same path is looked up. If
            // its source is an outport of a copied module, the duplicate is connected to that
            // outport's duplicate: copying A→B yields A'→B'. Links from modules outside the copied
            // set stay cleared.
            for (Map.Entry<GridModule, GridModule> entry : moduleMap.entrySet())
            {
               final GridModule dupModule = entry.getValue();
               final GridModule module = entry.getKey();
               ObjectTrees.forEachDescendant(dupModule, Inport.class, null, inport -> {
                  final ObjectPath path = inport.getPathFrom(dupModule);
                  try
                  {
                     Outport outport = path.resolve(module, Inport.class).getSource();
                     if (outport != null && rerouteSourcesMap.containsKey(outport))
                     {
                        inport.connectTo(rerouteSourcesMap.get(outport));
                     }
                  }
                  catch (PathLookupException e)
                  {
                     assert (Checks.fail("should not get in here"));
                     Checks.LOG.error("Error restoring connections", e);
                  }
               });
            }
         }
         if (isTransfer)
         {
            routeRemoval.apply();
         }
         if (routeDuplication != null && !isTransfer)
         {
            routeDuplication.apply();
         }
      }
      // Overlaps are resolved around the duplicates for a copy and around the moved modules
      // otherwise. Then inports whose sources lie outside this grid are cut.
      if (query == null)
      {
         if (moduleMap != null && !moduleMap.isEmpty())
         {
            LayoutSolver.resolveOverlaps(new ArrayList<NamedItem>(getModules()), moduleMap
               .values());
         }
         else
         {
            LayoutSolver.resolveOverlaps(new ArrayList<NamedItem>(getModules()), modules);
         }
         revalidateConnections();
      }
      if (callback != null)
      {
         // A move reports identity; a copy reports each original with its duplicate.
         final ModuleMapping mapping = isTransfer ? ModuleMapping.IDENTITY : (new MapModuleMapping(moduleMap));
         callback.onSuccess(new InsertionResult(this, current, modules, mapping));
      }
   }

   /**
    * Clears every inport found anywhere inside the module.
    */
   private void disconnectAll(final GridModule module)
   {
      ObjectTrees.descendants(module, Inport.class, null)
         .forEach(inport -> inport.connectTo(null));
   }

   /**
    * Requires undo tracking. Scans every inport in the grid and disconnects those whose source
    * does not belong to this grid.
    */
   private void revalidateConnections()
   {
      assert (Checks.invariant(UndoTracking.isTracked(this)));
      ObjectTrees.descendants(this, Inport.class, null)
         .forEach(inport -> {
            final Outport outport = inport.getSource();
            if (outport != null && !outport.belongsTo(this))
            {
               inport.connectTo(null);
            }
         });
   }

   /**
    * Copies read "Paste" when the source grid's interaction is pasting and "Copy" otherwise.
    * Non-copies read "Move"; each is singular for one module.
    */
   private String getTransferTitle(InteractiveGrid sourceGrid, final Collection<GridItem> modules, boolean isCopy)
   {
      String undoTitle;
      if (isCopy)
      {
         DragOperations ops = sourceGrid.getInteraction();
         assert (Checks.precondition(ops != null));
         if (ops != null && ops.isPasting())
         {
            undoTitle = modules.size() == 1 ? "Paste Module" : "Paste Modules";
         }
         else
         {
            undoTitle = modules.size() == 1 ? "Copy Module" : "Copy Modules";
         }
      }
      else
      {
         undoTitle = modules.size() == 1 ? "Move Module" : "Move Modules";
      }
      return undoTitle;
   }

   /**
    * Hands source's connections to target: its inputs first, then the connectors it fed.
    */
   public void linkModules(final GridModule source, final GridModule target,
      final boolean allowDangling)
   {
      relinkInports(source, target, allowDangling);
      relinkOutports(source, target, allowDangling);
   }

   /**
    * For each connected inport of source, every same-named inport of target gets that source. The
    * source inport is cleared when a match existed or when allowDangling is set. The one-element
    * array lets the lambda record a match.
    */
   private void relinkInports(final GridModule source, final GridModule target,
      final boolean allowDangling)
   {
      source.inports().filter(inport -> inport.getSource() != null).forEach(inport -> {
         final boolean[] done = new boolean[] { false };
         target.inports().filter(targetInport -> targetInport.getPortName()
            .equals(inport.getPortName())).forEach(targetInport -> {
            done[0] = true;
            targetInport.connectTo(inport.getSource());
         });
         if (done[0] || allowDangling) inport.connectTo(null);
      });
   }

   /**
    * Connectors anywhere in the grid fed by source are pointed at target's first same-named
    * outport. Without a match they are cleared only when allowDangling is set, and are otherwise
    * left unchanged.
    */
   private void relinkOutports(final GridModule source, final GridModule target,
      final boolean allowDangling)
   {
      streamConnections().filter(connector -> connector.getSource() != null && connector.getSource().belongsTo(source))
         .forEach(connector -> {
            Outport outPort = target.outports()
               .filter(candidate -> candidate.getPortName().equals(connector
                  .getSource().getPortName()))
               .findFirst().orElse(null);
            if (outPort != null || allowDangling)
            {
               connector.connectTo(outPort);
            }
         });
   }

   /**
    * Bypasses the module: each connector it fed receives the source of the module's first named
    * input, so X→M→Y becomes X→Y. When that source is missing, the connector is cleared only with
    * allowDangling and otherwise left unchanged. Inports whose source was passed on are collected
    * once and cleared afterwards.
    */
   private void disconnectModule(GridModule module, boolean allowDangling)
   {
      Collection<Inport> toDelete = new ArrayList<>();
      streamConnections().filter(connector -> connector.getSource() != null && connector.getSource().belongsTo(module))
         .forEach(connector -> {
            final Inport inport = findMatchingInport(connector, module);
            final Outport outport = inport != null ? inport.getSource() : null;
            if (allowDangling || outport != null)
            {
               connector.connectTo(outport);
               if (inport != null && !toDelete.contains(inport))
               {
                  toDelete.add(inport);
               }
            }
         });
      for (Inport inport : toDelete)
      {
         inport.connectTo(null);
      }
   }

   /**
    * Only the module's first input name is considered. The connection argument is used only for
    * the assertions, so every connector of a module maps to the same inport, or to null when the
    * module has no input names.
    */
   private Inport findMatchingInport(Connector connection, GridModule module)
   {
      final Outport outport = connection.getSource();
      assert (Checks.invariant(outport != null));
      assert (Checks.invariant(outport.belongsTo(module)));
      final Iterator<String> inportIterator = ModuleWiring.getInputNames(module, false)
         .iterator();
      if (inportIterator.hasNext())
      {
         final String inportName = inportIterator.next();
         return module.inports()
            .filter(inport -> inport.getPortName()
               .equals(inportName))
            .findFirst().orElse(null);
      }
      return null;
   }

   /**
    * Collects the `Connector` instances from the `children` stream of each module.
    */
   private Stream<Connector> streamConnections()
   {
      return getModules().stream().flatMap(GridItem::children).filter(Connector.class::isInstance).map(Connector.class::cast);
   }

   /**
    * Linear scan in module order with half-open ranges. A module at (4,2) sized 3×1 covers x 4 to
    * 6 on row 2, and the first module covering the cell wins.
    */
   @Override
   public GridItem getModuleAt(int x, int y)
   {
      for (GridModule module : getModules())
      {
         final int modX = module.getX();
         final int modY = module.getY();
         final int width = module.getWidth();
         final int height = module.getHeight();
         if (x >= modX && x < modX + width && y >= modY && y < modY + height)
         {
            return module;
         }
      }
      return null;
   }

   @Override
   public void adjustCursor(IntPoint cursor)
   {
      // Moves the cursor to the next column and back to row 0.
      cursor.set(cursor.getX() + 1, 0);
   }

   /**
    * After opening the change, the current step is captured so `resizeModule` can later reopen it.
    */
   @Override
   public void beginUndoStep(final String caption)
   {
      openUndoableChange(caption);
      assert (Checks.invariant(UndoTracking.of(this).isRecording()));
      captureUndoHandle();
   }

   /**
    * The step most recently opened by `beginUndoStep`; `resizeModule` reuses it while it still
    * reports not closed.
    */
   private UndoStepHandle undoHandle;

   public void captureUndoHandle()
   {
      undoHandle = UndoTracking.of(this).currentStep();
   }

   @Override
   public void endUndoStep()
   {
      closeUndoableChange();
   }

   /**
    * The base handling runs first; only changes owned by `SENTINEL` also refresh bounds and
    * layout.
    */
   @Override
   protected void onPropertyChanged(Object owner, Object oldValue, ChangeContext change)
   {
      super.onPropertyChanged(owner, oldValue, change);
      if (owner == SENTINEL)
      {
         refreshLayout();
      }
   }

   private void refreshLayout()
   {
      // Bounds are updated before the layout is invalidated.
      updateBounds();
      invalidateLayout();
   }

   /**
    * Unites every module's bounds into one rectangle and stores inclusive maxima: a module at x=2
    * with width 3 has right edge 5, so maxX=4. An empty grid stores zeros everywhere.
    */
   private void updateBounds()
   {
      final Optional<IntRect> result =
         getModules().stream().map(GridModule::getBounds).reduce(IntRect::union);
      if (result.isPresent())
      {
         final IntRect area = result.get();
         setMinX(area.getX());
         setMinY(area.getY());
         setMaxX(area.getRight() - 1);
         setMaxY(area.getBottom() - 1);
      }
      else
      {
         setMinX(0);
         setMinY(0);
         setMaxX(0);
         setMaxY(0);
      }
   }

   protected GridModule createDefaultModule()
   {
      return GridModule.create("New Module");
   }

   @Override
   public Label getTitle()
   {
      return new TextLabel("Modules");
   }

   /**
    * Calls `reset` on every connector in the grid.
    */
   public void resetModules()
   {
      streamConnections().forEach(PortBase::reset);
   }

   /**
    * A captured handle that reports closed is discarded. When nothing is recording, overlap
    * resolution runs inside the reopened captured step, or else inside a new "Resize module" step,
    * and that step is closed again. When a recording is already active, the resolution simply
    * joins it.
    */
   public void resizeModule(GridModule module)
   {
      UndoStepHandle handle = undoHandle;
      if (handle != null && handle.isClosed())
      {
         handle = null;
      }
      final boolean isInUndoStep = UndoTracking.of(this).isRecording();
      if (!isInUndoStep)
      {
         if (handle != null)
         {
            handle.reopen();
         }
         else
         {
            beginUndoStep("Resize module");
         }
      }
      LayoutSolver.resolveOverlap(new ArrayList<NamedItem>(getModules()),
         module);
      if (!isInUndoStep)
      {
         if (handle != null)
         {
            handle.close();
         }
         else
         {
            endUndoStep();
         }
      }
   }

   @Override
   public void validate() throws InvariantFailedException
   {
      // After the base validation, each module's inport sources are checked, but only when
      // assertions are enabled.
      super.validate();
      assert (Checks.invariant(allModulesValid()));
   }

   @Override
   protected GridItem createModule()
   {
      // New modules come from `createDefaultModule`, so subclasses can change the default.
      return createDefaultModule();
   }

   @Override
   public DocumentInsertionPoint createDocumentInsertionPoint(final int x, final int y, InsertionContext context)
   {
      // Document insertion uses the grid's INSERT-mode insertion point.
      return createInsertionPoint(x, y, context);
   }

   @Override
   protected GridItem readModuleFromDocument(DocumentReader reader, ReadContext runtimeContext)
      throws InvalidDocumentException
   {
      // Document reading goes through the overridable `readModule`.
      return readModule(reader, runtimeContext);
   }

   @Override
   public SerializedObject createWriter(WriteContext context)
   {
      // Serialisation goes through `createSerializer`, which builds a `SerializedGrid` for this
      // grid.
      return createSerializer(context);
   }

   @Override
   protected SettingsObject createDefaultSettingsObject()
   {
      // Settings come from `createSettings`, which subclasses may override.
      return createSettings();
   }
}
