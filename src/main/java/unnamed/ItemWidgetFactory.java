package unnamed;

public interface ItemWidgetFactory {

   /**
    * Returns null when the factory has no widget for the item.
    */
   Widget createWidget(Object item);
}
