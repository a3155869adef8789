package unnamed;

/**
 * A clipboard item that holds an area of a grid.
 */
public class AreaClipboardItem
{
   private ClipboardSource source;

   public static AreaClipboardItem create()
   {
      return new AreaClipboardItem();
   }

   public void setSource(ClipboardSource source)
   {
      this.source = source;
   }
}
