package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.ValueObject;

import unnamed.ProcessingStrategy;

/** The value type of a device's processing strategy. */
public final class ProcessingStrategyType {

   public static final ProcessingStrategyType INSTANCE = new ProcessingStrategyType();

   /** The strategies this type offers; the first is the default. */
   private final List<ProcessingStrategy> values = List.of(new ProcessingStrategy());

   private ProcessingStrategyType() {
   }

   public ValueObject valueAt( int index ) {
      return values.get(index);
   }

}
