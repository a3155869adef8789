package com.drarovan.ramona.undo;

/**
 * One step of an object's undo history. A closed step stops recording but can be reopened to take
 * more changes until it is sealed, which happens when the next step begins.
 */
public class UndoStepHandle
{
   private final String title;
   private boolean recording = true;
   private boolean sealed;

   UndoStepHandle(String title)
   {
      this.title = title;
   }

   public String getTitle()
   {
      return title;
   }

   /**
    * True once the step is sealed, that is, once it can no longer be reopened.
    */
   public boolean isClosed()
   {
      return sealed;
   }

   public void reopen()
   {
      assert !sealed;
      recording = true;
   }

   public void close()
   {
      recording = false;
   }

   boolean isRecording()
   {
      return recording;
   }

   void seal()
   {
      recording = false;
      sealed = true;
   }
}
