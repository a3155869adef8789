package unnamed;

/**
 * Presents a channel's section document; PresenterRegistry hands them out.
 */
public class SectionPresenter {
}
