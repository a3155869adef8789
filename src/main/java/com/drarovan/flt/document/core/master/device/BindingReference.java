package com.drarovan.flt.document.core.master.device;

import unnamed.ResolveContext;

/** An unresolved reference to a binding target. */
public interface BindingReference {

   BindingTarget resolve( ResolveContext context );

}
