/*
 * Robolectric smoke test that checks the app's package name and that its string resources resolve
 * as the build links them.
 */
package com.galvino.movingrescue;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's own check: Robolectric loads the app's manifest and linked resources. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {

    @Test
    public void appResourcesAreLinked() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.galvino.movingrescue", context.getPackageName());
        // The manifest's label resource must resolve to the same text as R.string.app_name.
        assertEquals(context.getString(R.string.app_name),
                context.getResources().getString(context.getApplicationInfo().labelRes));
    }
}
