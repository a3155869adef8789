/*
 * Exercises VariableScope as a chain of scopes. A child scope resolves names through its parent
 * and can bind a Property as a typed variable. follow re-evaluates an expression whenever a
 * property it reads changes, until the returned Runnable stops it. Sealing fixes the set of names
 * but not their values.
 */
package com.drarovan.ramona.expression.eval;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import unnamed.Property;
import unnamed.VariableType;

class VariableScopeTest {

    private static class Style {
        public final Property<String> selectedTextColor = new Property<>("white");

        public String getTextColor() {
            return "black";
        }
    }

    @Test
    void followsBoundVariablesAndMembers() throws Exception {
        final Style style = new Style();
        final VariableScope tree = new VariableScope(null);
        tree.set("tree", Map.of("style", style));
        final Property<Boolean> selected = new Property<>(false);
        final VariableScope row = new VariableScope(tree);
        row.bind("is_row_selected", VariableType.BOOLEAN, selected);
        row.seal();

        final List<Object> seen = new ArrayList<>();
        // follow reports "black" at once, because is_row_selected starts false. It reports "white"
        // when selection switches the branch and "red" when the selected colour changes. The false
        // write after stop.run reports nothing. Snake_case names in the expression resolve to the
        // getTextColor method and the selectedTextColor field.
        final Runnable stop = row.follow(
                "is_row_selected ? tree.style.selected_text_color : tree.style.text_color", seen::add);
        selected.set(true);
        style.selectedTextColor.set("red");
        stop.run();
        selected.set(false);
        assertEquals(List.of("black", "white", "red"), seen);
        // lookup returns the bound property's current value, and null for an unknown name rather
        // than throwing.
        assertEquals(false, row.lookup("is_row_selected"));
        assertNull(row.lookup("nothing"));
    }

    @Test
    void sealedScopeTakesNoNewVariable() {
        final VariableScope scope = new VariableScope(null);
        scope.set("a", 1);
        scope.seal();
        // Reassigning an existing name after seal is accepted; only a new name fails.
        scope.set("a", 2);
        assertThrows(AssertionError.class, () -> scope.set("b", 3));
    }
}
