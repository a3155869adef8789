package unnamed;

import com.drarovan.flt.document.core.master.device.ModuleGrid;

public final class GridCallbacks
{
   private GridCallbacks()
   {
   }

   /**
    * The callback for a grid's own insertions: whatever the end, the drag preview is cleared.
    */
   public static ResultCallback forGrid(final ModuleGrid grid)
   {
      return new ResultCallback()
      {
         @Override
         public void onSuccess(Object result)
         {
            grid.getInteraction().setPreview(null);
         }

         @Override
         public void onError(String message)
         {
            grid.getInteraction().setPreview(null);
         }

         @Override
         public void onError(Exception error)
         {
            grid.getInteraction().setPreview(null);
         }
      };
   }
}
