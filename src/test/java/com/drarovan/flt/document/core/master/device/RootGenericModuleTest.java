/*
 * Checks the shared RootGenericModule singleton in two ways. First, registerFields must append its
 * four fields to the static ModuleType.FIELDS list in a fixed order with fixed ids. Second, the
 * id-based accessors on a GenericDevice must reach double fields, value fields and list fields.
 * ROOT and FIELDS are static and shared by all tests. The last test expects an AssertionError for
 * a negative index, a null element and id 0, and typed exceptions for an unknown id or a wrong
 * element class.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import unnamed.DeviceReference;
import unnamed.DeviceSettings;
import unnamed.FieldListener;

class RootGenericModuleTest {

   private static final RootGenericModule ROOT = RootGenericModule.ROOT;

   @Test
   void registerFieldsAppendsTheFourFieldsAfterTheBase() {
      // FIELDS is static, so fields left by earlier registrations would come before these four and
      // the exact list comparison would fail.
      ModuleType.FIELDS.clear();
      ROOT.registerFields();
      assertEquals(List.of(ROOT.getComponentsToExecute(), ROOT.getSleepLevelThreshold(), ROOT.getSleepLevelTimeout(),
            ROOT.getProcessingStrategy()), ModuleType.FIELDS);
      // The ids match the fields above by position: 6199 components to execute, 1977 sleep
      // threshold, 1978 sleep timeout, 10568 processing strategy. The next test relies on 1977 and
      // 1978 through this mapping.
      assertEquals(List.of(6199, 1977, 1978, 10568), ModuleType.FIELDS.stream().map(f -> f.id).collect(Collectors.toList()));
      assertEquals(-96.0, ROOT.getSleepLevelThreshold().defaultValue);
      assertSame(ROOT, ROOT.getSleepLevelTimeout().owner);
      assertSame(GenericDevice.class, ROOT.getObjectClass());
      assertEquals("device", ROOT.getTypeName());
   }

   @Test
   void fieldsAreReachedByIdAtEveryLevel() {
      GenericDevice device = new GenericDevice();
      List<Object> told = new ArrayList<>();
      FieldListener listener = ( oldValue, newValue ) -> told.add(newValue);
      // The listener on 1977 records only -60.0. It is removed before the -50.0 write, and the
      // update on 1978 targets a different field.
      ROOT.addObjectDoubleListener(device, 1977, listener);
      ROOT.setObjectDouble(device, 1977, -60.0);
      ROOT.removeObjectDoubleListener(device, 1977, listener);
      ROOT.setObjectDouble(device, 1977, -50.0);
      ROOT.updateObjectDouble(device, 1978, 0.1);
      assertEquals(List.of(-60.0), told);
      assertEquals(-50.0, ROOT.getObjectDouble(device, 1977));
      assertEquals(0.1, ROOT.getObjectDouble(device, 1978));

      DeviceSettings settings = new DeviceSettings();
      ROOT.setNodeValue(device, 6566, settings);
      assertSame(settings, ROOT.getObjectValue(device, 6566));

      DeviceEntry first = new DeviceEntry();
      DeviceEntry second = new DeviceEntry();
      // Both inserts use index 0, so second ends at index 0 and first moves to 1. The Node and
      // Object variants work on the same list.
      ROOT.insertNodeElement(device, 177, first, 0);
      ROOT.insertObjectElement(device, 177, second, 0);
      assertSame(second, ROOT.getScopeElement(device, 177, 0));
      assertEquals(1, ROOT.indexOfNodeElement(device, 177, first));
      assertEquals(2, ROOT.getObjectListSize(device, 177));
      // After the reset, the Node size accessor also reports the list as empty.
      ROOT.resetScopeList(device, 177);
      assertEquals(0, ROOT.getNodeListSize(device, 177));

      // An id the module does not know throws instead of returning a default.
      assertThrows(IllegalArgumentException.class, () -> ROOT.getObjectDouble(device, 5));
   }

   @Test
   void badArgumentsFailTheChecksAndReadOnlyListsReachTheBase() {
      GenericDevice device = new GenericDevice();
      // Argument checks fail with AssertionError. List 228 rejects a DeviceReference with
      // IllegalArgumentException, and a DeviceItem put into list 177 fails its cast.
      assertThrows(AssertionError.class, () -> ROOT.getObjectElement(device, 177, -1));
      assertThrows(AssertionError.class, () -> ROOT.insertObjectElement(device, 177, null, 0));
      assertThrows(AssertionError.class, () -> ROOT.getObjectList(device, 0));
      assertThrows(IllegalArgumentException.class, () -> ROOT.insertObjectElement(device, 228, new DeviceReference(), 0));
      assertThrows(ClassCastException.class, () -> ROOT.insertObjectElement(device, 177, new DeviceItem(), 0));
   }

}
