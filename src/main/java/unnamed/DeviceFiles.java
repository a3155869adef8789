package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;

import java.io.File;
import java.util.UUID;

/**
 * Finds device files. They are module files named "uuid.module" in the folder named by the system
 * property "devices.dir".
 */
public final class DeviceFiles
{
   private DeviceFiles()
   {
   }

   public static File find(UUID uuid) throws DeviceNotFoundException
   {
      final String folder = System.getProperty("devices.dir");
      final File file = folder == null ? null : new File(folder, uuid + ".module");
      if (file == null || !file.isFile())
      {
         throw new DeviceNotFoundException("No device file for " + uuid);
      }
      return file;
   }
}
