package unnamed;

/**
 * The settings of a module grid.
 */
public class ModuleGridSettings implements SettingsObject
{
   public static ModuleGridSettings createDefault()
   {
      return new ModuleGridSettings();
   }
}
