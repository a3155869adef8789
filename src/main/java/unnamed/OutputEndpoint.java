package unnamed;

/**
 * A port that feeds inputs.
 */
public interface OutputEndpoint
{
   Object getAncestor(Class type);

   String getPortName();
}
