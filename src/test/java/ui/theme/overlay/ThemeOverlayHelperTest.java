/*
 * Checks how createThemedContext builds a context from a view's attributes: the
 * materialThemeOverlay style wraps the context, and the view's android:theme, or app theme when
 * that is @null, is applied over it. Without an overlay, or when the context already carries it,
 * the same context comes back.
 */
package ui.theme.overlay;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import c.b.f.c_2;

import com.hra.refleksi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest {
    private static final String DARK = "@android:style/Theme.Material";
    private static final String LIGHT = DARK + ".Light";

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void wrapsInTheOverlayWithTheViewsThemeOverIt() {
        Context themed = wrap(context, LIGHT, DARK, LIGHT);
        // The wrapper records the overlay's id, yet the dark view theme applied over it decides
        // the result.
        assertEquals(android.R.style.Theme_Material_Light, ((c_2) themed).a);
        assertFalse(isLight(themed));
        // With android:theme set to @null, the app theme applies instead.
        assertTrue(isLight(wrap(context, DARK, "@null", LIGHT)));
    }

    @Test
    public void returnsTheContextWithNoOverlayOrWhenAlreadyWrapped() {
        assertSame(context, wrap(context, "@null", DARK, LIGHT));
        // A wrapper already holding the overlay's theme.
        Context wrapped = new c_2(context, android.R.style.Theme_Material);
        assertSame(wrapped, wrap(wrapped, DARK, "@null", "@null"));
    }

    private static Context wrap(Context context, String overlay, String androidTheme, String appTheme) {
        AttributeSet atts = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, overlay)
                .addAttribute(android.R.attr.theme, androidTheme)
                .addAttribute(R.attr.theme, appTheme)
                .build();
        return ThemeOverlayHelper.createThemedContext(context, atts, 0, 0);
    }

    private static boolean isLight(Context themed) {
        TypedValue value = new TypedValue();
        themed.getTheme().resolveAttribute(android.R.attr.isLightTheme, value, true);
        // A nonzero isLightTheme value marks a light theme.
        return value.data != 0;
    }
}
