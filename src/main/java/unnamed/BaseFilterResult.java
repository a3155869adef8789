package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import java.util.ArrayList;
import java.util.List;

/**
 * A named filter result. Its rows are a cache of what the filter found; they depend on the
 * filter section, so they are dropped when the section changes.
 */
public abstract class BaseFilterResult implements ResultRow {

    private String name;

    /** The rows found so far, in result order; subclasses fill it. */
    protected final List<ResultRow> cache = new ArrayList<>();


    protected BaseFilterResult() {
    }


    public void setName(final String name) {
        this.name = name;
    }


    protected void resetState() {
        clearCache();
    }


    protected void clearCache() {
        cache.clear();
    }


    protected void readFromDocument(final DocumentReader reader) throws InvalidDocumentException {
        setName((String) reader.read(String.class));
    }


    public abstract FilterSection getFilterSection();


    /** The candidate's index among the rows, or -1. */
    public int find(final Candidate e) {
        return cache.indexOf(e);
    }


    /** Takes the other result's settings (its name); the cached rows stay this result's own. */
    public void copyFrom(final ResultRow t) {
        this.name = ((BaseFilterResult) t).name;
    }

}
