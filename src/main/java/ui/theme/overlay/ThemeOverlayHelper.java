/*
 * Reads a materialThemeOverlay id from the view's attributes or default style and wraps the
 * context in a c_2 built with that id. The view's own theme attribute is then re-applied on top of
 * the wrapper.
 */
package ui.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import c.b.f.c_2;

import com.hra.refleksi.R;

public class ThemeOverlayHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    // Wraps the context in the materialThemeOverlay theme, unless it is already wrapped in it
    public static Context createThemedContext(Context context, AttributeSet atts, int defStyleAttr, int defStyleRes) {
        TypedArray overlayArray = context.obtainStyledAttributes(atts, overlayAttrs, defStyleAttr, defStyleRes);
        // A value of 0 means no overlay was given; the array is recycled at once because only this
        // id is needed.
        int themeOverlay = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        boolean alreadyInflated = (context instanceof c_2)
                && ((c_2) context).a == themeOverlay;
        if (themeOverlay == 0 || alreadyInflated) {
            return context;
        }
        Context themedContext = new c_2(context, themeOverlay);
        TypedArray themeArray = context.obtainStyledAttributes(atts, themeAttrs);
        // The indexes follow the order of themeAttrs: 0 is android:theme and 1 is the app theme.
        // For example, with android:theme unset (0) and the app theme set to S, theme becomes S.
        int theme = themeArray.getResourceId(0, 0);
        int appTheme = themeArray.getResourceId(1, 0);
        themeArray.recycle();
        if (theme == 0) {
            theme = appTheme;
        }
        if (theme != 0) {
            // Applying with force true lets the view's own theme override values that come from
            // the overlay.
            themedContext.getTheme().applyStyle(theme, true);
        }
        return themedContext;
    }
}
