/*
 * Where a drop in a tree lands: a row index, plus a position before, after or on that row.
 */
package unnamed;

public interface DropLocation {

   long getRowIndex();

   DropPosition getPosition();
}
