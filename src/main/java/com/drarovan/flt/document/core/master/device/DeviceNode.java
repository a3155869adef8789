package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.ModelObject;

import unnamed.FieldListener;
import unnamed.Scope;

/**
 * A device node of the model: the shared node base of unnamed, plus what model objects need, i.e.
 * being a scope and a model object, and listeners per field.
 */
public abstract class DeviceNode extends unnamed.DeviceNode implements Scope, ModelObject {

   private final Map<String, List<FieldListener>> listeners = new HashMap<>();

   protected void addFieldListener( String field, FieldListener listener ) {
      listeners.computeIfAbsent(field, f -> new ArrayList<>()).add(listener);
   }

   protected void removeFieldListener( String field, FieldListener listener ) {
      listeners.getOrDefault(field, new ArrayList<>()).remove(listener);
   }

   protected void fireFieldChanged( String field, Object oldValue, Object newValue ) {
      for ( FieldListener listener : new ArrayList<>(listeners.getOrDefault(field, List.of())) ) {
         listener.valueChanged(oldValue, newValue);
      }
   }

   /**
    * Puts the element at index, moving it there if the list already holds it. With replace, it
    * takes the place of the element at index instead of pushing it back.
    */
   protected static <E> void place( List<E> list, E element, int index, boolean replace ) {
      list.remove(element);
      if ( replace ) {
         list.set(index, element);
      } else {
         list.add(index, element);
      }
   }

}
