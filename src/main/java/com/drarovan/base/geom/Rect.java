/*
 * Holds a rectangle in long coordinates fixed at construction; getBottom adds height to y, so y 10
 * and height 5 give 15.
 */
package com.drarovan.base.geom;

public class Rect {

   private final long x;
   private final long y;
   private final long width;
   private final long height;

   public Rect(long x, long y, long width, long height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   public long getTop() {
      return y;
   }

   public long getBottom() {
      return y + height;
   }
}
