package unnamed;

/**
 * A colour ready to paint with, as 0xAARRGGBB.
 */
public record ResolvedColor(int argb) {

   public boolean isTransparent() {
      return (argb >>> 24) == 0;
   }
}
