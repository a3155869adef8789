/*
 * Tests two registered preset types. IndexedValuePreset extends the base type with a value atom
 * and a legacy atom, set up once on first use. Its int and boolean accessors and its stream read
 * and write are addressed by atom id and reach the object's value, index and legacy flag.
 * StringPathPreset stores the string array it is given. Accessors reject an object of the wrong
 * class, an unknown id, an id of the wrong kind and id 0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class RegisteredTypeTest {

  private final IndexedValuePreset type = IndexedValuePreset.INSTANCE;

  @Test
  void indexedValuePresetIsSetUpOnFirstUse() {
    // The expected list is the base type's atoms, then the value atom, then the legacy atom.
    List<Object> expected = new ArrayList<>(AtomPresetType.BASE_TYPE.getAtoms());
    expected.add(type.getValueAtom());
    expected.add(type.getLegacyAtom());
    assertEquals(expected, type.getAtoms());
    assertSame(AtomPresetType.BASE_TYPE, type.getSuperType());
    assertEquals(Boolean.TRUE, type.getAttribute("not_engine"));
    assertEquals("control", type.getCategory());
    assertFalse(type.isAbstract());
    assertInstanceOf(IndexedValuePresetObject.class, type.createObject());
  }

  @Test
  void atomsAreReadAndWrittenById() {
    IndexedValuePresetObject a = new IndexedValuePresetObject();
    type.setIntValue(a, 627, 5);
    type.setBooleanValue(a, 2003, true);
    type.setIntValue(a, 14, 7);
    assertEquals(5, type.getIntValue(a, 627));
    assertTrue(type.getBooleanValue(a, 2003));
    assertEquals(7, type.getIntValue(a, 14));

    AtomStream stream = new AtomStream();
    // The three values are written, then read back in the same order into a fresh object.
    type.writeInt(a, 627, stream);
    type.writeBoolean(a, 2003, stream);
    type.writeInt(a, 14, stream);
    IndexedValuePresetObject b = new IndexedValuePresetObject();
    type.readInt(b, 627, stream);
    type.readBoolean(b, 2003, stream);
    type.readInt(b, 14, stream);
    // The round trip shows that 627 maps to getValue, 2003 to isLegacyPreset and 14 to getIndex.
    assertEquals(5, b.getValue());
    assertTrue(b.isLegacyPreset());
    assertEquals(7, b.getIndex());

    assertThrows(IllegalArgumentException.class, () -> type.getIntValue(a, 99));
    // 627 is an int atom, so using it as a boolean is rejected just like an unknown id.
    assertThrows(IllegalArgumentException.class, () -> type.setBooleanValue(a, 627, true));
  }

  @Test
  void stringPathStoresTheGivenArray() {
    StringPathPreset paths = StringPathPreset.INSTANCE;
    assertTrue(paths.getAtoms().contains(paths.getPathPartsAtom()));
    assertSame(paths.getSchema().getCoreTypes().getObjectType(), paths.getSuperType());
    StringPath path = (StringPath) paths.createObject();
    String[] parts = {"a", "b"};
    paths.assignStringArray(path, 10279, parts);
    // assertSame shows the array itself is stored, not a copy.
    assertSame(parts, paths.getStringArrayValue(path, 10279));
  }

  @Test
  void setupRunsOnceAndKeepsTheSharedAtoms() {
    // getAtoms returns the same unmodifiable list on every call, with the value atom second to
    // last.
    List atoms = type.getAtoms();
    assertSame(atoms, type.getAtoms());
    assertSame(type.getValueAtom(), atoms.get(atoms.size() - 2));
    assertThrows(UnsupportedOperationException.class, () -> atoms.add(type.getValueAtom()));
  }

  @Test
  void accessorsRejectWrongObjectsAndIdZero() {
    assertThrows(ClassCastException.class, () -> type.getIntValue(new StringPath(), 627));
    assertThrows(ClassCastException.class, () -> StringPathPreset.INSTANCE.getStringArrayValue(new IndexedValuePresetObject(), 10279));
    assertThrows(AssertionError.class, () -> type.getBooleanValue(new IndexedValuePresetObject(), 0));
  }

}
