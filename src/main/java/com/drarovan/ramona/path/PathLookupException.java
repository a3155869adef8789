package com.drarovan.ramona.path;

/**
 * Thrown when an object path does not lead to an object of the expected type.
 */
public class PathLookupException extends Exception
{
   public PathLookupException(String message)
   {
      super(message);
   }
}
