/*
 * Holds an immutable width and height as longs, of which only the height is read back.
 */
package com.drarovan.base.geom;

public class Size {

   private final long width;
   private final long height;

   public Size(long width, long height) {
      this.width = width;
      this.height = height;
   }

   public long getHeight() {
      return height;
   }
}
