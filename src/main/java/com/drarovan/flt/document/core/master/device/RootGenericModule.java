/*
 * Describes the generic device model type: one shared ROOT instance registers four field
 * descriptors and routes field access on GenericDevice objects by numeric field id. Each typed
 * operation (double, value, list and element) switches on the id, handles the device's own fields
 * directly and hands any other id to the matching superclass method. The node, scope and object
 * overloads at the end cast their argument to GenericDevice and call those typed methods, so all
 * three entry paths share one switch per operation. The descriptors sit in static fields, created
 * on first request and reused by every later call.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.DeviceState;
import unnamed.FieldListener;
import unnamed.ProcessingStrategy;
import unnamed.MemberElement;
import unnamed.Stamp;
import unnamed.ScopeElement;
import unnamed.ItemElement;
import unnamed.DeviceMetadata;
import unnamed.Assertions;
import unnamed.ReferenceElement;
import unnamed.LinkElement;
import unnamed.DeviceMember;
import unnamed.ListFieldDescriptor;
import unnamed.DoubleFieldDescriptor;
import unnamed.ValueFieldDescriptor;
import unnamed.ReferenceStrength;
import unnamed.EntryElement;
import unnamed.DeviceLink;
import unnamed.Scope;
import unnamed.DeviceReference;
import unnamed.DeviceSettings;

public class RootGenericModule extends ModuleType {

   /**
    * This single instance is passed as the owner argument of every descriptor built below. It gets
    * its name and id from the private constructor.
    */
   public static final RootGenericModule ROOT = new RootGenericModule();

   /**
    * These descriptor caches are static, so all instances share them, subclass instances included.
    * Each stays null until its getter first runs, and the getters are the only code here that
    * writes them.
    */
   private static ListFieldDescriptor componentsToExecute;
   private static DoubleFieldDescriptor sleepLevelThreshold;
   private static DoubleFieldDescriptor sleepLevelTimeout;
   private static ValueFieldDescriptor processingStrategy;

   /**
    * Called only to build ROOT; subclasses use the protected constructor with their own name and
    * id.
    */
   private RootGenericModule() {
      super("root_generic_module", 1676);

   }

   /**
    * Lets a subclass register under a different name and id while reusing the typed switches and
    * the shared descriptors.
    */
   protected RootGenericModule( String name, int id ) {
      super(name, id);

   }


   @Override
   public void registerFields() {
      // Fills the shared ModuleType.FIELDS list. Because collectFields can be overridden, a
      // subclass that extends it adds its own fields through this same call.
      collectFields(ModuleType.FIELDS);
   }

   @Override
   protected void collectFields( List list ) {
      // Superclass fields are added first, so the four descriptors here always follow them, in the
      // order written. Calling the getters also creates any descriptor that does not exist yet.
      super.collectFields(list);

      addField(getComponentsToExecute(), list);
      addField(getSleepLevelThreshold(), list);
      addField(getSleepLevelTimeout(), list);
      addField(getProcessingStrategy(), list);
   }


   @Override
   public void initialize() {
      super.initialize();

   }

   /**
    * Instances this module describes are GenericDevice objects, which is why every forwarding
    * method below casts to that class.
    */
   @Override
   public Class getObjectClass() {
      return GenericDevice.class;
   }

 @Override  public String getTypeName() {
      return "device";
   }

   public ListFieldDescriptor getComponentsToExecute() {
      if ( componentsToExecute == null ) {
         // The second argument, 6199, is the id that assignList, getList and the other list
         // switches map to the device's componentsToExecute list. Changing one without the other
         // would send that list to the superclass.
         componentsToExecute = new ListFieldDescriptor("components_to_execute", 6199, ROOT, Stamp.DEFAULT, ReferenceStrength.WEAK, "component_to_execute", 0, null, 257);
      }

      if ( !assertionsDisabled && !Assertions.check(componentsToExecute != null) ) throw new AssertionError();

      return componentsToExecute;
   }

   public DoubleFieldDescriptor getSleepLevelThreshold() {
      if ( sleepLevelThreshold == null ) {
         // Id 1977 is the case that the double switches below map to sleepLevelThreshold.
         // Renumbering it here alone would route reads and writes of this field to the superclass.
         sleepLevelThreshold = new DoubleFieldDescriptor("sleep_level_threshold", 1977, ROOT, -96.0, 394, null, null);
      }

      if ( !assertionsDisabled && !Assertions.check(sleepLevelThreshold != null) ) throw new AssertionError();

      return sleepLevelThreshold;
   }

   public DoubleFieldDescriptor getSleepLevelTimeout() {
      if ( sleepLevelTimeout == null ) {
         // Id 1978 pairs with the sleepLevelTimeout cases in the double switches in the same way.
         sleepLevelTimeout = new DoubleFieldDescriptor("sleep_level_timeout", 1978, ROOT, 0.05, 394, null, null);
      }

      if ( !assertionsDisabled && !Assertions.check(sleepLevelTimeout != null) ) throw new AssertionError();

      return sleepLevelTimeout;
   }

   public ValueFieldDescriptor getProcessingStrategy() {
      if ( processingStrategy == null ) {
         // Built from the processing-strategy type and that type's value at index 0. Id 10568 is
         // the case the value switches map to the device's processingStrategy.
         processingStrategy = new ValueFieldDescriptor("processing_strategy", 10568, ROOT, ProcessingStrategyType.INSTANCE, ProcessingStrategyType.INSTANCE.valueAt(0), 389);
      }

      if ( !assertionsDisabled && !Assertions.check(processingStrategy != null) ) throw new AssertionError();

      return processingStrategy;
   }

   /**
    * Writes the device field directly and so skips the device setter, unlike setDouble and
    * updateDouble. For example, id 1977 with d = 0.05 stores 0.05 in sleepLevelThreshold and
    * returns without reaching the superclass; an id such as 1976 falls through to it.
    */
   protected void assignDouble( GenericDevice device, int i, double d ) {
      // These checks run only when assertions are enabled. With assertions off, a null device with
      // id 1977 throws NullPointerException at the field access instead.
      if ( !assertionsDisabled && !Assertions.check(device != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(i != 0) ) throw new AssertionError();

      switch ( i ) {
         case 1977:
            device.sleepLevelThreshold = d;
            return;

         case 1978:
            device.sleepLevelTimeout = d;
            return;
      }

      super.assignObjectDouble(device, i, d);
   }

   /**
    * Reads go through the device getters rather than the raw fields, so whatever
    * getSleepLevelThreshold does applies here but is not mirrored by assignDouble.
    */
   public double getDouble( GenericDevice device, int i ) {
      if ( !assertionsDisabled && !Assertions.check(device != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(i != 0) ) throw new AssertionError();

      switch ( i ) {
         case 1977:
            return device.getSleepLevelThreshold();

         case 1978:
            return device.getSleepLevelTimeout();
      }

      // Calling through super reaches ModuleType's getObjectDouble, not the override near the end
      // of this class. An unknown id therefore moves up one level instead of looping back into
      // this switch.
      return super.getObjectDouble((com.drarovan.ramona.core.ModelObject) device, i);
   }

   /**
    * Same two ids as assignDouble, but the value goes through the device setter, so any work the
    * setter does happens here.
    */
   public void setDouble( GenericDevice device, int i, double d ) {
      if ( !assertionsDisabled && !Assertions.check(device != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(i != 0) ) throw new AssertionError();

      switch ( i ) {
         case 1977:
            device.setSleepLevelThreshold(d);
            return;

         case 1978:
            device.setSleepLevelTimeout(d);
            return;
      }

      super.setObjectDouble(device, i, d);
   }

   /**
    * Uses the same ids as setDouble but calls the device's update methods. Any difference between
    * set and update is decided in GenericDevice.
    */
   public void updateDouble( GenericDevice device, int i, double d ) {
      if ( !assertionsDisabled && !Assertions.check(device != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(i != 0) ) throw new AssertionError();

      switch ( i ) {
         case 1977:
            device.updateSleepLevelThreshold(d);
            return;

         case 1978:
            device.updateSleepLevelTimeout(d);
            return;
      }

      super.updateObjectDouble(device, i, d);
   }

   /**
    * Listeners are registered per field id. Removing one later needs removeDoubleListener with the
    * same id to reach the matching remove method on the device.
    */
   public void addDoubleListener( GenericDevice device, int i, FieldListener listener ) {
      if ( !assertionsDisabled && !Assertions.check(device != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(i != 0) ) throw new AssertionError();

      switch ( i ) {
         case 1977:
            device.addSleepLevelThresholdListener(listener);
            return;

         case 1978:
            device.addSleepLevelTimeoutListener(listener);
            return;
      }

      super.addObjectDoubleListener(device, i, listener);
   }

   /**
    * Mirrors addDoubleListener case for case, so 1977 removes from the threshold listeners and
    * 1978 from the timeout listeners.
    */
   public void removeDoubleListener( GenericDevice device, int i, FieldListener listener ) {
      if ( !assertionsDisabled && !Assertions.check(device != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(i != 0) ) throw new AssertionError();

      switch ( i ) {
         case 1977:
            device.removeSleepLevelThresholdListener(listener);
            return;

         case 1978:
            device.removeSleepLevelTimeoutListener(listener);
            return;
      }

      super.removeObjectDoubleListener(device, i, listener);
   }

   /**
    * The value is cast to the field's class before the raw assignment. A value of the wrong class
    * for id 6566, 10568, 11047 or 11110 throws ClassCastException; any other id goes to
    * assignNodeValue in the superclass.
    */
   protected void assignValue( GenericDevice device, int i, com.drarovan.ramona.core.ValueObject value ) {
      if ( !assertionsDisabled && !Assertions.check(device != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(i != 0) ) throw new AssertionError();

      switch ( i ) {
         case 6566:
            device.settings = (DeviceSettings) value;
            return;

         case 10568:
            device.processingStrategy = (ProcessingStrategy) value;
            return;

         case 11047:
            device.state = (DeviceState) value;
            return;

         case 11110:
            device.metadata = (DeviceMetadata) value;
            return;
      }

      super.assignNodeValue(device, i, value);
   }

   /**
    * Each case returns the device getter's result unchanged. Any id not listed falls to
    * getNodeValue in the superclass.
    */
   public com.drarovan.ramona.core.ValueObject getValue( GenericDevice device, int i ) {
      if ( !assertionsDisabled && !Assertions.check(device != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(i != 0) ) throw new AssertionError();

      switch ( i ) {
         case 6566:
            return device.getSettings();

         case 10568:
            return device.getProcessingStrategy();

         case 11047:
            return device.getState();

         case 11110:
            return device.getMetadata();
      }

      return super.getNodeValue(device, i);
   }

   /**
    * Casts per id like assignValue, but uses the device setter instead of a raw field write. For
    * example, id 10568 calls setProcessingStrategy with the value cast to ProcessingStrategy.
    */
   public void setValue( GenericDevice device, int i, com.drarovan.ramona.core.ValueObject value ) {
      if ( !assertionsDisabled && !Assertions.check(device != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(i != 0) ) throw new AssertionError();

      switch ( i ) {
         case 6566:
            device.setSettings((DeviceSettings) value);
            return;

         case 10568:
            device.setProcessingStrategy((ProcessingStrategy) value);
            return;

         case 11047:
            device.setState((DeviceState) value);
            return;

         case 11110:
            device.setMetadata((DeviceMetadata) value);
            return;
      }

      super.setNodeValue(device, i, value);
   }

   /**
    * Pairs with addValueListener below, so the same id reaches the same field's remove method;
    * 10568, for example, calls removeProcessingStrategyListener.
    */
   public void removeValueListener( GenericDevice device, int i, FieldListener listener ) {
      if ( !assertionsDisabled && !Assertions.check(device != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(i != 0) ) throw new AssertionError();

      switch ( i ) {
         case 6566:
            device.removeSettingsListener(listener);
            return;

         case 10568:
            device.removeProcessingStrategyListener(listener);
            return;

         case 11047:
            device.removeStateListener(listener);
            return;

         case 11110:
            device.removeMetadataListener(listener);
            return;
      }

      super.removeNodeValueListener(device, i, listener);
   }

   /**
    * Registers on exactly one of the four value fields chosen by id; ids outside those four go to
    * addNodeValueListener in the superclass.
    */
   public void addValueListener( GenericDevice device, int i, FieldListener listener ) {
      if ( !assertionsDisabled && !Assertions.check(device != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(i != 0) ) throw new AssertionError();

      switch ( i ) {
         case 6566:
            device.addSettingsListener(listener);
            return;

         case 10568:
            device.addProcessingStrategyListener(listener);
            return;

         case 11047:
            device.addStateListener(listener);
            return;

         case 11110:
            device.addMetadataListener(listener);
            return;
      }

      super.addNodeValueListener(device, i, listener);
   }

   /**
    * Stores the given list reference in the device field as it is, with no copy made here. Ids 228
    * and 229, which getList can read, have no case and go to assignNodeList in the superclass.
    */
   protected void assignList( GenericDevice device, int i, List list ) {
      if ( !assertionsDisabled && !Assertions.check(device != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(i != 0) ) throw new AssertionError();

      switch ( i ) {
         case 173:
            device.childScopes = list;
            return;

         case 177:
            device.entries = list;
            return;

         case 178:
            device.items = list;
            return;

         case 182:
            device.links = list;
            return;

         case 6199:
            device.componentsToExecute = list;
            return;

         case 6213:
            device.members = list;
            return;
      }

      super.assignNodeList(device, i, list);
   }

   /**
    * Eight ids are readable here, two more than assignList handles: 228 and 229 return the
    * incoming and outgoing reference lists through their getters.
    */
   public List getList( GenericDevice device, int i ) {
      if ( !assertionsDisabled && !Assertions.check(device != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(i != 0) ) throw new AssertionError();

      switch ( i ) {
         case 173:
            return device.getChildScopes();

         case 177:
            return device.getEntries();

         case 178:
            return device.getItems();

         case 182:
            return device.getLinks();

         case 228:
            return device.getIncomingReferences();

         case 229:
            return device.getOutgoingReferences();

         case 6199:
            return device.getComponentsToExecute();

         case 6213:
            return device.getMembers();
      }

      return super.getNodeList(device, i);
   }

   /**
    * Uses the device's count methods rather than taking the size of getList's result, for the same
    * eight ids as getList.
    */
   public int getListSize( GenericDevice device, int i ) {
      if ( !assertionsDisabled && !Assertions.check(device != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(i != 0) ) throw new AssertionError();

      switch ( i ) {
         case 173:
            return device.getChildScopeCount();

         case 177:
            return device.getEntryCount();

         case 178:
            return device.getItemCount();

         case 182:
            return device.getLinkCount();

         case 228:
            return device.getIncomingReferenceCount();

         case 229:
            return device.getOutgoingReferenceCount();

         case 6199:
            return device.getComponentToExecuteCount();

         case 6213:
            return device.getMemberCount();
      }

      return super.getNodeListSize(device, i);
   }

   /**
    * Only index >= 0 is asserted; the upper bound is left to the device getter. Callers should
    * stay below getListSize for the same id: if getListSize(device, 178) returns 3, indexes 0 to 2
    * are valid for id 178.
    */
   public com.drarovan.ramona.core.ListElement getElement( GenericDevice device, int i, int index ) {
      if ( !assertionsDisabled && !Assertions.check(device != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(i != 0) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(index >= 0) ) throw new AssertionError();

      switch ( i ) {
         case 173:
            return device.getChildScope(index);

         case 177:
            return device.getEntry(index);

         case 178:
            return device.getItem(index);

         case 182:
            return device.getLink(index);

         case 228:
            return device.getIncomingReference(index);

         case 229:
            return device.getOutgoingReference(index);

         case 6199:
            return device.getComponentToExecute(index);

         case 6213:
            return device.getMember(index);
      }

      return super.getNodeElement(device, i, index);
   }

   /**
    * Each element is cast first to the concrete class of its list, then to the element type the
    * device's indexOf method takes. An element of the wrong class throws ClassCastException
    * instead of producing a search result.
    */
   public int indexOfElement( GenericDevice device, int i, com.drarovan.ramona.core.ListElement element ) {
      if ( !assertionsDisabled && !Assertions.check(device != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(i != 0) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(element != null) ) throw new AssertionError();

      switch ( i ) {
         case 173:
            return device.indexOfChildScope((ScopeElement) (Scope) element);

         case 177:
            return device.indexOfEntry((EntryElement) (DeviceEntry) element);

         case 178:
            return device.indexOfItem((ItemElement) (DeviceItem) element);

         case 182:
            return device.indexOfLink((LinkElement) (DeviceLink) element);

         case 228:
            return device.indexOfIncomingReference((ReferenceElement) (DeviceReference) element);

         case 229:
            return device.indexOfOutgoingReference((ReferenceElement) (DeviceReference) element);

         case 6199:
            return device.indexOfComponentToExecute((ScopeElement) (Scope) element);

         case 6213:
            return device.indexOfMember((MemberElement) (DeviceMember) element);
      }

      return super.indexOfNodeElement(device, i, element);
   }

   /**
    * Lists 228 and 229 have no insert case, so inserting into them is left to insertNodeElement in
    * the superclass. Ids 173 and 6199 both accept Scope elements.
    */
   protected void insertElement( GenericDevice device, int i, com.drarovan.ramona.core.ListElement element, int index ) {
      if ( !assertionsDisabled && !Assertions.check(device != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(i != 0) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(element != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(index >= 0) ) throw new AssertionError();

      switch ( i ) {
         case 173:
            device.insertChildScope((Scope) element, index);
            return;

         case 177:
            device.insertEntry((DeviceEntry) element, index);
            return;

         case 178:
            device.insertItem((DeviceItem) element, index);
            return;

         case 182:
            device.insertLink((DeviceLink) element, index);
            return;

         case 6199:
            device.insertComponentToExecute((Scope) element, index);
            return;

         case 6213:
            device.insertMember((DeviceMember) element, index);
            return;
      }

      super.insertNodeElement(device, i, element, index);
   }

   /**
    * The flag reaches the device for four of the six lists. placeLink and placeComponentToExecute
    * take only the element and the index, so the flag has no effect for ids 182 and 6199.
    */
   protected void placeElement( GenericDevice device, int i, com.drarovan.ramona.core.ListElement element, int index, boolean flag ) {
      if ( !assertionsDisabled && !Assertions.check(device != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(i != 0) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(element != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(index >= 0) ) throw new AssertionError();

      switch ( i ) {
         case 173:
            device.placeChildScope((Scope) element, index, flag);
            return;

         case 177:
            device.placeEntry((DeviceEntry) element, index, flag);
            return;

         case 178:
            device.placeItem((DeviceItem) element, index, flag);
            return;

         case 182:
            device.placeLink((DeviceLink) element, index);
            return;

         case 6199:
            device.placeComponentToExecute((Scope) element, index);
            return;

         case 6213:
            device.placeMember((DeviceMember) element, index, flag);
            return;
      }

      super.placeNodeElement(device, i, element, index, flag);
   }

   /**
    * Clears a list through the device's reset method. It covers the same six ids as assignList, so
    * 228 and 229 go to the superclass.
    */
   protected void resetList( GenericDevice device, int i ) {
      if ( !assertionsDisabled && !Assertions.check(device != null) ) throw new AssertionError();
      if ( !assertionsDisabled && !Assertions.check(i != 0) ) throw new AssertionError();

      switch ( i ) {
         case 173:
            device.resetChildScopes();
            return;

         case 177:
            device.resetEntries();
            return;

         case 178:
            device.resetItems();
            return;

         case 182:
            device.resetLinks();
            return;

         case 6199:
            device.resetComponentsToExecute();
            return;

         case 6213:
            device.resetMembers();
            return;
      }

      super.resetNodeList(device, i);
   }

   // Generic entry points of the superclasses, forwarded to the typed implementations above.

   @Override
   protected void resetNodeList( DeviceNode node, int i ) {
      // Casting here means any DeviceNode that is not a GenericDevice throws ClassCastException
      // before the typed switch runs.
      resetList((GenericDevice) node, i);
   }

   @Override
   protected void placeNodeElement( DeviceNode node, int i, com.drarovan.ramona.core.ListElement element, int index, boolean flag ) {
      placeElement((GenericDevice) node, i, element, index, flag);
   }

   @Override
   protected void insertNodeElement( DeviceNode node, int i, com.drarovan.ramona.core.ListElement element, int index ) {
      insertElement((GenericDevice) node, i, element, index);
   }

   @Override
   public int indexOfNodeElement( DeviceNode node, int i, com.drarovan.ramona.core.ListElement element ) {
      return indexOfElement((GenericDevice) node, i, element);
   }

   @Override
   public com.drarovan.ramona.core.ListElement getNodeElement( DeviceNode node, int i, int index ) {
      return getElement((GenericDevice) node, i, index);
   }

   @Override
   public int getNodeListSize( DeviceNode node, int i ) {
      return getListSize((GenericDevice) node, i);
   }

   @Override
   public List getNodeList( DeviceNode node, int i ) {
      return getList((GenericDevice) node, i);
   }

   @Override
   protected void assignNodeList( DeviceNode node, int i, List list ) {
      assignList((GenericDevice) node, i, list);
   }

   @Override
   public void addNodeValueListener( DeviceNode node, int i, FieldListener listener ) {
      addValueListener((GenericDevice) node, i, listener);
   }

   @Override
   public void removeNodeValueListener( DeviceNode node, int i, FieldListener listener ) {
      removeValueListener((GenericDevice) node, i, listener);
   }

   @Override
   public void setNodeValue( DeviceNode node, int i, com.drarovan.ramona.core.ValueObject value ) {
      setValue((GenericDevice) node, i, value);
   }

   @Override
   public com.drarovan.ramona.core.ValueObject getNodeValue( DeviceNode node, int i ) {
      return getValue((GenericDevice) node, i);
   }

   @Override
   protected void assignNodeValue( DeviceNode node, int i, com.drarovan.ramona.core.ValueObject value ) {
      assignValue((GenericDevice) node, i, value);
   }

   /**
    * Scope callers reach the same typed methods as node callers, so an id is answered the same way
    * whichever entry point is used.
    */
   @Override
   protected void resetScopeList( Scope scope, int i ) {
      resetList((GenericDevice) scope, i);
   }

   @Override
   protected void placeScopeElement( Scope scope, int i, com.drarovan.ramona.core.ListElement element, int index, boolean flag ) {
      placeElement((GenericDevice) scope, i, element, index, flag);
   }

   @Override
   protected void insertScopeElement( Scope scope, int i, com.drarovan.ramona.core.ListElement element, int index ) {
      insertElement((GenericDevice) scope, i, element, index);
   }

   @Override
   public int indexOfScopeElement( Scope scope, int i, com.drarovan.ramona.core.ListElement element ) {
      return indexOfElement((GenericDevice) scope, i, element);
   }

   @Override
   public com.drarovan.ramona.core.ListElement getScopeElement( Scope scope, int i, int index ) {
      return getElement((GenericDevice) scope, i, index);
   }

   @Override
   public int getScopeListSize( Scope scope, int i ) {
      return getListSize((GenericDevice) scope, i);
   }

   @Override
   public List getScopeList( Scope scope, int i ) {
      return getList((GenericDevice) scope, i);
   }

   @Override
   protected void assignScopeList( Scope scope, int i, List list ) {
      assignList((GenericDevice) scope, i, list);
   }

   /**
    * The typed methods fall back through super calls, which land on ModuleType's versions rather
    * than these overrides, so these forwarders never recurse.
    */
   @Override
   protected void resetObjectList( com.drarovan.ramona.core.ModelObject object, int i ) {
      resetList((GenericDevice) object, i);
   }

   @Override
   protected void placeObjectElement( com.drarovan.ramona.core.ModelObject object, int i, com.drarovan.ramona.core.ListElement element, int index, boolean flag ) {
      placeElement((GenericDevice) object, i, element, index, flag);
   }

   @Override
   protected void insertObjectElement( com.drarovan.ramona.core.ModelObject object, int i, com.drarovan.ramona.core.ListElement element, int index ) {
      insertElement((GenericDevice) object, i, element, index);
   }

   @Override
   public int indexOfObjectElement( com.drarovan.ramona.core.ModelObject object, int i, com.drarovan.ramona.core.ListElement element ) {
      return indexOfElement((GenericDevice) object, i, element);
   }

   @Override
   public com.drarovan.ramona.core.ListElement getObjectElement( com.drarovan.ramona.core.ModelObject object, int i, int index ) {
      return getElement((GenericDevice) object, i, index);
   }

   @Override
   public int getObjectListSize( com.drarovan.ramona.core.ModelObject object, int i ) {
      return getListSize((GenericDevice) object, i);
   }

   @Override
   public List getObjectList( com.drarovan.ramona.core.ModelObject object, int i ) {
      return getList((GenericDevice) object, i);
   }

   @Override
   protected void assignObjectList( com.drarovan.ramona.core.ModelObject object, int i, List list ) {
      assignList((GenericDevice) object, i, list);
   }

   @Override
   public void addObjectValueListener( com.drarovan.ramona.core.ModelObject object, int i, FieldListener listener ) {
      addValueListener((GenericDevice) object, i, listener);
   }

   @Override
   public void removeObjectValueListener( com.drarovan.ramona.core.ModelObject object, int i, FieldListener listener ) {
      removeValueListener((GenericDevice) object, i, listener);
   }

   @Override
   public void setObjectValue( com.drarovan.ramona.core.ModelObject object, int i, com.drarovan.ramona.core.ValueObject value ) {
      setValue((GenericDevice) object, i, value);
   }

   @Override
   protected void assignObjectValue( com.drarovan.ramona.core.ModelObject object, int i, com.drarovan.ramona.core.ValueObject value ) {
      assignValue((GenericDevice) object, i, value);
   }

   @Override
   public com.drarovan.ramona.core.ValueObject getObjectValue( com.drarovan.ramona.core.ModelObject object, int i ) {
      return getValue((GenericDevice) object, i);
   }

   @Override
   public void removeObjectDoubleListener( com.drarovan.ramona.core.ModelObject object, int i, FieldListener listener ) {
      removeDoubleListener((GenericDevice) object, i, listener);
   }

   @Override
   public void addObjectDoubleListener( com.drarovan.ramona.core.ModelObject object, int i, FieldListener listener ) {
      addDoubleListener((GenericDevice) object, i, listener);
   }

   /**
    * Update requests arriving through the generic object path still reach the device's update
    * methods, not its setters.
    */
   @Override
   public void updateObjectDouble( com.drarovan.ramona.core.ModelObject object, int i, double d ) {
      updateDouble((GenericDevice) object, i, d);
   }

   @Override
   public void setObjectDouble( com.drarovan.ramona.core.ModelObject object, int i, double d ) {
      setDouble((GenericDevice) object, i, d);
   }

   @Override
   protected void assignObjectDouble( com.drarovan.ramona.core.ModelObject object, int i, double d ) {
      assignDouble((GenericDevice) object, i, d);
   }

   @Override
   public double getObjectDouble( com.drarovan.ramona.core.ModelObject object, int i ) {
      return getDouble((GenericDevice) object, i);
   }

   /**
    * Static initializers run in textual order, so this is set only after ROOT has been
    * constructed. Any assertion check reached while ROOT is being built still sees the default
    * false and runs.
    */
   static final boolean assertionsDisabled = !RootGenericModule.class.desiredAssertionStatus();

}
