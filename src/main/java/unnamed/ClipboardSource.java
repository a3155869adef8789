package unnamed;

import java.util.function.Consumer;

/**
 * Something whose content can be put on the clipboard.
 */
public interface ClipboardSource
{
   /**
    * Hands each clipboard item the source offers to the consumer.
    */
   void forEachClipboardItem(Consumer consumer);
}
