package unnamed;

import java.util.Set;

/**
 * How a drop should be carried out.
 */
public class DropOptions
{
   private final Set<DropFlags> flags;

   public DropOptions(Set<DropFlags> flags)
   {
      this.flags = flags;
   }

   public boolean isCopy()
   {
      return flags.contains(DropFlags.COPY);
   }
}
