package unnamed;

/**
 * A clipboard item that holds a whole grid.
 */
public class GridClipboardItem
{
   private ClipboardSource source;

   public static GridClipboardItem create()
   {
      return new GridClipboardItem();
   }

   public void setSource(ClipboardSource source)
   {
      this.source = source;
   }
}
