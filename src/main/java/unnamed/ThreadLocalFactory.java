/*
 * Gives each thread its own ThreadState, created on that thread's first get.
 */
package unnamed;

class ThreadLocalFactory extends ThreadLocal {

  protected ThreadState createValue() {
    return new ThreadState();
  }

  @Override
  protected Object initialValue() {
    return this.createValue();
  }

}
