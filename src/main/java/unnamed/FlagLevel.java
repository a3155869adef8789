/*
 * Levels a debug flag check can be given; MAJOR is the only one.
 */
package unnamed;

public enum FlagLevel
{
    MAJOR
}
