package com.drarovan.flt.document.core.master.device;

import java.util.Set;

/** What a binding is bound to. */
public interface BindingTarget {

   /** Adds the objects this target refers to. */
   void collect( Set set );

}
