/*
 * Declares a memberless interface whose only contract is inherited from ThemeLikeBase.
 */
package unnamed;

public interface ThemeLike extends ThemeLikeBase
{
}
