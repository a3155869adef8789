package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.module.ModuleGridInsertionPoint;

/**
 * An insertion that changes nothing and succeeds with a result made beforehand.
 */
public class NoOpInsertion implements InsertionAction
{
   private final InsertionResult result;

   public NoOpInsertion(DraggedModules modules, ModuleGridInsertionPoint target, InsertionResult result)
   {
      this.result = result;
   }

   @Override
   public void execute(ResultCallback callback)
   {
      if (callback != null)
      {
         callback.onSuccess(result);
      }
   }
}
