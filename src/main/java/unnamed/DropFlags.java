package unnamed;

import java.util.EnumSet;
import java.util.Set;

public enum DropFlags
{
   COPY;

   /**
    * This flag alone when the condition holds, else no flag.
    */
   public Set<DropFlags> when(boolean condition)
   {
      return condition ? EnumSet.of(this) : EnumSet.noneOf(DropFlags.class);
   }
}
