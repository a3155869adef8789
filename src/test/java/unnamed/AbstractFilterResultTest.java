/*
 * Checks AbstractFilterResult through a minimal subclass that calls init and then fills the
 * protected cache. find asks the FilterSection whether a row is accepted. copyFrom keeps the cache
 * when the other result has the same section. When the section differs, copyFrom empties the cache
 * and adopts the other section.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class AbstractFilterResultTest {

    static class Row implements ResultRow, Candidate {
    }

    static class Result extends AbstractFilterResult {
        Result(FilterSection section, ResultRow... rows) {
            init("result", section);
            cache.addAll(List.of(rows));
        }
    }

    @Test
    void findAsksTheSectionAndCopyFromKeepsTheCacheOfTheSameSection() {
        Row kept = new Row();
        Row rejected = new Row();
        FilterSection section = row -> row != rejected;
        Result result = new Result(section, kept, rejected);
        // kept is at cache index 0 and is accepted, giving 0. rejected is in the cache but refused
        // by the section, giving -1.
        assertEquals(0, result.find(kept));
        assertEquals(-1, result.find(rejected));

        result.copyFrom(new Result(section));
        assertEquals(2, result.cache.size());
        FilterSection other = row -> true;
        result.copyFrom(new Result(other));
        assertTrue(result.cache.isEmpty());
        assertSame(other, result.getFilterSection());
    }

    @Test
    void initWithoutSectionFails() {
        // init asserts that a section is given.
        assertThrows(AssertionError.class, () -> new Result(null));
    }

}
