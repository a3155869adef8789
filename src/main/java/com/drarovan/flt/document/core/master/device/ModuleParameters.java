package com.drarovan.flt.document.core.master.device;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameter values of a module, by parameter name.
 */
public class ModuleParameters
{
   private Map<String, Double> values = new LinkedHashMap<>();

   public Map<String, Double> getValues()
   {
      return values;
   }

   /**
    * Takes a copy of the values.
    */
   public void setValues(Map<String, Double> values)
   {
      this.values = new LinkedHashMap<>(values);
   }
}
