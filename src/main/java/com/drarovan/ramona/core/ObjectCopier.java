package com.drarovan.ramona.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Copies an object: a new instance of the same class, made with its no-arg constructor, whose
 * instance fields (of every class level) hold the source's values.
 */
public class ObjectCopier {

  public Object copy(Object source) {
    try {
      Constructor<?> constructor = source.getClass().getDeclaredConstructor();
      constructor.setAccessible(true);
      Object copy = constructor.newInstance();
      for(Class<?> level = source.getClass(); level != Object.class; level = level.getSuperclass()) {
        for(Field field : level.getDeclaredFields()) {
          if(!Modifier.isStatic(field.getModifiers())) {
            field.setAccessible(true);
            field.set(copy, field.get(source));
          }
        }
      }
      return copy;
    } catch(ReflectiveOperationException e) {
      throw new IllegalStateException("cannot copy " + source.getClass().getName(), e);
    }
  }

}
