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
        // A resource id of 0 means no overlay is set, and the context is returned unchanged.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(atts, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlay = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        boolean alreadyInflated = (context instanceof c_2)
                && ((c_2) context).a == themeOverlay;
        if (themeOverlay == 0 || alreadyInflated) {
            return context;
        }
        Context themedContext = new c_2(context, themeOverlay);
        // These values are read from the original context and applied after the overlay, so the
        // view's own theme overrides the overlay's values.
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(atts, themeAttrs);
        int i = obtainStyledAttributes2.getResourceId(0, 0);
        int i2 = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        // android:theme wins, and the second theme attribute is used only when android:theme is
        // unset.
        if (i == 0) {
            i = i2;
        }
        if (i != 0) {
            themedContext.getTheme().applyStyle(i, true);
        }
        return themedContext;
    }
}
