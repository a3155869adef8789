package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.geom.IntRect;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.SerializationException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import unnamed.ReadContext;
import unnamed.SerializedModule;
import unnamed.WriteContext;

/**
 * A module on a grid: a rectangle of cells with named inports and outports and parameter values.
 */
public class GridModule extends GridItem
{
   private int width;
   private int height;
   private final List<Inport> inports = new ArrayList<>();
   private final List<Outport> outports = new ArrayList<>();
   private final ModuleParameters parameters = new ModuleParameters();
   private ModuleContainer boundGrid;

   /**
    * A one-cell module with an inport "in" and an outport "out".
    */
   public static GridModule create(String name)
   {
      final GridModule module = new GridModule();
      module.init(name, 1, 1, List.of("in"), List.of("out"));
      return module;
   }

   protected GridModule()
   {
   }

   protected final void init(String name, int width, int height, List<String> inportNames,
      List<String> outportNames)
   {
      super.init(name);
      this.width = width;
      this.height = height;
      inportNames.forEach(n -> inports.add(new Inport(this, n)));
      outportNames.forEach(n -> outports.add(new Outport(this, n)));
   }

   public static GridModule read(SerializedModule data, ReadContext context) throws InvalidDocumentException
   {
      if (data.name == null || data.width < 1 || data.height < 1)
      {
         throw new InvalidDocumentException("Not a module: " + data.name);
      }
      final GridModule module = new GridModule();
      module.init(data.name, data.width, data.height, data.inports, data.outports);
      module.setX(data.x);
      module.setY(data.y);
      module.parameters.setValues(data.parameters);
      return module;
   }

   /**
    * Takes the written state of a module of the same ports, keeping this module's identity and
    * links.
    */
   public void load(SerializedModule data, ReadContext context) throws SerializationException, IOException
   {
      if (!data.inports.equals(names(inports())) || !data.outports.equals(names(outports())))
      {
         throw new SerializationException("The ports of " + data.name + " differ from " + getName());
      }
      width = data.width;
      height = data.height;
      setX(data.x);
      setY(data.y);
      parameters.setValues(data.parameters);
   }

   /**
    * Writes everything but the links, which belong to the grid.
    */
   public SerializedModule write(WriteContext context)
   {
      final SerializedModule data = new SerializedModule();
      data.name = getName();
      data.x = getX();
      data.y = getY();
      data.width = width;
      data.height = height;
      data.inports = names(inports());
      data.outports = names(outports());
      data.parameters = parameters.getValues();
      return data;
   }

   private static List<String> names(Stream<? extends PortBase> ports)
   {
      return ports.map(PortBase::getPortName).toList();
   }

   /**
    * A detached, unlinked copy on the same cell.
    */
   public GridModule copy()
   {
      final GridModule copy = new GridModule();
      copy.init(getName(), width, height, names(inports()), names(outports()));
      copy.setX(getX());
      copy.setY(getY());
      copy.parameters.setValues(parameters.getValues());
      return copy;
   }

   public int getWidth()
   {
      return width;
   }

   public int getHeight()
   {
      return height;
   }

   public IntRect getBounds()
   {
      return new IntRect(getX(), getY(), width, height);
   }

   /**
    * The grid that holds the module, else the grid it is bound to, else null.
    */
   public ModuleGrid getParentGrid()
   {
      final ModuleContainer grid = getContainer() != null ? getContainer() : boundGrid;
      return grid instanceof ModuleGrid ? (ModuleGrid) grid : null;
   }

   /**
    * Shows the module on the grid before, or without, the grid holding it.
    */
   public void bindTo(ModuleContainer grid)
   {
      boundGrid = grid;
   }

   /**
    * The module stays in its current container until that removes it.
    */
   public void moveToGrid(ModuleGrid grid)
   {
      bindTo(grid);
   }

   /**
    * A module's kind is named by the name it was made with.
    */
   public String getKind()
   {
      return getName();
   }

   public Stream<Inport> inports()
   {
      return inports.stream();
   }

   public Stream<Outport> outports()
   {
      return outports.stream();
   }

   public ModuleParameters getParameters()
   {
      return parameters;
   }

   @Override
   public Stream<?> children()
   {
      return Stream.concat(inports.stream(), outports.stream());
   }
}
