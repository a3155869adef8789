package unnamed;

import com.drarovan.base.geom.Side;
import com.drarovan.flt.app.PresenterRegistry;
import com.drarovan.flt.document.core.iface.ChannelDocument;
import com.drarovan.flt.document.core.iface.SectionDocument;

public class SendsSectionWidget extends MixerSection {

  protected SendsSectionWidget() {
  }

  /**
   * The consistency check runs after postConstruct, on the fully built widget.
   */
  public static SendsSectionWidget create(ChannelDocument doc, LayoutBox infoBox) {
    SendsSectionWidget instance = new SendsSectionWidget();
    instance.init(doc, infoBox);
    instance.postConstruct();

    assert WidgetChecks.check(instance.isConsistent());

    return instance;
  }

  protected final void init(ChannelDocument doc, LayoutBox rowBox) {
    // Section setup runs before the document is attached.
    super.initSection();
    assert WidgetChecks.check(doc != null);
    this.setDocument(doc);

    final SectionDocument sectionDoc = doc.getSection();
    final SendsSection sendSectionDoc = sectionDoc.getSends();
    assert WidgetChecks.check(sectionDoc != null);
    final SectionPresenter sectionPresenter = PresenterRegistry.getInstance().getPresenter(sectionDoc);
    assert WidgetChecks.check(sectionPresenter != null);
    // Vertical stack with no gap: the sends row sits on top and the fader strip sits below it, in
    // add order.
    sendsRow = StackPanel.vertical();
    sendsRow.setSpacing(0);

    // The row box is centred horizontally with no margins before it is wrapped in the padded,
    // fill-width track.
    rowBox.setMargins(Margins.zero());
    rowBox.setAlignmentX(0.5F);
    PaddingBox rangeTrack = PaddingBox.create(rowBox, 0, 0, 3, 11);
    rangeTrack.setFillWidth(true);
    rangeTrack.setFillHeight(true);
    rangeTrack.setBackground(this.getTheme().getPanelColors().getFill());
    rangeTrack.setWidthSizing(SizingRules.fill());
    sendsFader = Fader.wrap(rangeTrack);
    // Display only. The fader follows the master send value through the binding below and takes no
    // input.
    sendsFader.setInteractive(false);
    sendsFader.fillColor().set(this.getSectionColors().getFill());
    sendsRow.add(this.buildSendsRow(doc));
    sendsRow.add(sendsFader);

    // The fader is enabled only while the sends section is enabled.
    bind(sendsFader.enabledProperty(), sendSectionDoc.isEnabled());
    bind(sendsFader.getSlider().getModel().valueProperty(), doc.getMasterSend().getValue());

    setRoot((WidgetNode) sendsRow);
  }

  private Element buildSendsRow(ChannelDocument doc) {
    final SectionDocument sectionDoc = doc.getSection();

    StackPanel horizontalStack = StackPanel.horizontal(0);
    effectSendsCell = horizontalStack;
    // Colour strip at the left edge, bound to the channel colour.
    ColorStrip panAndPrefader = ColorStrip.create(5L);
    bind(panAndPrefader.colorProperty(), doc.getColor());
    horizontalStack.add(panAndPrefader);

    Element sendsCell = this.buildEffectSendsCell(doc);
    sendsCell.setBackground(this.getSectionColors().getFill());
    horizontalStack.add(sendsCell);

    // Meters are added only when a master track exists; the same condition gates the toggle in
    // buildEffectSendsCell.
    if (doc.getMasterTrack() != null) {
      final PaddingBox rangeTrack = PaddingBox.create(SendMeters.create(doc), 0, 0, 1, 1);
      final SideDock barTrackLeg = SideDock.create(DockPosition.RIGHT);
      barTrackLeg.setContent((WidgetNode) rangeTrack);
      // Dock width follows the meter width setting, and visibility follows showSendAmounts.
      bind(barTrackLeg.widthProperty(), sectionDoc.getSends().getMeterWidth());
      final CollapsibleDock barTrack = CollapsibleDock.create(barTrackLeg, Side.LEFT);
      bind(barTrack.visibleProperty(), sectionDoc.getSends().showSendAmounts());
      horizontalStack.add(barTrack);
    }

    return horizontalStack;
  }

  private Element buildEffectSendsCell(ChannelDocument doc) {
    final SendsSection sectionDoc = doc.getSection().getSends();

    final Label sendsSelectBox = Label.create();
    sendsSelectBox.setTextAlignment(TextAlign.RIGHT);
    sendsSelectBox.setTextColor(this.getSectionColors().getOutline());
    bind(sendsSelectBox.textProperty(), new TextBinding(doc.getSendsTitle()));
    sendsSelectBox.setFont(this.getTheme().getFonts().getLabelFont());
    sendsSelectBox.setAlignmentX(0.5F);
    sendsSelectBox.setAlignmentY(0.5F);
    sendsSelectBox.setMargins(Margins.zero());
    CellPanel selectCell = CellPanel.create();
    // The label is clipped inside its cell rather than widening it.
    selectCell.setContent((WidgetNode) ClipBox.wrap(sendsSelectBox, true, true));
    if (doc.getMasterTrack() != null) {
      final ButtonStyle resetAction = this.getTheme().getStyles().getStyle("Borderless Hover");
      final IconToggle visibilityToggle = IconToggle.create();
      visibilityToggle.setWidthSizing(Sizing.FIT);
      visibilityToggle.setHeightSizing(Sizing.FIT);
      visibilityToggle.setIcon("sends_section_view.svg");
      visibilityToggle.setStyle((Style)resetAction);
      visibilityToggle.setTooltip("Show effect send amounts");
      // Bound to the same showSendAmounts property as the meter dock, so toggling this shows or
      // hides the meters.
      bind(visibilityToggle.selectedProperty(), sectionDoc.showSendAmounts());
      // The toggle is enabled only when the channel has sends.
      bind(visibilityToggle.enabledProperty(), doc.hasSends());
      selectCell.setTrailing((WidgetNode) visibilityToggle);
    }

    selectCell.setWidthSizing(Sizing.FIT);
    selectCell.setMargins(Margins.zero());

    return PaddingBox.createUniform(selectCell, 3);

  }

  private StackPanel sendsRow;
  private StackPanel effectSendsCell;
  private Fader sendsFader;

  /**
   * Detaches the cell from sendsRow and hands it to the caller. It must still be a child of
   * sendsRow, so a second call fails the parent assertion.
   */
  public Element getSendsCell() {
    assert WidgetChecks.check(effectSendsCell != null);
    assert WidgetChecks.check(sendsRow != null);
    assert WidgetChecks.check(effectSendsCell.getParent() == sendsRow);

    sendsRow.remove(effectSendsCell);
    return effectSendsCell;
  }

}
