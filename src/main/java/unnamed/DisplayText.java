package unnamed;

/**
 * Text shown by a cell.
 */
public interface DisplayText {

   /**
    * Shows the text in the target: plain text is set at once, scripted text follows its expression
    * once the cell has a scope.
    */
   void showIn(Property<String> target);
}
