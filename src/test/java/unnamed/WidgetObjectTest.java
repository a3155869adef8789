/*
 * Checks that the ChainSelectorListEntry singleton builds ChainSelectorListEntryWidget objects and
 * that each such widget names that singleton as every one of its types. It also checks that every
 * copy method returns a new instance of the same class, and that a plain AbstractDevice cannot be
 * copied.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Supplier;
import org.junit.jupiter.api.Test;

class WidgetObjectTest {

  /**
   * Compared by identity below, so every getter must return this exact singleton and not an equal
   * object.
   */
  private final ChainSelectorListEntry type = ChainSelectorListEntry.INSTANCE;

  @Test
  void entryWidgetsAnswerWithTheirTypeAndCopyThemselves() {
    for(Object made : List.of(type.createWidget(), type.createNode(), type.createObject())) {
      assertEquals(ChainSelectorListEntryWidget.class, made.getClass());
    }
    ChainSelectorListEntryWidget w = new ChainSelectorListEntryWidget();
    for(Object t : List.of(w.getWidgetType(), w.getLookup(), w.getNodeType(), w.getViewType(), w.getElementType(),
        w.getComponentType(), w.getAnchor())) {
      assertSame(type, t);
    }
    // Each copy must be a distinct object of exactly this class, so returning the widget itself or
    // a subclass instance fails.
    List<Supplier<Object>> copies = List.of(w::copyWidget, w::copyAtomObject, w::copyNode, w::copyView,
        w::copyElement, w::copyComponent, w::copyModelObject, w::clone);
    for(Supplier<Object> copy : copies) {
      Object c = copy.get();
      assertNotSame(w, c);
      assertEquals(ChainSelectorListEntryWidget.class, c.getClass());
    }
    // No assertion here; the test fails only if this call throws.
    w.getLookup().getAtoms();
    assertSame(WidgetType.BASE_TYPE, type.getSuperType());
    assertFalse(type.isAbstract());
  }

  @Test
  void otherDevicesCannotBeCopied() {
    // An anonymous subclass with no overrides, so copyWidget runs the inherited code, which must
    // throw ClassCastException.
    AbstractDevice other = new AbstractDevice() {
    };
    assertThrows(ClassCastException.class, other::copyWidget);
  }

}
