package com.drarovan.base.serial;

/**
 * Thrown when serialized data cannot be applied to an object.
 */
public class SerializationException extends Exception
{
   public SerializationException(String message)
   {
      super(message);
   }
}
