/*
 * Lets a ContentHolder obtain its base content by delegating to getContent.
 */
package unnamed;

public interface ContentSource extends ContentHolder {

  ContentData getContent();

  @Override
  default Content getBaseContent() {
    return this.getContent();
  }

}
