package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.geom.IntPoint;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectTreeNode;
import com.drarovan.ramona.undo.UndoTracking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import unnamed.ClipboardSource;
import unnamed.ContainerType;
import unnamed.DocumentReader;
import unnamed.DragOperations;
import unnamed.DropCallback;
import unnamed.Endpoint;
import unnamed.InputEndpoint;
import unnamed.InsertionContext;
import unnamed.Label;
import unnamed.NamedItem;
import unnamed.OutputEndpoint;
import unnamed.ReadContext;
import unnamed.ResultCallback;
import unnamed.RoutingSystem;
import unnamed.SerializedGrid;
import unnamed.SerializedObject;
import unnamed.SettingsObject;
import unnamed.WriteContext;

/**
 * The base of a device's module grid: the modules in order with an index of them, the host told of
 * their changes, the drag and drop, the routing system, the lock, the bounds and the undo steps.
 */
public abstract class ModuleContainer implements InteractiveGrid, ClipboardSource, ObjectTreeNode
{
   /**
    * One drag and drop serves every grid of the program; a preview names the grid it is shown on.
    */
   private static final DragOperations INTERACTION = new DragOperations();

   private final List<GridModule> modules = new ArrayList<>();
   /** Mirrors the module order; kept by the subclass through indexModule and unindexModule. */
   private final List<GridItem> index = new ArrayList<>();
   private ModuleHost host;
   private RoutingSystem routingSystem;
   private SettingsObject settings;
   private GridDisplayMode displayMode = GridDisplayMode.FULL;
   private boolean locked;
   private int minX;
   private int minY;
   private int maxX;
   private int maxY;

   protected ModuleContainer()
   {
   }

   /**
    * Every container has a routing system and is undo-tracked from the start.
    */
   protected void initBase()
   {
      routingSystem = new RoutingSystem();
      UndoTracking.of(this);
   }

   protected void initDefaults()
   {
      settings = createDefaultSettingsObject();
   }

   protected void completeSetup()
   {
      updateModuleNodes();
   }

   public boolean isConsistent()
   {
      return routingSystem != null && settings != null && index.equals(modules)
         && modules.stream().allMatch(m -> m.getContainer() == this);
   }

   public void validate() throws InvariantFailedException
   {
      if (!isConsistent())
      {
         throw new InvariantFailedException("The module container is inconsistent");
      }
   }

   public abstract ContainerType getType();

   public abstract Label getTitle();

   protected abstract GridItem createModule();

   protected abstract SettingsObject createDefaultSettingsObject();

   // ---- modules

   public List<GridModule> getModules()
   {
      return Collections.unmodifiableList(modules);
   }

   public List<GridItem> getItems()
   {
      return Collections.unmodifiableList(modules);
   }

   public abstract GridItem getModuleAt(int x, int y);

   public void addModule(GridItem module)
   {
      insertModule(module, modules.size());
   }

   public void insertModule(GridItem module, int positionIndex)
   {
      modules.add(positionIndex, (GridModule) module);
      setupModule(module);
   }

   protected void setupModule(GridItem module)
   {
      module.setContainer(this);
   }

   public void updateModuleNodes()
   {
      modules.forEach(this::setupModule);
   }

   public void removeModule(GridItem module, boolean undoableOperation)
   {
      removeModuleAt(module, modules.indexOf(module), undoableOperation);
   }

   protected void removeModuleAt(GridItem module, int positionIndex, boolean undoableOperation)
   {
      modules.remove(positionIndex);
      module.setContainer(null);
   }

   /**
    * Removes the modules one by one, last first.
    */
   public void detachAll()
   {
      for (int i = modules.size() - 1; i >= 0; i--)
      {
         removeModuleAt(modules.get(i), i, true);
      }
   }

   /**
    * Drops all modules at once.
    */
   protected void clearAll()
   {
      modules.forEach(m -> m.setContainer(null));
      modules.clear();
   }

   /**
    * Shows a module that the grid does not hold on this grid.
    */
   public void adoptModule(GridModule module)
   {
      module.bindTo(this);
   }

   /**
    * A dragged module is shown on this grid: it is adopted unless the grid holds it.
    */
   public void prepareDrag(GridModule module)
   {
      if (module.getContainer() != this)
      {
         adoptModule(module);
      }
   }

   protected void indexModule(GridItem module, int positionIndex)
   {
      index.add(positionIndex, module);
   }

   protected void unindexModule(GridItem module, int positionIndex)
   {
      index.remove(positionIndex);
   }

   protected void clearIndex()
   {
      index.clear();
   }

   @Override
   public Stream<?> children()
   {
      return modules.stream();
   }

   @Override
   public Object getTreeParent()
   {
      return null;
   }

   // ---- state

   public ModuleHost getHost()
   {
      return host;
   }

   public void setHost(ModuleHost host)
   {
      this.host = host;
   }

   @Override
   public DragOperations getInteraction()
   {
      return INTERACTION;
   }

   public RoutingSystem getRoutingSystem()
   {
      return routingSystem;
   }

   public GridDisplayMode getDisplayMode()
   {
      return displayMode;
   }

   public boolean isLocked()
   {
      return locked;
   }

   public void setLocked(boolean locked)
   {
      this.locked = locked;
   }

   /**
    * How deep the container sits in other containers. Grids are not nested in this program.
    */
   public int getNestingLevel()
   {
      return 0;
   }

   public int getMinX()
   {
      return minX;
   }

   public int getMinY()
   {
      return minY;
   }

   public int getMaxX()
   {
      return maxX;
   }

   public int getMaxY()
   {
      return maxY;
   }

   protected void setMinX(int minX)
   {
      this.minX = minX;
   }

   protected void setMinY(int minY)
   {
      this.minY = minY;
   }

   protected void setMaxX(int maxX)
   {
      this.maxX = maxX;
   }

   protected void setMaxY(int maxY)
   {
      this.maxY = maxY;
   }

   /**
    * Tells the grid's view to lay itself out again; the view is not part of the container.
    */
   protected void invalidateLayout()
   {
   }

   // ---- changes and undo

   public void applyChange(ChangeContext change)
   {
      change.apply();
   }

   /**
    * Told of every change of a held item. A position change has the grid's SENTINEL as owner.
    */
   protected void onPropertyChanged(Object owner, Object oldValue, ChangeContext change)
   {
   }

   /**
    * Steps nest: only the outermost open and close begin and end an undo step.
    */
   protected void openUndoableChange(String title)
   {
      UndoTracking.of(this).open(title);
   }

   protected void closeUndoableChange()
   {
      UndoTracking.of(this).close();
   }

   public abstract void beginUndoStep(String caption);

   public abstract void endUndoStep();

   // ---- documents

   public abstract SerializedObject createWriter(WriteContext context);

   protected abstract GridItem readModuleFromDocument(DocumentReader reader, ReadContext context)
      throws InvalidDocumentException;

   /**
    * Replaces the modules by those of the document, then lays its links.
    */
   public void readFromDocument(SerializedObject document, ReadContext context) throws InvalidDocumentException
   {
      final SerializedGrid data = (SerializedGrid) document;
      clearAll();
      final DocumentReader reader = new DocumentReader(data.modules);
      for (int i = 0; i < data.modules.size(); i++)
      {
         addModule(readModuleFromDocument(reader, context));
      }
      for (SerializedGrid.Link link : data.links)
      {
         final Inport input = moduleAt(link.target()).inports().filter(in -> in.getPortName().equals(link.inport()))
            .findFirst().orElseThrow(() -> new InvalidDocumentException("No inport " + link.inport()));
         final Outport output = moduleAt(link.source()).outports()
            .filter(out -> out.getPortName().equals(link.outport())).findFirst()
            .orElseThrow(() -> new InvalidDocumentException("No outport " + link.outport()));
         input.connectTo(output);
      }
   }

   private GridModule moduleAt(int position) throws InvalidDocumentException
   {
      if (position < 0 || position >= modules.size())
      {
         throw new InvalidDocumentException("No module at " + position);
      }
      return modules.get(position);
   }

   public abstract DocumentInsertionPoint createDocumentInsertionPoint(int x, int y, InsertionContext context);

   // ---- clipboard, drag and drop

   public abstract void pasteText(String text, int posX, int posY, ResultCallback callback);

   public abstract void pasteFiles(String[] paths, int posX, int posY, ResultCallback callback);

   public abstract void insertPaths(String[] paths, int offsetX, int offsetY);

   public abstract void dropText(NamedItem target, String text, ResultCallback callback);

   public abstract void dropFiles(NamedItem target, String[] paths, DropCallback callback);

   public abstract void dropFilesAfter(NamedItem target, String[] paths, DropCallback callback);

   public abstract void dropExternal(NamedItem target, Endpoint pin, String[] paths, int x, int y, UUID copyUuid,
      DropCallback callback);

   public abstract void connectModule(OutputEndpoint outport, InputEndpoint port, UUID copyUuid, int sx, int sy);

   public abstract void selectText(NamedItem target, String text);

   public abstract void adjustCursor(IntPoint cursor);
}
