package com.drarovan.graphics;

import com.drarovan.base.geom.Rect;
import unnamed.ResolvedColor;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the renderer, which is not rebuilt here: it draws nothing and only records each call
 * it gets as a line of text, so what a widget paints can be read back.
 */
public class Painter {

   private final Rect clipBounds;
   private final List<String> calls = new ArrayList<>();

   public Painter(Rect clipBounds) {
      this.clipBounds = clipBounds;
   }

   public List<String> getCalls() {
      return calls;
   }

   public Rect getClipBounds() {
      return clipBounds;
   }

   public void setColor(ResolvedColor color) {
      calls.add("color " + Integer.toHexString(color.argb()));
   }

   public void setLineWidth(double width) {
      calls.add("lineWidth " + width);
   }

   public void save() {
      calls.add("save");
   }

   public void restore() {
      calls.add("restore");
   }

   public void moveTo(double x, double y) {
      calls.add("moveTo " + x + " " + y);
   }

   public void lineTo(double x, double y) {
      calls.add("lineTo " + x + " " + y);
   }

   public void rectangle(double x, double y, double width, double height) {
      calls.add("rectangle " + x + " " + y + " " + width + " " + height);
   }

   public void fill() {
      calls.add("fill");
   }

   public void stroke() {
      calls.add("stroke");
   }
}
