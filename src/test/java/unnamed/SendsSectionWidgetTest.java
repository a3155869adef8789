/*
 * Tests SendsSectionWidget.create, which builds a vertical stack with a horizontal row above a
 * non-interactive fader wrapping the caller's LayoutBox. The row holds a colour strip and a padded
 * cell with a right-aligned label. When the document has a master, the row also holds an icon
 * toggle and a collapsible dock of send meters. Bindings copy document values into the widgets,
 * and the toggle writes its selection back. getSendsCell hands out the row once.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.document.core.iface.ChannelDocument;
import org.junit.jupiter.api.Test;

class SendsSectionWidgetTest {

  private static final ChannelDocument MASTER = new ChannelDocument(null);

  private static StackPanel root(SendsSectionWidget section) {
    return (StackPanel) section.root;
  }

  @Test
  void createBuildsRowAboveFader() {
    LayoutBox rowBox = new LayoutBox();
    // A document built on MASTER has a master, which adds the toggle and the dock.
    SendsSectionWidget section = SendsSectionWidget.create(new ChannelDocument(MASTER), rowBox);
    StackPanel stack = root(section);
    assertTrue(stack.vertical);
    StackPanel row = (StackPanel) stack.children.get(0);
    Fader fader = (Fader) stack.children.get(1);
    assertFalse(row.vertical);
    assertFalse(fader.interactive);
    // The fader's inner content is the given LayoutBox, centred horizontally at 0.5.
    assertSame(rowBox, fader.content.content);
    assertEquals(0.5F, rowBox.alignmentX);
    assertEquals(3, row.children.size());
    assertInstanceOf(ColorStrip.class, row.children.get(0));
    CellPanel cell = (CellPanel) ((PaddingBox) row.children.get(1)).content;
    Label label = (Label) ((ClipBox) cell.content).content;
    assertEquals(TextAlign.RIGHT, label.textAlignment);
    IconToggle toggle = (IconToggle) cell.trailing;
    assertEquals("Show effect send amounts", toggle.tooltip);
    assertEquals("Borderless Hover", toggle.style.name);
    CollapsibleDock dock = (CollapsibleDock) row.children.get(2);
    assertInstanceOf(SendMeters.class, ((PaddingBox) dock.dock.content).content);

    // Without a master the row holds only the strip and the label cell, and the cell has no
    // trailing toggle.
    StackPanel plainRow = (StackPanel) root(SendsSectionWidget.create(new ChannelDocument(null), new LayoutBox())).children.get(0);
    assertEquals(2, plainRow.children.size());
    assertNull(((CellPanel) ((PaddingBox) plainRow.children.get(1)).content).trailing);
  }

  @Test
  void bindingsFollowTheDocument() {
    ChannelDocument doc = new ChannelDocument(MASTER);
    SendsSectionWidget section = SendsSectionWidget.create(doc, new LayoutBox());
    StackPanel row = (StackPanel) root(section).children.get(0);
    Fader fader = (Fader) root(section).children.get(1);
    ColorStrip strip = (ColorStrip) row.children.get(0);
    CellPanel cell = (CellPanel) ((PaddingBox) row.children.get(1)).content;
    Label label = (Label) ((ClipBox) cell.content).content;
    IconToggle toggle = (IconToggle) cell.trailing;
    CollapsibleDock dock = (CollapsibleDock) row.children.get(2);

    ColorValue red = new ColorValue(0xFF0000);
    doc.getSendsTitle().set("FX");
    doc.getColor().set(red);
    doc.hasSends().set(true);
    doc.getMasterSend().getValue().set(0.75);
    doc.getSection().getSends().showSendAmounts().set(true);
    doc.getSection().getSends().getMeterWidth().set(42);
    // All document properties are set first; the assertions below pair each with its bound widget
    // property.
    doc.getSection().getSends().isEnabled().set(false);

    assertEquals("FX", label.textProperty().getValue());
    assertSame(red, strip.colorProperty().getValue());
    // The toggle is enabled because hasSends is true.
    assertTrue(toggle.enabledProperty().getBoolValue());
    assertEquals(0.75, fader.getSlider().getModel().valueProperty().getValue());
    assertTrue(toggle.selectedProperty().getBoolValue());
    assertTrue(dock.visibleProperty().getBoolValue());
    assertEquals(42, dock.dock.widthProperty().getValue());
    // The fader follows the sends section's isEnabled, so false disables it.
    assertFalse(fader.enabledProperty().getBoolValue());

    // The toggle binding is two-way: clearing the toggle writes false to showSendAmounts, which
    // also hides the dock, and setting it restores both.
    toggle.selectedProperty().set(false);
    assertFalse(doc.getSection().getSends().showSendAmounts().getBoolValue());
    assertFalse(dock.visibleProperty().getBoolValue());
    toggle.selectedProperty().set(true);
    assertTrue(doc.getSection().getSends().showSendAmounts().getBoolValue());
    assertTrue(dock.visibleProperty().getBoolValue());
  }

  @Test
  void getSendsCellDetachesTheRowOnce() {
    SendsSectionWidget section = SendsSectionWidget.create(new ChannelDocument(MASTER), new LayoutBox());
    Element row = root(section).children.get(0);
    // getSendsCell returns the row, removes it from the stack and clears its parent. A second call
    // fails its assertion.
    assertSame(row, section.getSendsCell());
    assertNull(row.getParent());
    assertEquals(1, root(section).children.size());
    assertThrows(AssertionError.class, section::getSendsCell);
  }

  @Test
  void createRejectsMissingDocument() {
    // create asserts that a document is given.
    assertThrows(AssertionError.class, () -> SendsSectionWidget.create(null, new LayoutBox()));
  }

}
