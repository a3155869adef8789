/*
 * Checks that installing WidgetTheme registers a theme named "widget_theme" with 73 parts, each
 * taken through four setup passes in order and linked to the configuration's defaults. A second
 * install on the same registry must reuse that theme and run no passes. A null registry must fail
 * with AssertionError.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class WidgetThemeTest
{
    @Test
    void installAddsAndSetsUpTheThemeOncePerRegistry()
    {
        final ThemeRegistry registry = new ThemeRegistry();
        // The pass lists keep growing across tests, so only the entries added after this count are
        // compared.
        final int before = WidgetThemePart01.instance.passes.size(); // parts are shared by all registries
        WidgetTheme.install(registry);
        final ThemeBase theme = registry.findTheme("widget_theme");
        assertEquals(73, theme.parts.size());
        // Index 72 is the last of the 73 parts, so the order is checked at the end of the list.
        assertSame(WidgetThemePart73.instance, theme.parts.get(72));
        for(final ThemePart part : theme.parts)
        {
            assertEquals(List.of("applyDefaults", "beginSetup", "continueSetup", "finishSetup"),
                part.passes.subList(before, part.passes.size()));
            assertSame(theme.getConfiguration().getDefaults(), part.defaults);
        }

        WidgetTheme.install(registry);
        assertSame(theme, registry.findTheme("widget_theme"));
        // If the second install had run setup again, this would be before + 8.
        assertEquals(before + 4, WidgetThemePart73.instance.passes.size());
    }

    @Test
    void installWithoutRegistryFailsTheAssertion()
    {
        assertThrows(AssertionError.class, () -> WidgetTheme.install(null));
    }
}
