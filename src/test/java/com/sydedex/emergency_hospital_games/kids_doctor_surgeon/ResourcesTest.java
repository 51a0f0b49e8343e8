/*
 * Reads the app's resources through Robolectric in two ways. The first test walks the public id
 * fields of each listed R class for five resource types and checks that each id maps back to a
 * resource of that type and name. The second reads a few values the way the app does: an integer,
 * a formatted string, a theme attribute, a drawable, and styleable attributes taken from a built
 * AttributeSet.
 */
package com.sydedex.emergency_hospital_games.kids_doctor_surgeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * Each class must have a nested class for every entry in TYPES, or Class.forName throws and
     * the test errors.
     */
    private static final Class<?>[] R_CLASSES = {
        R.class,
        com.sydedex.emergency_hospital_games.kids_doctor_surgeon.resources.R.class,
        com.unity3d.ads.R.class,
        com.vungle.mediation.R.class,
        com.zenbevio.purchasing.R.class,
        com.zenbevio.purchasing.googleplay.R.class,
    };
    private static final String[] TYPES = {"attr", "drawable", "integer", "string", "style"};

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdOfEveryRClassResolvesToTheResourceItNames() throws Exception {
        for (Class<?> r : R_CLASSES) {
            for (String type : TYPES) {
                // Nested R classes are named with '$', for example R$string.
                Class<?> ids = Class.forName(r.getName() + "$" + type);
                for (Field field : ids.getFields()) {
                    // Each id field is static, so no instance is passed.
                    int id = field.getInt(null);
                    String where = r.getName() + "." + type + "." + field.getName();
                    assertEquals(where, type, resources.getResourceTypeName(id));
                    // Dots in style names become underscores in R field names, so Theme_IAPTheme
                    // is compared as Theme.IAPTheme.
                    String name = type.equals("style") ? field.getName().replace('_', '.') : field.getName();
                    assertEquals(where, name, resources.getResourceEntryName(id));
                }
            }
        }
    }

    @Test
    public void resourcesReadAsTheAppReadsThem() {
        assertEquals(12451000, resources.getInteger(R.integer.google_play_services_version));
        // "Clinic" fills the string's format argument, and the formatted text must begin with it.
        assertTrue(resources.getString(R.string.common_google_play_services_unknown_issue, "Clinic")
                .startsWith("Clinic is having trouble"));

        // Wrapping the context applies IAPTheme, so the attribute resolves against that theme and
        // not the app's. The default of false makes a missing attribute fail.
        TypedArray window = new ContextThemeWrapper(context, R.style.Theme_IAPTheme)
                .obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        assertTrue(window.getBoolean(0, false));
        window.recycle();

        assertNotNull(resources.getDrawable(R.drawable.unity_static_splash, null));

        // Builds attributes the way a layout inflater would pass them to a view.
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adUnitId, "unit-1")
                .addAttribute(R.attr.adSize, "BANNER")
                .build();
        // Each AdsAttrs_ constant is an index into this array. An attribute that is absent from
        // the set reads as null, as adSizes does below.
        TypedArray ads = context.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        assertEquals("unit-1", ads.getString(R.styleable.AdsAttrs_adUnitId));
        assertEquals("BANNER", ads.getString(R.styleable.AdsAttrs_adSize));
        assertNull(ads.getString(R.styleable.AdsAttrs_adSizes));
        ads.recycle();
    }
}
