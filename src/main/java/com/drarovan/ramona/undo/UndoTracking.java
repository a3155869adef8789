package com.drarovan.ramona.undo;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The undo recording of one tracked object. Steps nest: only the outermost open and close begin
 * and end a step.
 */
public class UndoTracking
{
   private static final Map<Object, UndoTracking> TRACKINGS = new WeakHashMap<>();

   private UndoStepHandle step;
   private int depth;

   /**
    * The object's tracking; the object is tracked from the first call on.
    */
   public static synchronized UndoTracking of(Object object)
   {
      return TRACKINGS.computeIfAbsent(object, o -> new UndoTracking());
   }

   public static synchronized boolean isTracked(Object object)
   {
      return TRACKINGS.containsKey(object);
   }

   public boolean isRecording()
   {
      return step != null && step.isRecording();
   }

   /**
    * The latest step, or null before the first.
    */
   public UndoStepHandle currentStep()
   {
      return step;
   }

   /**
    * The outermost open seals the previous step and begins a new one with the title.
    */
   public void open(String title)
   {
      if (depth++ == 0)
      {
         if (step != null)
         {
            step.seal();
         }
         step = new UndoStepHandle(title);
      }
   }

   public void close()
   {
      assert depth > 0;
      if (--depth == 0)
      {
         step.close();
      }
   }
}
