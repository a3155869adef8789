/*
 * Checks DeviceBinding.create in two cases. In the first, the key is copied and the target is
 * resolved through the source with the given context. In the second, the source has a null
 * resolver and the target stays null, and collecting through it adds nothing.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import unnamed.ResolveContext;

class DeviceBindingTest {

   @Test
   void createResolvesTheTargetAndCollectsThroughIt() {
      ResolveContext context = new ResolveContext();
      BindingTarget target = set -> set.add("gain");
      // The resolver returns the target only for this exact context, so a match proves create
      // passed its context through.
      DeviceBinding bound = DeviceBinding.create(new BindingSource("k", c -> c == context ? target : null), context);
      assertEquals("k", bound.key);
      assertSame(target, bound.target);

      Set<Object> collected = new HashSet<>();
      bound.collect(collected);
      DeviceBinding unbound = DeviceBinding.create(new BindingSource("k", null), context);
      assertNull(unbound.target);
      unbound.collect(collected);
      assertEquals(Set.of("gain"), collected);
   }

}
