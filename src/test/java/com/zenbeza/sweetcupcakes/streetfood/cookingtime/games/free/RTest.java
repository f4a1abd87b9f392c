/*
 * Robolectric tests check that the app's manifest entries and generated resources resolve as
 * expected: the application label, icon, banner, theme and Play services version metadata, several
 * library strings, ad view attributes and a purchase theme's window attributes. Every test reads
 * from the one Application that RuntimeEnvironment supplies.
 */
package com.zenbeza.sweetcupcakes.streetfood.cookingtime.games.free;

import static android.content.pm.PackageManager.GET_META_DATA;
import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static org.junit.Assert.*;

import android.app.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStarts() throws Exception {
        var activity = Robolectric.setupActivity(Activity.class);
        var info = app.getPackageManager().getApplicationInfo(app.getPackageName(), GET_META_DATA);
        // The fullscreen flag is masked out of the window flags so other flags don't affect the
        // result, and the manifest's Play services metadata must equal the integer resource.
        assertArrayEquals(new int[] {R.string.app_name, R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector, app.getResources().getInteger(R.integer.google_play_services_version), FLAG_FULLSCREEN}, new int[] {info.labelRes, info.icon, info.banner, info.theme, info.metaData.getInt("com.google.android.gms.version"), activity.getWindow().getAttributes().flags & FLAG_FULLSCREEN});
    }

    @Test
    public void libraryStrings() {
        String got = "";
        for (int id : new int[] {R.string.common_google_play_services_unknown_issue, R.string.s1, R.string.s2, R.string.s3, R.string.s4, R.string.s5, R.string.s6}) {
            // Each string is followed by "|", so the expected text also ends with a separator.
            got += app.getString(id) + "|";
        }
        assertEquals("Unknown issue|Save image|Save to gallery?|Accept|Decline|Create event|Add to calendar?|", got);
    }

    @Test
    public void adViewAttributes() {
        var array = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        // adSizes is not set in the built attribute set, so getString returns null for it.
        assertArrayEquals(new String[] {"BANNER", null, "unit"}, new String[] {array.getString(R.styleable.AdsAttrs_adSize), array.getString(R.styleable.AdsAttrs_adSizes), array.getString(R.styleable.AdsAttrs_adUnitId)});
    }

    @Test
    public void purchaseTheme() {
        app.setTheme(R.style.Theme_IAPTheme);
        var array = app.obtainStyledAttributes(new int[] {android.R.attr.windowNoTitle, android.R.attr.windowIsTranslucent});
        // Both reads default to false, so the test fails if the theme does not define either
        // attribute.
        assertTrue(array.getBoolean(0, false) && array.getBoolean(1, false));
    }
}
