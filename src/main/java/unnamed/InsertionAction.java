package unnamed;

/**
 * An insertion that has been checked and can be carried out.
 */
public interface InsertionAction
{
   void execute(ResultCallback callback);
}
