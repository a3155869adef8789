/*
 * A sequence of items with a long size, read by index.
 */
package unnamed;

public interface ItemList {

   long size();

   Object get(long index);
}
