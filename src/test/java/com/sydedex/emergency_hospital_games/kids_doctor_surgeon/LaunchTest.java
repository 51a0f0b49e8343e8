/*
 * Checks that the app's launcher entry opens UnityPlayerActivity and that the activity comes up as
 * the user first sees it. The launch intent is resolved from the package manager, then used to
 * start the activity, and the test inspects the theme, the content view and the app label.
 */
package com.sydedex.emergency_hospital_games.kids_doctor_surgeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherStartsThePlayerShowingTheSplash() {
        Context context = RuntimeEnvironment.getApplication();
        // This resolves the MAIN/LAUNCHER activity from the merged manifest; if none is declared
        // it returns null, and the next line fails with a NullPointerException rather than an
        // assertion.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(UnityPlayerActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs create, start and resume, so the activity's onCreate has already set its
        // content view.
        Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup().get();
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ImageView);
        // A non-null drawable shows that the lookup of unity_static_splash by name found the
        // resource; an id of 0 would leave the view empty.
        assertNotNull(((ImageView) content.getChildAt(0)).getDrawable());
        assertEquals(R.string.app_name, activity.getApplicationInfo().labelRes);
    }
}
