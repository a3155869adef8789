package com.drarovan.flt.document.core.master.device;

/**
 * Thrown when no device file is found for a device id.
 */
public class DeviceNotFoundException extends Exception
{
   public DeviceNotFoundException(String message)
   {
      super(message);
   }
}
