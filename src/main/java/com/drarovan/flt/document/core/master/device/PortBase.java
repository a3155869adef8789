package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ObjectTreeNode;
import com.drarovan.ramona.path.ObjectPath;

import java.util.stream.Stream;

/**
 * A named port of a module.
 */
public abstract class PortBase implements ObjectTreeNode
{
   private final GridModule module;
   private final String name;

   PortBase(GridModule module, String name)
   {
      this.module = module;
      this.name = name;
   }

   public String getPortName()
   {
      return name;
   }

   GridModule getModule()
   {
      return module;
   }

   /**
    * The port's module, or the module's container, whichever is first of the type; else null.
    */
   public Object getAncestor(Class type)
   {
      for (Object node = module; node != null; node = ((ObjectTreeNode) node).getTreeParent())
      {
         if (type.isInstance(node))
         {
            return node;
         }
      }
      return null;
   }

   public ObjectPath getPathFrom(Object ancestor)
   {
      return ObjectPath.between(ancestor, this);
   }

   /**
    * Drops the port's link. A plain port holds none.
    */
   public void reset()
   {
   }

   @Override
   public Stream<?> children()
   {
      return Stream.empty();
   }

   @Override
   public Object getTreeParent()
   {
      return module;
   }
}
