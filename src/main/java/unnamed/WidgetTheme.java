/*
 * Builds one theme under the name widget_theme from 73 part singletons and runs their setup.
 * install is the entry point: it asks the registry for that name, and only when nothing is found
 * it constructs the theme, registers it, then calls applyThemes. The constructor attaches the
 * parts in numeric order, and applyThemes applies configuration defaults before driving the 73
 * parts through three setup phases in that same order. The static instance field keeps the first
 * theme ever constructed. The static DebugFlags field backs isCodeGenEnabled, which install
 * consults only inside an assertion.
 */
package unnamed;

public class WidgetTheme extends ThemeBase
{
    /**
     * Created once in the static initializer for the widget_theme category. Because class
     * initialization completes before any static method or constructor here runs, it is set before
     * install or isCodeGenEnabled can use it.
     */
    private static final DebugFlags themeSettings;
    /**
     * Holds the first WidgetTheme ever constructed and is never overwritten afterwards. If install
     * runs on several registries, this refers to the first theme only, not necessarily the one
     * held by a given registry.
     */
    private static WidgetTheme instance;

    /**
     * Private, so the only way to get an instance is install, which builds one for each registry
     * that has no widget_theme entry yet.
     */
    private WidgetTheme()
    {
        // The name passed here is the same string that install looks up with findTheme and that
        // the static initializer uses as the DebugFlags category.
        super("widget_theme");
        // The null check keeps the static reference on the first theme built, so a later install
        // on a different registry creates a new theme without replacing this reference.
        if(WidgetTheme.instance == null)
        {
            // Set before any part is attached, so the static reference is already published even
            // if one of the addPart calls below throws.
            WidgetTheme.instance = this;
        }
        // Parts are attached strictly from 01 to 73, reading each part class's static instance at
        // this moment. applyThemes walks the parts in the same numeric order in each of its
        // phases.
        this.addPart(WidgetThemePart01.instance);
        this.addPart(WidgetThemePart02.instance);
        this.addPart(WidgetThemePart03.instance);
        this.addPart(WidgetThemePart04.instance);
        this.addPart(WidgetThemePart05.instance);
        this.addPart(WidgetThemePart06.instance);
        this.addPart(WidgetThemePart07.instance);
        this.addPart(WidgetThemePart08.instance);
        this.addPart(WidgetThemePart09.instance);
        this.addPart(WidgetThemePart10.instance);
        this.addPart(WidgetThemePart11.instance);
        this.addPart(WidgetThemePart12.instance);
        this.addPart(WidgetThemePart13.instance);
        this.addPart(WidgetThemePart14.instance);
        this.addPart(WidgetThemePart15.instance);
        this.addPart(WidgetThemePart16.instance);
        this.addPart(WidgetThemePart17.instance);
        this.addPart(WidgetThemePart18.instance);
        this.addPart(WidgetThemePart19.instance);
        this.addPart(WidgetThemePart20.instance);
        this.addPart(WidgetThemePart21.instance);
        this.addPart(WidgetThemePart22.instance);
        this.addPart(WidgetThemePart23.instance);
        this.addPart(WidgetThemePart24.instance);
        this.addPart(WidgetThemePart25.instance);
        this.addPart(WidgetThemePart26.instance);
        this.addPart(WidgetThemePart27.instance);
        this.addPart(WidgetThemePart28.instance);
        this.addPart(WidgetThemePart29.instance);
        this.addPart(WidgetThemePart30.instance);
        this.addPart(WidgetThemePart31.instance);
        this.addPart(WidgetThemePart32.instance);
        this.addPart(WidgetThemePart33.instance);
        this.addPart(WidgetThemePart34.instance);
        this.addPart(WidgetThemePart35.instance);
        this.addPart(WidgetThemePart36.instance);
        this.addPart(WidgetThemePart37.instance);
        this.addPart(WidgetThemePart38.instance);
        this.addPart(WidgetThemePart39.instance);
        this.addPart(WidgetThemePart40.instance);
        this.addPart(WidgetThemePart41.instance);
        this.addPart(WidgetThemePart42.instance);
        this.addPart(WidgetThemePart43.instance);
        this.addPart(WidgetThemePart44.instance);
        this.addPart(WidgetThemePart45.instance);
        this.addPart(WidgetThemePart46.instance);
        this.addPart(WidgetThemePart47.instance);
        this.addPart(WidgetThemePart48.instance);
        this.addPart(WidgetThemePart49.instance);
        this.addPart(WidgetThemePart50.instance);
        this.addPart(WidgetThemePart51.instance);
        this.addPart(WidgetThemePart52.instance);
        this.addPart(WidgetThemePart53.instance);
        this.addPart(WidgetThemePart54.instance);
        this.addPart(WidgetThemePart55.instance);
        this.addPart(WidgetThemePart56.instance);
        this.addPart(WidgetThemePart57.instance);
        this.addPart(WidgetThemePart58.instance);
        this.addPart(WidgetThemePart59.instance);
        this.addPart(WidgetThemePart60.instance);
        this.addPart(WidgetThemePart61.instance);
        this.addPart(WidgetThemePart62.instance);
        this.addPart(WidgetThemePart63.instance);
        this.addPart(WidgetThemePart64.instance);
        this.addPart(WidgetThemePart65.instance);
        this.addPart(WidgetThemePart66.instance);
        this.addPart(WidgetThemePart67.instance);
        this.addPart(WidgetThemePart68.instance);
        this.addPart(WidgetThemePart69.instance);
        this.addPart(WidgetThemePart70.instance);
        this.addPart(WidgetThemePart71.instance);
        this.addPart(WidgetThemePart72.instance);
        // A part added or removed must be reflected both in this list and in all three phase
        // sequences of applyThemes. Otherwise a part would be attached here but never set up, or
        // set up there without being attached.
        this.addPart(WidgetThemePart73.instance);
    }

    /**
     * Called only from install, after the theme is already in the registry. The part objects it
     * calls are read from the same static instance fields the constructor passed to addPart.
     */
    private void applyThemes()
    {
        // Defaults from this theme's configuration are applied before any part's first phase
        // starts, ahead of all 219 part calls that follow.
        this.applyDefaults(this.getConfiguration().getDefaults());
        // Three passes over the parts; every part finishes a pass before the next pass starts.
        WidgetThemePart01.instance.beginSetup();
        WidgetThemePart02.instance.beginSetup();
        WidgetThemePart03.instance.beginSetup();
        WidgetThemePart04.instance.beginSetup();
        WidgetThemePart05.instance.beginSetup();
        WidgetThemePart06.instance.beginSetup();
        WidgetThemePart07.instance.beginSetup();
        WidgetThemePart08.instance.beginSetup();
        WidgetThemePart09.instance.beginSetup();
        WidgetThemePart10.instance.beginSetup();
        WidgetThemePart11.instance.beginSetup();
        WidgetThemePart12.instance.beginSetup();
        WidgetThemePart13.instance.beginSetup();
        WidgetThemePart14.instance.beginSetup();
        WidgetThemePart15.instance.beginSetup();
        WidgetThemePart16.instance.beginSetup();
        WidgetThemePart17.instance.beginSetup();
        WidgetThemePart18.instance.beginSetup();
        WidgetThemePart19.instance.beginSetup();
        WidgetThemePart20.instance.beginSetup();
        WidgetThemePart21.instance.beginSetup();
        WidgetThemePart22.instance.beginSetup();
        WidgetThemePart23.instance.beginSetup();
        WidgetThemePart24.instance.beginSetup();
        WidgetThemePart25.instance.beginSetup();
        WidgetThemePart26.instance.beginSetup();
        WidgetThemePart27.instance.beginSetup();
        WidgetThemePart28.instance.beginSetup();
        WidgetThemePart29.instance.beginSetup();
        WidgetThemePart30.instance.beginSetup();
        WidgetThemePart31.instance.beginSetup();
        WidgetThemePart32.instance.beginSetup();
        WidgetThemePart33.instance.beginSetup();
        WidgetThemePart34.instance.beginSetup();
        WidgetThemePart35.instance.beginSetup();
        WidgetThemePart36.instance.beginSetup();
        WidgetThemePart37.instance.beginSetup();
        WidgetThemePart38.instance.beginSetup();
        WidgetThemePart39.instance.beginSetup();
        WidgetThemePart40.instance.beginSetup();
        WidgetThemePart41.instance.beginSetup();
        WidgetThemePart42.instance.beginSetup();
        WidgetThemePart43.instance.beginSetup();
        WidgetThemePart44.instance.beginSetup();
        WidgetThemePart45.instance.beginSetup();
        WidgetThemePart46.instance.beginSetup();
        WidgetThemePart47.instance.beginSetup();
        WidgetThemePart48.instance.beginSetup();
        WidgetThemePart49.instance.beginSetup();
        WidgetThemePart50.instance.beginSetup();
        WidgetThemePart51.instance.beginSetup();
        WidgetThemePart52.instance.beginSetup();
        WidgetThemePart53.instance.beginSetup();
        WidgetThemePart54.instance.beginSetup();
        WidgetThemePart55.instance.beginSetup();
        WidgetThemePart56.instance.beginSetup();
        WidgetThemePart57.instance.beginSetup();
        WidgetThemePart58.instance.beginSetup();
        WidgetThemePart59.instance.beginSetup();
        WidgetThemePart60.instance.beginSetup();
        WidgetThemePart61.instance.beginSetup();
        WidgetThemePart62.instance.beginSetup();
        WidgetThemePart63.instance.beginSetup();
        WidgetThemePart64.instance.beginSetup();
        WidgetThemePart65.instance.beginSetup();
        WidgetThemePart66.instance.beginSetup();
        WidgetThemePart67.instance.beginSetup();
        WidgetThemePart68.instance.beginSetup();
        WidgetThemePart69.instance.beginSetup();
        WidgetThemePart70.instance.beginSetup();
        WidgetThemePart71.instance.beginSetup();
        WidgetThemePart72.instance.beginSetup();
        WidgetThemePart73.instance.beginSetup();
        // Second phase. It starts only after all 73 beginSetup calls have returned, so whenever a
        // part's continueSetup runs, every part has already completed its first phase.
        WidgetThemePart01.instance.continueSetup();
        WidgetThemePart02.instance.continueSetup();
        WidgetThemePart03.instance.continueSetup();
        WidgetThemePart04.instance.continueSetup();
        WidgetThemePart05.instance.continueSetup();
        WidgetThemePart06.instance.continueSetup();
        WidgetThemePart07.instance.continueSetup();
        WidgetThemePart08.instance.continueSetup();
        WidgetThemePart09.instance.continueSetup();
        WidgetThemePart10.instance.continueSetup();
        WidgetThemePart11.instance.continueSetup();
        WidgetThemePart12.instance.continueSetup();
        WidgetThemePart13.instance.continueSetup();
        WidgetThemePart14.instance.continueSetup();
        WidgetThemePart15.instance.continueSetup();
        WidgetThemePart16.instance.continueSetup();
        WidgetThemePart17.instance.continueSetup();
        WidgetThemePart18.instance.continueSetup();
        WidgetThemePart19.instance.continueSetup();
        WidgetThemePart20.instance.continueSetup();
        WidgetThemePart21.instance.continueSetup();
        WidgetThemePart22.instance.continueSetup();
        WidgetThemePart23.instance.continueSetup();
        WidgetThemePart24.instance.continueSetup();
        WidgetThemePart25.instance.continueSetup();
        WidgetThemePart26.instance.continueSetup();
        WidgetThemePart27.instance.continueSetup();
        WidgetThemePart28.instance.continueSetup();
        WidgetThemePart29.instance.continueSetup();
        WidgetThemePart30.instance.continueSetup();
        WidgetThemePart31.instance.continueSetup();
        WidgetThemePart32.instance.continueSetup();
        WidgetThemePart33.instance.continueSetup();
        WidgetThemePart34.instance.continueSetup();
        WidgetThemePart35.instance.continueSetup();
        WidgetThemePart36.instance.continueSetup();
        WidgetThemePart37.instance.continueSetup();
        WidgetThemePart38.instance.continueSetup();
        WidgetThemePart39.instance.continueSetup();
        WidgetThemePart40.instance.continueSetup();
        WidgetThemePart41.instance.continueSetup();
        WidgetThemePart42.instance.continueSetup();
        WidgetThemePart43.instance.continueSetup();
        WidgetThemePart44.instance.continueSetup();
        WidgetThemePart45.instance.continueSetup();
        WidgetThemePart46.instance.continueSetup();
        WidgetThemePart47.instance.continueSetup();
        WidgetThemePart48.instance.continueSetup();
        WidgetThemePart49.instance.continueSetup();
        WidgetThemePart50.instance.continueSetup();
        WidgetThemePart51.instance.continueSetup();
        WidgetThemePart52.instance.continueSetup();
        WidgetThemePart53.instance.continueSetup();
        WidgetThemePart54.instance.continueSetup();
        WidgetThemePart55.instance.continueSetup();
        WidgetThemePart56.instance.continueSetup();
        WidgetThemePart57.instance.continueSetup();
        WidgetThemePart58.instance.continueSetup();
        WidgetThemePart59.instance.continueSetup();
        WidgetThemePart60.instance.continueSetup();
        WidgetThemePart61.instance.continueSetup();
        WidgetThemePart62.instance.continueSetup();
        WidgetThemePart63.instance.continueSetup();
        WidgetThemePart64.instance.continueSetup();
        WidgetThemePart65.instance.continueSetup();
        WidgetThemePart66.instance.continueSetup();
        WidgetThemePart67.instance.continueSetup();
        WidgetThemePart68.instance.continueSetup();
        WidgetThemePart69.instance.continueSetup();
        WidgetThemePart70.instance.continueSetup();
        WidgetThemePart71.instance.continueSetup();
        WidgetThemePart72.instance.continueSetup();
        WidgetThemePart73.instance.continueSetup();
        // Third phase, in the same 01-to-73 order. When it starts, every part has returned from
        // both beginSetup and continueSetup.
        WidgetThemePart01.instance.finishSetup();
        WidgetThemePart02.instance.finishSetup();
        WidgetThemePart03.instance.finishSetup();
        WidgetThemePart04.instance.finishSetup();
        WidgetThemePart05.instance.finishSetup();
        WidgetThemePart06.instance.finishSetup();
        WidgetThemePart07.instance.finishSetup();
        WidgetThemePart08.instance.finishSetup();
        WidgetThemePart09.instance.finishSetup();
        WidgetThemePart10.instance.finishSetup();
        WidgetThemePart11.instance.finishSetup();
        WidgetThemePart12.instance.finishSetup();
        WidgetThemePart13.instance.finishSetup();
        WidgetThemePart14.instance.finishSetup();
        WidgetThemePart15.instance.finishSetup();
        WidgetThemePart16.instance.finishSetup();
        WidgetThemePart17.instance.finishSetup();
        WidgetThemePart18.instance.finishSetup();
        WidgetThemePart19.instance.finishSetup();
        WidgetThemePart20.instance.finishSetup();
        WidgetThemePart21.instance.finishSetup();
        WidgetThemePart22.instance.finishSetup();
        WidgetThemePart23.instance.finishSetup();
        WidgetThemePart24.instance.finishSetup();
        WidgetThemePart25.instance.finishSetup();
        WidgetThemePart26.instance.finishSetup();
        WidgetThemePart27.instance.finishSetup();
        WidgetThemePart28.instance.finishSetup();
        WidgetThemePart29.instance.finishSetup();
        WidgetThemePart30.instance.finishSetup();
        WidgetThemePart31.instance.finishSetup();
        WidgetThemePart32.instance.finishSetup();
        WidgetThemePart33.instance.finishSetup();
        WidgetThemePart34.instance.finishSetup();
        WidgetThemePart35.instance.finishSetup();
        WidgetThemePart36.instance.finishSetup();
        WidgetThemePart37.instance.finishSetup();
        WidgetThemePart38.instance.finishSetup();
        WidgetThemePart39.instance.finishSetup();
        WidgetThemePart40.instance.finishSetup();
        WidgetThemePart41.instance.finishSetup();
        WidgetThemePart42.instance.finishSetup();
        WidgetThemePart43.instance.finishSetup();
        WidgetThemePart44.instance.finishSetup();
        WidgetThemePart45.instance.finishSetup();
        WidgetThemePart46.instance.finishSetup();
        WidgetThemePart47.instance.finishSetup();
        WidgetThemePart48.instance.finishSetup();
        WidgetThemePart49.instance.finishSetup();
        WidgetThemePart50.instance.finishSetup();
        WidgetThemePart51.instance.finishSetup();
        WidgetThemePart52.instance.finishSetup();
        WidgetThemePart53.instance.finishSetup();
        WidgetThemePart54.instance.finishSetup();
        WidgetThemePart55.instance.finishSetup();
        WidgetThemePart56.instance.finishSetup();
        WidgetThemePart57.instance.finishSetup();
        WidgetThemePart58.instance.finishSetup();
        WidgetThemePart59.instance.finishSetup();
        WidgetThemePart60.instance.finishSetup();
        WidgetThemePart61.instance.finishSetup();
        WidgetThemePart62.instance.finishSetup();
        WidgetThemePart63.instance.finishSetup();
        WidgetThemePart64.instance.finishSetup();
        WidgetThemePart65.instance.finishSetup();
        WidgetThemePart66.instance.finishSetup();
        WidgetThemePart67.instance.finishSetup();
        WidgetThemePart68.instance.finishSetup();
        WidgetThemePart69.instance.finishSetup();
        WidgetThemePart70.instance.finishSetup();
        WidgetThemePart71.instance.finishSetup();
        WidgetThemePart72.instance.finishSetup();
        // This is the final setup call. If any earlier call throws, the remaining parts are
        // skipped, but the theme stays registered because install adds it before calling
        // applyThemes.
        WidgetThemePart73.instance.finishSetup();
    }

    /**
     * Installs the theme into the registry at most once. If findTheme already returns a non-null
     * result for widget_theme, nothing is constructed or changed, so calling this again on the
     * same registry does nothing.
     */
    public static void install(final ThemeRegistry registry)
    {
        // The assert expression is evaluated only when assertions are enabled. In that case
        // isCodeGenEnabled receives whether the registry is non-null, and a false result throws
        // AssertionError. With assertions disabled the flag is not consulted, and a null registry
        // fails with NullPointerException at findTheme.
        assert WidgetTheme.isCodeGenEnabled(registry != null);
        if(registry.findTheme("widget_theme") == null)
        {
            // Constructing the theme also attaches all 73 parts and, on the first construction
            // only, sets the static instance.
            final WidgetTheme widgetTheme = new WidgetTheme();
            // Registration happens before setup, so the registry already holds this theme while
            // the part phases run, and it keeps holding it if setup throws.
            registry.addTheme(widgetTheme);
            // Defaults and the three part phases run here, once for each theme that was newly
            // added.
            widgetTheme.applyThemes();
        }
    }

    /**
     * Returns whatever the DebugFlags category reports for the flag named below at
     * FlagLevel.MAJOR, passing b through as an argument. There is no logic of its own here, so its
     * meaning is entirely what DebugFlags.isEnabled does with these inputs.
     */
    public static boolean isCodeGenEnabled(final boolean b)
    {
        return WidgetTheme.themeSettings.isEnabled("ramona-code-gen", FlagLevel.MAJOR, b, "");
    }

    /**
     * Runs once when the class is initialized, before the constructor or any static method of this
     * class can execute.
     */
    static
    {
        // The category string matches the theme name passed to the superclass constructor and
        // looked up in install.
        themeSettings = DebugFlags.forCategory("widget_theme");
    }
}
