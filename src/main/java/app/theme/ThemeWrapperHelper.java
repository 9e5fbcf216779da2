/*
 * Wraps a view's Context in the theme overlay named by the materialThemeOverlay attribute.
 * wrapWithStyle resolves the overlay from the XML attributes and default style. It returns the
 * context unchanged when there is no overlay or the context already uses it. Otherwise it builds a
 * ContextThemeWrapper and reapplies any theme set directly in the attributes on top.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import ui.resources.Attrs;

public class ThemeWrapperHelper {

    private static final int[] themeAttrs   = new int[]{android.R.attr.theme,
            Attrs.theme};
    private static final int[] overlayAttrs = new int[]{Attrs.materialThemeOverlay};


    private static int resolveThemeOverlay(Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);

        int theme = a.getResourceId(0, 0);
        int overlay = a.getResourceId(1, 0);

        a.recycle();

        // android:theme wins: theme 0 with overlay X gives X, and both 0 gives 0, which the caller
        // treats as nothing to apply.
        return theme == 0 ? overlay : theme;
    }

    private static int resolveOverlayStyle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);

        int style = a.getResourceId(0, 0);

        a.recycle();

        return style;
    }

    public static Context wrapWithStyle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int overlayStyle = resolveOverlayStyle(context, attrs, defStyleAttr, defStyleRes);

        boolean isSameTheme = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == overlayStyle;

        if (overlayStyle == 0 || isSameTheme) {
            return context;
        }

        Context overlayContext = new ContextThemeWrapper(context, overlayStyle);
        int theme = resolveThemeOverlay(context, attrs);

        if (theme != 0) {
            // force true lets the view's own theme replace values the overlay already set.
            overlayContext.getTheme().applyStyle(theme, true);
        }

        return overlayContext;
    }
}
