/*
 * Stores a device's scalar settings and its ordered child lists, and tells listeners registered
 * per field name in the DeviceNode base when a scalar is set. Each scalar has a getter, a setter
 * that keeps the old value and passes old and new to fireFieldChanged, and add and remove listener
 * methods using the same field name string. The two doubles also have an update method that calls
 * the setter only when the value differs. The list methods change the lists in place and fire no
 * event, and the two reference lists offer only read methods.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceLink;
import unnamed.DeviceMember;
import unnamed.DeviceMetadata;
import unnamed.DeviceReference;
import unnamed.DeviceSettings;
import unnamed.DeviceState;
import unnamed.EntryElement;
import unnamed.FieldListener;
import unnamed.ItemElement;
import unnamed.LinkElement;
import unnamed.MemberElement;
import unnamed.ProcessingStrategy;
import unnamed.ReferenceElement;
import unnamed.Scope;
import unnamed.ScopeElement;

/**
 * The object class of RootGenericModule. Its fields are package-visible so the type can assign
 * them directly; the setters tell the field's listeners, the assign paths of the type do not.
 */
public class GenericDevice extends DeviceNode {

   /**
    * The defaulted fields take their start values from RootGenericModule.ROOT when each instance
    * is made, and no event is fired for them.
    */
   double sleepLevelThreshold = RootGenericModule.ROOT.getSleepLevelThreshold().defaultValue;
   double sleepLevelTimeout = RootGenericModule.ROOT.getSleepLevelTimeout().defaultValue;
   /**
    * settings, state and metadata stay null until set or assigned.
    */
   DeviceSettings settings;
   ProcessingStrategy processingStrategy = (ProcessingStrategy) RootGenericModule.ROOT.getProcessingStrategy().defaultValue;
   DeviceState state;
   DeviceMetadata metadata;

   /**
    * The lists start empty and are changed only in place by the methods below, with no listener
    * told.
    */
   List<Scope> childScopes = new ArrayList<>();
   List<DeviceEntry> entries = new ArrayList<>();
   List<DeviceItem> items = new ArrayList<>();
   List<DeviceLink> links = new ArrayList<>();
   List<Scope> componentsToExecute = new ArrayList<>();
   List<DeviceMember> members = new ArrayList<>();
   /** Kept by the devices that refer to this one; read-only through the type. */
   private final List<DeviceReference> incomingReferences = new ArrayList<>();
   /**
    * Like incomingReferences, only read methods are offered for this list.
    */
   private final List<DeviceReference> outgoingReferences = new ArrayList<>();

   // Doubles: set always tells the listeners, update only when the value changes.

   public double getSleepLevelThreshold() {
      return sleepLevelThreshold;
   }

   public void setSleepLevelThreshold( double value ) {
      // The old value is kept before assignment so listeners receive both; the event fires even
      // when the two are equal, so setting 0.5 over 0.5 still notifies.
      double old = sleepLevelThreshold;
      sleepLevelThreshold = value;
      // The field name string must match the one used by the add and remove listener methods, or
      // listeners are never reached.
      fireFieldChanged("sleep_level_threshold", old, value);
   }

   public void updateSleepLevelThreshold( double value ) {
      // The check uses !=, so a NaN value differs from itself and fires on every update, while 0.0
      // and -0.0 count as equal and fire nothing.
      if ( value != sleepLevelThreshold ) {
         setSleepLevelThreshold(value);
      }
   }

   public void addSleepLevelThresholdListener( FieldListener listener ) {
      addFieldListener("sleep_level_threshold", listener);
   }

   public void removeSleepLevelThresholdListener( FieldListener listener ) {
      removeFieldListener("sleep_level_threshold", listener);
   }

   public double getSleepLevelTimeout() {
      return sleepLevelTimeout;
   }

   public void setSleepLevelTimeout( double value ) {
      double old = sleepLevelTimeout;
      sleepLevelTimeout = value;
      fireFieldChanged("sleep_level_timeout", old, value);
   }

   public void updateSleepLevelTimeout( double value ) {
      // Same check as the threshold: the setter, and so the event, runs only when the value
      // differs.
      if ( value != sleepLevelTimeout ) {
         setSleepLevelTimeout(value);
      }
   }

   public void addSleepLevelTimeoutListener( FieldListener listener ) {
      addFieldListener("sleep_level_timeout", listener);
   }

   public void removeSleepLevelTimeoutListener( FieldListener listener ) {
      removeFieldListener("sleep_level_timeout", listener);
   }

   // Values

   public DeviceSettings getSettings() {
      return settings;
   }

   public void setSettings( DeviceSettings value ) {
      // Object fields fire on every set, with no equality check; old is null on the first set.
      DeviceSettings old = settings;
      settings = value;
      fireFieldChanged("settings", old, value);
   }

   public void addSettingsListener( FieldListener listener ) {
      addFieldListener("settings", listener);
   }

   public void removeSettingsListener( FieldListener listener ) {
      removeFieldListener("settings", listener);
   }

   public ProcessingStrategy getProcessingStrategy() {
      return processingStrategy;
   }

   public void setProcessingStrategy( ProcessingStrategy value ) {
      ProcessingStrategy old = processingStrategy;
      processingStrategy = value;
      fireFieldChanged("processing_strategy", old, value);
   }

   public void addProcessingStrategyListener( FieldListener listener ) {
      addFieldListener("processing_strategy", listener);
   }

   public void removeProcessingStrategyListener( FieldListener listener ) {
      removeFieldListener("processing_strategy", listener);
   }

   public DeviceState getState() {
      return state;
   }

   public void setState( DeviceState value ) {
      DeviceState old = state;
      state = value;
      fireFieldChanged("state", old, value);
   }

   public void addStateListener( FieldListener listener ) {
      addFieldListener("state", listener);
   }

   public void removeStateListener( FieldListener listener ) {
      removeFieldListener("state", listener);
   }

   public DeviceMetadata getMetadata() {
      return metadata;
   }

   public void setMetadata( DeviceMetadata value ) {
      DeviceMetadata old = metadata;
      metadata = value;
      fireFieldChanged("metadata", old, value);
   }

   public void addMetadataListener( FieldListener listener ) {
      addFieldListener("metadata", listener);
   }

   public void removeMetadataListener( FieldListener listener ) {
      removeFieldListener("metadata", listener);
   }

   // Lists

   public List getChildScopes() {
      // Returns the list itself, raw-typed, so changes made through it bypass these methods and
      // fire nothing.
      return childScopes;
   }

   public int getChildScopeCount() {
      return childScopes.size();
   }

   public Scope getChildScope( int index ) {
      return childScopes.get(index);
   }

   public int indexOfChildScope( ScopeElement element ) {
      // Takes a ScopeElement while the list holds Scope; indexOf compares with equals and gives -1
      // when no element matches.
      return childScopes.indexOf(element);
   }

   public void insertChildScope( Scope element, int index ) {
      // Later elements shift back by one; index must lie in 0..size or IndexOutOfBoundsException
      // is thrown, and the same element can be inserted twice.
      childScopes.add(index, element);
   }

   public void placeChildScope( Scope element, int index, boolean replace ) {
      // place first removes any earlier occurrence, so the index counts positions after that
      // removal: with [a,b,c], placing a at 2 gives [b,c,a], and with replace at 1 gives [b,a],
      // dropping c.
      place(childScopes, element, index, replace);
   }

   public void resetChildScopes() {
      // clear empties the same list object, so a list taken earlier from getChildScopes is seen
      // empty too.
      childScopes.clear();
   }

   public List getEntries() {
      return entries;
   }

   public int getEntryCount() {
      return entries.size();
   }

   public DeviceEntry getEntry( int index ) {
      return entries.get(index);
   }

   public int indexOfEntry( EntryElement element ) {
      return entries.indexOf(element);
   }

   public void insertEntry( DeviceEntry element, int index ) {
      entries.add(index, element);
   }

   public void placeEntry( DeviceEntry element, int index, boolean replace ) {
      // With replace, the entry at index after removal is overwritten and leaves the list; index
      // must then be below the reduced size.
      place(entries, element, index, replace);
   }

   public void resetEntries() {
      entries.clear();
   }

   public List getItems() {
      return items;
   }

   public int getItemCount() {
      return items.size();
   }

   public DeviceItem getItem( int index ) {
      return items.get(index);
   }

   public int indexOfItem( ItemElement element ) {
      return items.indexOf(element);
   }

   public void insertItem( DeviceItem element, int index ) {
      items.add(index, element);
   }

   public void placeItem( DeviceItem element, int index, boolean replace ) {
      place(items, element, index, replace);
   }

   public void resetItems() {
      items.clear();
   }

   public List getLinks() {
      return links;
   }

   public int getLinkCount() {
      return links.size();
   }

   public DeviceLink getLink( int index ) {
      return links.get(index);
   }

   public int indexOfLink( LinkElement element ) {
      return links.indexOf(element);
   }

   public void insertLink( DeviceLink element, int index ) {
      links.add(index, element);
   }

   public void placeLink( DeviceLink element, int index ) {
      // Links are only pushed back, never overwrite another, because place is called with replace
      // false.
      place(links, element, index, false);
   }

   public void resetLinks() {
      links.clear();
   }

   public List getIncomingReferences() {
      // The private list is returned as is, so callers can change it.
      return incomingReferences;
   }

   public int getIncomingReferenceCount() {
      return incomingReferences.size();
   }

   public DeviceReference getIncomingReference( int index ) {
      return incomingReferences.get(index);
   }

   public int indexOfIncomingReference( ReferenceElement element ) {
      return incomingReferences.indexOf(element);
   }

   public List getOutgoingReferences() {
      return outgoingReferences;
   }

   public int getOutgoingReferenceCount() {
      return outgoingReferences.size();
   }

   public DeviceReference getOutgoingReference( int index ) {
      return outgoingReferences.get(index);
   }

   public int indexOfOutgoingReference( ReferenceElement element ) {
      return outgoingReferences.indexOf(element);
   }

   public List getComponentsToExecute() {
      return componentsToExecute;
   }

   public int getComponentToExecuteCount() {
      return componentsToExecute.size();
   }

   public Scope getComponentToExecute( int index ) {
      return componentsToExecute.get(index);
   }

   public int indexOfComponentToExecute( ScopeElement element ) {
      return componentsToExecute.indexOf(element);
   }

   public void insertComponentToExecute( Scope element, int index ) {
      componentsToExecute.add(index, element);
   }

   public void placeComponentToExecute( Scope element, int index ) {
      // As with links, place is called with replace false, so no component is overwritten.
      place(componentsToExecute, element, index, false);
   }

   public void resetComponentsToExecute() {
      componentsToExecute.clear();
   }

   public List getMembers() {
      return members;
   }

   public int getMemberCount() {
      return members.size();
   }

   public DeviceMember getMember( int index ) {
      return members.get(index);
   }

   public int indexOfMember( MemberElement element ) {
      return members.indexOf(element);
   }

   public void insertMember( DeviceMember element, int index ) {
      members.add(index, element);
   }

   public void placeMember( DeviceMember element, int index, boolean replace ) {
      // Same rules as placeChildScope: a member already in the list is moved, not duplicated.
      place(members, element, index, replace);
   }

   public void resetMembers() {
      members.clear();
   }

}
