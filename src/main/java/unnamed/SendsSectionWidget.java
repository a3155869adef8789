/*
 * Builds the sends section of a mixer channel. A vertical stack holds a row made of a color strip,
 * a titled sends cell and optional meters, followed by a fader wrapped around the caller's row
 * box. Widget properties are bound to the channel document, so enabled state, fader value, color,
 * title and meter visibility follow it. create runs init, then postConstruct, then a consistency
 * assertion. getSendsCell later lets a caller take the row out of the stack.
 */
package unnamed;

import com.drarovan.base.geom.Side;
import com.drarovan.flt.app.PresenterRegistry;
import com.drarovan.flt.document.core.iface.ChannelDocument;
import com.drarovan.flt.document.core.iface.SectionDocument;

public class SendsSectionWidget extends MixerSection {

  protected SendsSectionWidget() {
  }

  public static SendsSectionWidget create(ChannelDocument doc, LayoutBox rowBox) {
    SendsSectionWidget instance = new SendsSectionWidget();
    instance.init(doc, rowBox);
    instance.postConstruct();

    assert WidgetChecks.check(instance.isConsistent());

    return instance;
  }

  protected final void init(ChannelDocument doc, LayoutBox rowBox) {
    super.initSection();
    assert WidgetChecks.check(doc != null);
    this.setDocument(doc);

    final SectionDocument sectionDoc = doc.getSection();
    final SendsSection sends = sectionDoc.getSends();
    assert WidgetChecks.check(sectionDoc != null);
    final SectionPresenter sectionPresenter = PresenterRegistry.getInstance().getPresenter(sectionDoc);
    assert WidgetChecks.check(sectionPresenter != null);
    sectionStack = StackPanel.vertical();
    sectionStack.setSpacing(0);

    // Reconfigures the caller's rowBox in place: its margins are cleared and it is centered
    // horizontally. It is then padded with 0, 0, 3, 11 before being wrapped in the fader.
    rowBox.setMargins(Margins.zero());
    rowBox.setAlignmentX(0.5F);
    PaddingBox paddedRowBox = PaddingBox.create(rowBox, 0, 0, 3, 11);
    paddedRowBox.setFillWidth(true);
    paddedRowBox.setFillHeight(true);
    paddedRowBox.setBackground(this.getTheme().getPanelColors().getFill());
    paddedRowBox.setWidthSizing(SizingRules.fill());
    sendsFader = Fader.wrap(paddedRowBox);
    // The fader takes no input, yet its slider value still follows the master send through the
    // binding below.
    sendsFader.setInteractive(false);
    sendsFader.fillColor().set(this.getSectionColors().getFill());
    // Adds the row first and the fader second; getSendsCell depends on the row being a direct
    // child of sectionStack.
    sectionStack.add(this.buildSendsRow(doc));
    sectionStack.add(sendsFader);

    bind(sendsFader.enabledProperty(), sends.isEnabled());
    bind(sendsFader.getSlider().getModel().valueProperty(), doc.getMasterSend().getValue());

    setRoot(sectionStack);
  }

  private Element buildSendsRow(ChannelDocument doc) {
    final SectionDocument sectionDoc = doc.getSection();

    StackPanel horizontalStack = StackPanel.horizontal(0);
    // Kept in a field so getSendsCell can later detach this whole row.
    effectSendsCell = horizontalStack;
    ColorStrip colorStrip = ColorStrip.create(5L);
    bind(colorStrip.colorProperty(), doc.getColor());
    horizontalStack.add(colorStrip);

    Element sendsCell = this.buildEffectSendsCell(doc);
    sendsCell.setBackground(this.getSectionColors().getFill());
    horizontalStack.add(sendsCell);

    // The meters, their dock width binding and the collapsible wrapper are built only when the
    // document has a master track. Otherwise the row holds just the strip and the sends cell.
    if (doc.getMasterTrack() != null) {
      final PaddingBox paddedMeters = PaddingBox.create(SendMeters.create(doc), 0, 0, 1, 1);
      final SideDock meterDock = SideDock.create(DockPosition.RIGHT);
      meterDock.setContent(paddedMeters);
      bind(meterDock.widthProperty(), sectionDoc.getSends().getMeterWidth());
      // Collapses from the left side. Its visibility follows showSendAmounts, the same property
      // the toggle in the sends cell is bound to.
      final CollapsibleDock collapsibleMeters = CollapsibleDock.create(meterDock, Side.LEFT);
      bind(collapsibleMeters.visibleProperty(), sectionDoc.getSends().showSendAmounts());
      horizontalStack.add(collapsibleMeters);
    }

    return horizontalStack;
  }

  private Element buildEffectSendsCell(ChannelDocument doc) {
    final SendsSection sends = doc.getSection().getSends();

    final Label titleLabel = Label.create();
    titleLabel.setTextAlignment(TextAlign.RIGHT);
    titleLabel.setTextColor(this.getSectionColors().getOutline());
    bind(titleLabel.textProperty(), new TextBinding(doc.getSendsTitle()));
    titleLabel.setFont(this.getTheme().getFonts().getLabelFont());
    titleLabel.setAlignmentX(0.5F);
    titleLabel.setAlignmentY(0.5F);
    titleLabel.setMargins(Margins.zero());
    CellPanel titleCell = CellPanel.create();
    titleCell.setContent(ClipBox.wrap(titleLabel, true, true));
    // The visibility toggle exists only with a master track, matching the meters it controls. It
    // is disabled when the document reports no sends.
    if (doc.getMasterTrack() != null) {
      final ButtonStyle toggleStyle = this.getTheme().getStyles().getStyle("Borderless Hover");
      final IconToggle visibilityToggle = IconToggle.create();
      visibilityToggle.setWidthSizing(Sizing.FIT);
      visibilityToggle.setHeightSizing(Sizing.FIT);
      visibilityToggle.setIcon("sends_section_view.svg");
      visibilityToggle.setStyle(toggleStyle);
      visibilityToggle.setTooltip("Show effect send amounts");
      bind(visibilityToggle.selectedProperty(), sends.showSendAmounts());
      bind(visibilityToggle.enabledProperty(), doc.hasSends());
      titleCell.setTrailing(visibilityToggle);
    }

    titleCell.setWidthSizing(Sizing.FIT);
    titleCell.setMargins(Margins.zero());

    return PaddingBox.createUniform(titleCell, 3);

  }

  /**
   * These fields are set during init and stay null before that, which the assertions in
   * getSendsCell catch.
   */
  private StackPanel sectionStack;
  private StackPanel effectSendsCell;
  private Fader sendsFader;

  /**
   * Detaches the cell from sectionStack and hands it to the caller. It must still be a child of
   * sectionStack, so a second call fails the parent assertion.
   */
  public Element getSendsCell() {
    assert WidgetChecks.check(effectSendsCell != null);
    assert WidgetChecks.check(sectionStack != null);
    assert WidgetChecks.check(effectSendsCell.getParent() == sectionStack);

    sectionStack.remove(effectSendsCell);
    return effectSendsCell;
  }

}
