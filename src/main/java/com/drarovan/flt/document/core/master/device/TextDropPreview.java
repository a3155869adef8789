/*
 * Holds, for a grid preview, the module that text is dropped on and the dropped text. Both are
 * read back unchanged.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * Shows text dropped on a module.
 */
public class TextDropPreview extends GridPreview
{
   private final GridModule target;
   private final String text;

   public TextDropPreview(ModuleGrid grid, GridModule target, String text)
   {
      super(grid);
      this.target = target;
      this.text = text;
   }

   public String getText()
   {
      return text;
   }

   public GridModule getTarget()
   {
      return target;
   }
}
