/*
 * Runs several parts end to end and prints what each holds. It installs the widget theme into a
 * registry and looks it up by name, then registers the float library and looks that up. It drops
 * two new modules into a fresh grid and lists their cells. Last, it builds a one-column tree over
 * three file names, attaches and steps it, paints it and prints each row's label.
 */
package unnamed;

import com.drarovan.base.geom.Rect;
import com.drarovan.flt.document.core.master.device.GridItem;
import com.drarovan.flt.document.core.master.device.GridModule;
import com.drarovan.flt.document.core.master.device.ModuleGrid;
import com.drarovan.graphics.Painter;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's example: installs the theme, registers the library, fills a module grid and a tree
 * widget, and prints what each holds.
 */
public final class Example {

  private Example() {
  }

  public static void main(String[] args) {
    ThemeRegistry themes = new ThemeRegistry();
    WidgetTheme.install(themes);
    ThemeBase theme = themes.findTheme("widget_theme");
    // Reads the part at index 72, so the theme must hold more than 72 parts.
    System.out.println("theme " + theme.name + ": " + theme.parts.size() + " parts, each set up "
        + theme.parts.get(72).passes);

    LibraryRepository repository = new LibraryRepository();
    FloatLibrary.register(repository);
    AbstractLibrary library = repository.findLibrary("float_library");
    // Expects at least one dependency and more than 160 entries, since it reads index 0 and index
    // 160.
    System.out.println("library " + library.name + ": " + library.entries.size()
        + " entries, depends on " + library.dependencies.get(0).name + ", each set up "
        + library.entries.get(160).passes);

    ModuleGrid grid = ModuleGrid.createInstance();
    List<GridItem> modules = new ArrayList<>(List.of(GridModule.create("Oscillator"),
        GridModule.create("Filter")));
    // The callback captures modules, so on success it reports the size of the same list that was
    // handed to the drop.
    grid.dropModules(null, modules, 4, 1, false, new ResultCallback() {
      public void onSuccess(Object result) {
        System.out.println("dropped " + modules.size() + " modules");
      }

      // Both onError overloads print, so a failure given as a message or as an exception is
      // reported.
      public void onError(String message) {
        System.out.println("drop failed: " + message);
      }

      public void onError(Exception error) {
        System.out.println("drop failed: " + error);
      }
    });
    for (GridModule module : grid.getModules()) {
      System.out.println("module " + module.getName() + " at cell (" + module.getX() + ", "
          + module.getY() + ")");
    }

    TreeWidget tree = TreeWidget.createTreeWidget();
    tree.setBounds(0L, 0L, 200L, 100L);
    TreeColumn name = TreeColumn.create("Name");
    tree.addColumn(name);
    tree.setData(List.of("kick.wav", "snare.wav", "hat.wav"));
    // Attaches and steps the tree before painting, so painting sees the tree after that step.
    UiContext.get().attach(tree);
    UiContext.get().runStep();
    // The painter covers the same 200 by 100 rectangle as the tree's bounds.
    Painter painter = new Painter(new Rect(0L, 0L, 200L, 100L));
    tree.paint(painter);
    System.out.println("tree rows: " + tree.getRowCount() + ", painted with "
        + painter.getCalls().size() + " calls");
    for (TreeColumnView.Row row : tree.getRowViewForNode(name).rows.values()) {
      // Expects each row cell's first child to be an IconTextLabel; the cast fails otherwise.
      IconTextLabel label = (IconTextLabel) row.cell().children.get(0);
      System.out.println("row " + row.index() + ": " + label.text.getValue());
    }
  }

}
