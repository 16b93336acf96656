/*
 * Finds the 更多 label in Home's grid, then the first ImageView with a drawable beside it. Through
 * Robolectric's drawable shadow, it checks that this drawable was created from R.drawable.ic_more.
 */
package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 32: the home grid's 更多 shows its icon, a drawable the adapter looks up by name (ic_more). */
@RunWith(RobolectricTestRunner.class)
public class NamedIconsTest {

    @Test
    public void moreShowsItsIcon() {
        Screens app = HomeSession.loggedInStore();
        View label = app.waitFor("更多 in the grid", () -> HomeSession.textIn(app, "gv_home_navigation", "更多"));
        // The label's parent is taken as the grid item; the wait repeats until one of its images
        // has a drawable.
        ImageView icon = app.waitFor("the icon of 更多", () -> image((ViewGroup) label.getParent()));
        assertEquals(com.galvino.movingrescue.R.drawable.ic_more, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    private static ImageView image(ViewGroup item) {
        for (int i = 0; i < item.getChildCount(); i++) {
            // Images without a drawable are skipped, so null means the icon is not set yet and the
            // wait tries again.
            if (item.getChildAt(i) instanceof ImageView && ((ImageView) item.getChildAt(i)).getDrawable() != null) {
                return (ImageView) item.getChildAt(i);
            }
        }
        return null;
    }
}
