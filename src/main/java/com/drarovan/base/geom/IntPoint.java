/*
 * Holds a mutable integer grid point whose coordinates are read through getters and changed either
 * alone through setX or together through set.
 */
package com.drarovan.base.geom;

/**
 * A mutable point on an integer grid.
 */
public class IntPoint
{
   private int x;
   private int y;

   public IntPoint(int x, int y)
   {
      this.x = x;
      this.y = y;
   }

   public int getX()
   {
      return x;
   }

   public int getY()
   {
      return y;
   }

   public void setX(int x)
   {
      this.x = x;
   }

   public void set(int x, int y)
   {
      this.x = x;
      this.y = y;
   }
}
