/*
 * Declares a memberless interface whose only contract comes from extending ThemeProviderBase.
 */
package unnamed;

public interface ThemeProvider extends ThemeProviderBase
{
}
