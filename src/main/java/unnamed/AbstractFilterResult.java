/*
 * Restricts a base filter result to rows that its filter section accepts. init stores the section,
 * find consults the base lookup only for accepted rows, and copyFrom adopts another result's
 * section. Subclasses must set the section before readFromDocument finishes.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

public abstract class AbstractFilterResult extends BaseFilterResult {

    protected FilterSection filterSection;


    protected AbstractFilterResult() {

    }


    protected final void init(final String name, final FilterSection filterSection) {
        super.setName(name);
        assert Assertions.check(filterSection != null);
        resetState();
        this.filterSection = filterSection;
    }


    @Override
    protected void readFromDocument(final DocumentReader reader) throws InvalidDocumentException {
        super.readFromDocument(reader);
        assert Assertions.isTrue(filterSection != null,
            "Sub-class should initialize this in it's afterReadInFolderResultsFilterSection");
    }


    @Override
    public FilterSection getFilterSection() {
        return this.filterSection;
    }


    @Override
    public int find(final Candidate e) {
        // The cast requires callers to pass ResultRow candidates; any other type throws
        // ClassCastException.
        final ResultRow element = (ResultRow) e;
        if (this.filterSection.accepts(element)) {
            return super.find(e);
        }
        // Rejected rows return -1 without reaching the base lookup.
        return -1;
    }


    @Override
    public void copyFrom(final ResultRow t) {
        final AbstractFilterResult other = (AbstractFilterResult) t;
        // This is a reference comparison, so the cache is cleared only when the other result holds
        // a different section object.
        if (other.filterSection != this.filterSection) {
            clearCache();
            this.filterSection = other.filterSection;
        }
        super.copyFrom(other);
    }

}
