package ui.resources;

/**
 * The two attribute ids ThemeWrapperHelper reads: the theme attribute (app:theme) and Material's
 * materialThemeOverlay.
 */
public final class Attrs {
    public static final int theme = com.radhikatech.biodata.R.attr.theme;
    public static final int materialThemeOverlay = com.radhikatech.biodata.R.attr.materialThemeOverlay;
}
