package com.drarovan.ramona.core;

/**
 * A change to a model object, applied by the object that owns it.
 */
public interface ChangeContext
{
   void apply();
}
