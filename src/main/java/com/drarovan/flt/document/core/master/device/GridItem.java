package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ObjectTreeNode;

import java.util.stream.Stream;

import unnamed.NamedItem;

/**
 * Something placed on a cell of a module container.
 */
public class GridItem implements NamedItem, ObjectTreeNode
{
   private String name;
   private int x;
   private int y;
   private ModuleContainer container;
   private GridDisplayMode displayMode;

   protected GridItem()
   {
   }

   protected final void init(String name)
   {
      this.name = name;
   }

   @Override
   public String getName()
   {
      return name;
   }

   public int getX()
   {
      return x;
   }

   public int getY()
   {
      return y;
   }

   public void setX(int x)
   {
      final int oldValue = this.x;
      this.x = x;
      positionChanged(oldValue);
   }

   public void setY(int y)
   {
      final int oldValue = this.y;
      this.y = y;
      positionChanged(oldValue);
   }

   /**
    * A position change is told to the container with the grid's SENTINEL as owner, so the grid
    * refreshes its bounds and layout.
    */
   private void positionChanged(int oldValue)
   {
      if (container != null)
      {
         container.onPropertyChanged(ModuleGrid.SENTINEL, oldValue, null);
      }
   }

   public void setDisplayMode(GridDisplayMode displayMode)
   {
      this.displayMode = displayMode;
   }

   /**
    * Null while the item is detached.
    */
   public ModuleContainer getContainer()
   {
      return container;
   }

   void setContainer(ModuleContainer container)
   {
      this.container = container;
   }

   @Override
   public Stream<?> children()
   {
      return Stream.empty();
   }

   @Override
   public Object getTreeParent()
   {
      return container;
   }
}
