package unnamed;

/**
 * A port that takes a link from an output.
 */
public interface InputEndpoint
{
   /**
    * Null when nothing feeds the port.
    */
   OutputEndpoint getConnectedOutput();

   /**
    * The nearest enclosing object of the type, or null.
    */
   Object getAncestor(Class type);
}
