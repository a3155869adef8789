package unnamed;

/**
 * The row reached so far while walking a tree.
 */
class RowCounter {

   int value;
}
