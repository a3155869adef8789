/*
 * Supplies the display text to show for a given list item.
 */
package unnamed;

public interface ItemLabelProvider {

   DisplayText getLabel(Object item);
}
