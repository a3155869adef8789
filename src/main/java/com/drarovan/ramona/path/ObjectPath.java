package com.drarovan.ramona.path;

import com.drarovan.ramona.core.ObjectTreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The way from an ancestor down to one of its descendants, as child positions, so that it can be
 * followed from another tree of the same shape (for example a copy).
 */
public class ObjectPath
{
   private final List<Integer> steps = new ArrayList<>();

   /**
    * Builds the path from ancestor down to node.
    */
   public static ObjectPath between(Object ancestor, ObjectTreeNode node)
   {
      final ObjectPath path = new ObjectPath();
      Object current = node;
      while (current != ancestor)
      {
         final Object parent = ((ObjectTreeNode) current).getTreeParent();
         path.steps.add(0, ((ObjectTreeNode) parent).children().toList().indexOf(current));
         current = parent;
      }
      return path;
   }

   public <T> T resolve(Object root, Class<T> type) throws PathLookupException
   {
      Object current = root;
      for (int step : steps)
      {
         final List<?> children = current instanceof ObjectTreeNode
            ? ((ObjectTreeNode) current).children().toList() : List.of();
         if (step < 0 || step >= children.size())
         {
            throw new PathLookupException("No child " + step);
         }
         current = children.get(step);
      }
      if (!type.isInstance(current))
      {
         throw new PathLookupException("Not a " + type.getSimpleName());
      }
      return type.cast(current);
   }
}
