package com.drarovan.ramona.core;

import java.util.Collection;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Walks object trees made of ObjectTreeNodes.
 */
public final class ObjectTrees
{
   private ObjectTrees()
   {
   }

   /**
    * True when no object of the collection has a parent.
    */
   public static boolean areDetached(Collection<?> objects)
   {
      return objects.stream().allMatch(o -> ((ObjectTreeNode) o).getTreeParent() == null);
   }

   public static <T> void forEachDescendant(Object root, Class<T> type, Predicate<? super T> filter,
      Consumer<? super T> action)
   {
      descendants(root, type, filter).forEach(action);
   }

   /**
    * The descendants of root, root itself excluded, of the given type that pass the filter (a null
    * filter passes all), parents before their children.
    */
   public static <T> Stream<T> descendants(Object root, Class<T> type, Predicate<? super T> filter)
   {
      return all(root).skip(1).filter(type::isInstance).map(type::cast)
         .filter(o -> filter == null || filter.test(o));
   }

   private static Stream<Object> all(Object node)
   {
      Stream<?> children = node instanceof ObjectTreeNode ? ((ObjectTreeNode) node).children() : Stream.empty();
      return Stream.concat(Stream.of(node), children.flatMap(ObjectTrees::all));
   }
}
