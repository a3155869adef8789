package unnamed;

import java.util.List;

/**
 * The tree styles of a theme.
 */
public class TreeStyleList {

   private final List<TreeStyleSheet> sheets;

   TreeStyleList(List<TreeStyleSheet> sheets) {
      this.sheets = sheets;
   }

   /**
    * Returns null when no sheet has the name.
    */
   public TreeStyleSheet getByName(String name) {
      for (TreeStyleSheet sheet : sheets) {
         if (sheet.getName().equals(name)) {
            return sheet;
         }
      }
      return null;
   }

   public TreeStyleSheet getAt(int index) {
      return sheets.get(index);
   }
}
