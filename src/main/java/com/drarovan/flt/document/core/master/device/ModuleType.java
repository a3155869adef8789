/*
 * Gives every field accessor of a module type a default that throws IllegalArgumentException,
 * whatever object and index it is passed. A subclass overrides the accessors for the field ids it
 * serves and calls up for the others, so an id that nobody handles ends in that error.
 * registerFields runs the collectFields chain, which fills the static FIELDS list shared by all
 * types.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ListElement;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ValueObject;

import unnamed.FieldDescriptor;
import unnamed.FieldListener;
import unnamed.Scope;

/**
 * Base of the module types. A type reaches the fields of its objects by numeric id at three
 * levels (model object, scope, node). Subclasses handle their own ids and pass the rest here; this
 * base owns no field, so every id that reaches it fails instead of being sent to another level.
 */
public abstract class ModuleType {

   /** The fields registered by registerFields, in registration order. */
   public static final List<FieldDescriptor> FIELDS = new ArrayList<>();

   /**
    * name and id are read only to build the message of unknownField.
    */
   private final String name;
   private final int id;

   /** Only stores name and id: the field getters of subclasses must not run this early. */
   protected ModuleType( String name, int id ) {
      this.name = name;
      this.id = id;
   }

   /**
    * Every type appends to the same static FIELDS list, and nothing here clears it, so calling
    * this for several types, or twice for one type, adds to one growing list.
    */
   public void registerFields() {
      collectFields(FIELDS);
   }

   /** Adds this level's fields to the list; subclasses call super first. */
   protected void collectFields( List list ) {
   }

   /**
    * The order of these calls within collectFields sets the order of the descriptors in FIELDS.
    */
   protected void addField( FieldDescriptor field, List list ) {
      list.add(field);
   }

   /**
    * Does nothing here; subclasses may override it.
    */
   public void initialize() {
   }

   public abstract Class getObjectClass();

   public abstract String getTypeName();

   /**
    * Builds the exception rather than throwing it, so each default accessor can be written as
    * throw unknownField(i). For a type named Filter with id 3 asked for field 7, the message reads
    * "Type Filter (3) has no field 7".
    */
   private IllegalArgumentException unknownField( int fieldId ) {
      return new IllegalArgumentException("Type " + name + " (" + id + ") has no field " + fieldId);
   }

   // Model object level

   public List getObjectList( ModelObject object, int i ) { throw unknownField(i); }

   /**
    * The model object level covers lists by position, single values and doubles, each with
    * listeners. Every default here throws, so a subclass must override each accessor it supports.
    */
   public int getObjectListSize( ModelObject object, int i ) { throw unknownField(i); }

   public ListElement getObjectElement( ModelObject object, int i, int index ) { throw unknownField(i); }

   public int indexOfObjectElement( ModelObject object, int i, ListElement element ) { throw unknownField(i); }

   /**
    * The list and value writes are protected, so only code in the type hierarchy or this package
    * reaches them, while reads and the public setters are open to callers.
    */
   protected void insertObjectElement( ModelObject object, int i, ListElement element, int index ) { throw unknownField(i); }

   protected void placeObjectElement( ModelObject object, int i, ListElement element, int index, boolean flag ) { throw unknownField(i); }

   protected void resetObjectList( ModelObject object, int i ) { throw unknownField(i); }

   protected void assignObjectList( ModelObject object, int i, List list ) { throw unknownField(i); }

   public ValueObject getObjectValue( ModelObject object, int i ) { throw unknownField(i); }

   public void setObjectValue( ModelObject object, int i, ValueObject value ) { throw unknownField(i); }

   protected void assignObjectValue( ModelObject object, int i, ValueObject value ) { throw unknownField(i); }

   public void addObjectValueListener( ModelObject object, int i, FieldListener listener ) { throw unknownField(i); }

   public void removeObjectValueListener( ModelObject object, int i, FieldListener listener ) { throw unknownField(i); }

   public double getObjectDouble( ModelObject object, int i ) { throw unknownField(i); }

   public void setObjectDouble( ModelObject object, int i, double d ) { throw unknownField(i); }

   public void updateObjectDouble( ModelObject object, int i, double d ) { throw unknownField(i); }

   protected void assignObjectDouble( ModelObject object, int i, double d ) { throw unknownField(i); }

   public void addObjectDoubleListener( ModelObject object, int i, FieldListener listener ) { throw unknownField(i); }

   public void removeObjectDoubleListener( ModelObject object, int i, FieldListener listener ) { throw unknownField(i); }

   // Scope level

   public List getScopeList( Scope scope, int i ) { throw unknownField(i); }

   /**
    * The scope level offers only list access, with no single values, doubles or listeners.
    */
   public int getScopeListSize( Scope scope, int i ) { throw unknownField(i); }

   public ListElement getScopeElement( Scope scope, int i, int index ) { throw unknownField(i); }

   public int indexOfScopeElement( Scope scope, int i, ListElement element ) { throw unknownField(i); }

   protected void insertScopeElement( Scope scope, int i, ListElement element, int index ) { throw unknownField(i); }

   protected void placeScopeElement( Scope scope, int i, ListElement element, int index, boolean flag ) { throw unknownField(i); }

   protected void resetScopeList( Scope scope, int i ) { throw unknownField(i); }

   protected void assignScopeList( Scope scope, int i, List list ) { throw unknownField(i); }

   // Node level

   public List getNodeList( DeviceNode node, int i ) { throw unknownField(i); }

   /**
    * The node level has lists and single values with listeners, but no doubles.
    */
   public int getNodeListSize( DeviceNode node, int i ) { throw unknownField(i); }

   public ListElement getNodeElement( DeviceNode node, int i, int index ) { throw unknownField(i); }

   public int indexOfNodeElement( DeviceNode node, int i, ListElement element ) { throw unknownField(i); }

   protected void insertNodeElement( DeviceNode node, int i, ListElement element, int index ) { throw unknownField(i); }

   protected void placeNodeElement( DeviceNode node, int i, ListElement element, int index, boolean flag ) { throw unknownField(i); }

   protected void resetNodeList( DeviceNode node, int i ) { throw unknownField(i); }

   protected void assignNodeList( DeviceNode node, int i, List list ) { throw unknownField(i); }

   public ValueObject getNodeValue( DeviceNode node, int i ) { throw unknownField(i); }

   public void setNodeValue( DeviceNode node, int i, ValueObject value ) { throw unknownField(i); }

   protected void assignNodeValue( DeviceNode node, int i, ValueObject value ) { throw unknownField(i); }

   public void addNodeValueListener( DeviceNode node, int i, FieldListener listener ) { throw unknownField(i); }

   public void removeNodeValueListener( DeviceNode node, int i, FieldListener listener ) { throw unknownField(i); }

}
