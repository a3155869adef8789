package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The order in which a tree's column views are shown.
 */
public class ColumnLayout {

   final List<TreeColumnView> views = new ArrayList<>();

   protected ColumnLayout() {
   }

   public static ColumnLayout create(TreeWidget tree) {
      return new ColumnLayout();
   }

   public void add(TreeColumnView view, int index) {
      views.add(Math.min(index, views.size()), view);
   }

   public void remove(TreeColumnView view) {
      views.remove(view);
   }
}
