package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.master.device.GridItem;
import com.drarovan.flt.document.core.master.device.GridModule;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Drag and drop of modules: the preview of the drag in progress, and the loading of dropped or
 * pasted module files and text.
 */
public class DragOperations
{
   private DragPreview preview;
   private boolean pasting;

   public DragPreview getPreview()
   {
      return preview;
   }

   public void setPreview(DragPreview preview)
   {
      this.preview = preview;
   }

   /**
    * True while loaded modules are handed to a callback.
    */
   public boolean isPasting()
   {
      return pasting;
   }

   /**
    * Loads one module from each module file. An entry that names no file is taken as module text
    * (a text paste passes its text as the only path). If any entry cannot be read, the callback
    * gets only onError.
    */
   public void loadFiles(String[] paths, ResultCallback callback)
   {
      final List<GridItem> modules = new ArrayList<>();
      try
      {
         for (String path : paths)
         {
            final File file = new File(path);
            final String text = file.isFile() ? Files.readString(file.toPath()) : path;
            modules.add(GridModule.read(SerializedModule.parse(text), new ReadContext(null, path, true)));
         }
      }
      catch (IOException | InvalidDocumentException e)
      {
         callback.onError(e);
         return;
      }
      deliver(new PasteResult(modules), callback);
   }

   public void loadText(String text, ResultCallback callback)
   {
      final GridModule module;
      try
      {
         module = GridModule.read(SerializedModule.parse(text), new ReadContext(null, "", true));
      }
      catch (InvalidDocumentException e)
      {
         callback.onError(e);
         return;
      }
      deliver(new PasteResult(List.of(module)), callback);
   }

   private void deliver(PasteResult result, ResultCallback callback)
   {
      pasting = true;
      try
      {
         callback.onSuccess(result);
      }
      finally
      {
         pasting = false;
      }
   }
}
