package unnamed;

/** Describes a kind of device. */
public class DeviceDescriptor {
}
