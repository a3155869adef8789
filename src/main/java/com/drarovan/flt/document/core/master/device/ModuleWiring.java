package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.InputEndpoint;
import unnamed.OutputEndpoint;

/**
 * Links between the ports of modules.
 */
public final class ModuleWiring
{
   /**
    * Runs just before a link from output to input is made.
    */
   public interface LinkHook
   {
      void beforeLink(GridModule from, Outport output, GridModule to, InportBase input);
   }

   private ModuleWiring()
   {
   }

   /**
    * The grid that holds all the modules, or null.
    */
   public static ModuleGrid getGrid(List<GridItem> modules)
   {
      final ModuleContainer owner = ModuleCollections.getOwner(modules);
      return owner instanceof ModuleGrid ? (ModuleGrid) owner : null;
   }

   /**
    * Feeds the main input of to from the main output of from.
    */
   public static void chain(GridModule from, GridModule to)
   {
      connect(getMainOutput(from), getMainInput(to));
   }

   /**
    * A null output disconnects the input.
    */
   public static void connect(OutputEndpoint output, InputEndpoint input)
   {
      ((InportBase) input).connectTo(output);
   }

   /**
    * The first input that nothing feeds yet, so that a second link to a module's main input does
    * not replace the first; the first input when all are fed; null for a module without inputs.
    */
   public static InputEndpoint getMainInput(GridModule module)
   {
      return module.inports().filter(in -> in.getSource() == null).findFirst()
         .orElse(module.inports().findFirst().orElse(null));
   }

   /**
    * The first output, or null.
    */
   public static OutputEndpoint getMainOutput(GridModule module)
   {
      return module.outports().findFirst().orElse(null);
   }

   /**
    * The module's input names in port order, only the fed ones if connectedOnly is set.
    */
   public static List<String> getInputNames(GridModule module, boolean connectedOnly)
   {
      return module.inports().filter(in -> !connectedOnly || in.getSource() != null).map(PortBase::getPortName)
         .toList();
   }

   /**
    * True when from feeds any input of to.
    */
   public static boolean isConnected(GridModule from, GridModule to)
   {
      return to.inports().anyMatch(in -> in.getSource() != null && in.getSource().belongsTo(from));
   }

   /**
    * Feeds the main input of to from the output of from with that name.
    */
   public static void connectOutput(GridModule from, String outputName, GridModule to, LinkHook hook)
   {
      final Outport output = from.outports().filter(out -> out.getPortName().equals(outputName)).findFirst()
         .orElse(null);
      final InputEndpoint input = getMainInput(to);
      if (hook != null)
      {
         hook.beforeLink(from, output, to, (InportBase) input);
      }
      connect(output, input);
   }

   /**
    * Feeds the input of to with that name from the main output of from.
    */
   public static void connectInput(GridModule from, GridModule to, String inputName, LinkHook hook)
   {
      final Inport input = to.inports().filter(in -> in.getPortName().equals(inputName)).findFirst().orElse(null);
      final Outport output = (Outport) getMainOutput(from);
      if (hook != null)
      {
         hook.beforeLink(from, output, to, input);
      }
      connect(output, input);
   }
}
