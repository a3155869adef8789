package unnamed;

/**
 * An item that is itself a widget without a parent is shown as its own cell; other items get none.
 */
class DefaultItemWidgetFactory implements ItemWidgetFactory {

   @Override
   public Widget createWidget(Object item) {
      return item instanceof Widget && ((Widget) item).getParent() == null ? (Widget) item : null;
   }
}
