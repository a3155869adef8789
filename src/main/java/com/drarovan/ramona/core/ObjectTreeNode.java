package com.drarovan.ramona.core;

import java.util.stream.Stream;

/**
 * A node of an object tree, as walked by ObjectTrees.
 */
public interface ObjectTreeNode
{
   Stream<?> children();

   /**
    * Null while the node is detached.
    */
   Object getTreeParent();
}
