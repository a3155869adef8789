package com.drarovan.base.geom;

/**
 * An integer rectangle whose right and bottom edges are exclusive.
 */
public class IntRect
{
   private final int x;
   private final int y;
   private final int width;
   private final int height;

   public IntRect(int x, int y, int width, int height)
   {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   public int getX()
   {
      return x;
   }

   public int getY()
   {
      return y;
   }

   public int getRight()
   {
      return x + width;
   }

   public int getBottom()
   {
      return y + height;
   }

   /**
    * The smallest rectangle that holds both.
    */
   public IntRect union(IntRect other)
   {
      final int left = Math.min(x, other.x);
      final int top = Math.min(y, other.y);
      return new IntRect(left, top, Math.max(getRight(), other.getRight()) - left,
         Math.max(getBottom(), other.getBottom()) - top);
   }

   /**
    * Rectangles that only touch do not intersect.
    */
   public boolean intersects(IntRect other)
   {
      return x < other.getRight() && other.x < getRight() && y < other.getBottom() && other.y < getBottom();
   }
}
