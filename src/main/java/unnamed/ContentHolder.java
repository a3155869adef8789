package unnamed;

/**
 * An object holding content.
 */
public interface ContentHolder {

  Content getBaseContent();

}
