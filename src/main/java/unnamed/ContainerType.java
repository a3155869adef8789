package unnamed;

/**
 * What a container of a device holds.
 */
public enum ContainerType
{
   MODULE
}
