/*
 * Hands out a default device descriptor built once at class load; every getDefault call returns
 * that same instance.
 */
package unnamed;

/** The shared device descriptors. */
public final class DeviceDescriptors {

  private static final DeviceDescriptor DEFAULT = new DeviceDescriptor();

  private DeviceDescriptors() {
  }

  public static DeviceDescriptor getDefault() {
    return DEFAULT;
  }

}
