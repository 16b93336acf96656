package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.Screens;
import com.qs.moduleshop.ui.activity.MyRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 209: the mall browsing history lists the products the user viewed, by day; 管理, choose one, 删除
 * removes it. The screen is attached to no other screen of the app, so it is opened directly after logging in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class BrowsingHistoryTest {

    @Test
    public void listsTheViewedProductsAndDeletesOne() {
        Screens app = MallApp.loggedIn();
        MallApp.open(app, new Intent(RuntimeEnvironment.getApplication(), MyRecordActivity.class));
        app.await("MyRecordActivity");
        app.waitShown("嘉实多 极护 5W-40 4L");
        app.waitShown("陶瓷刹车片 前轮");
        assertNull(app.find("佳通 205/55R16 舒适型轮胎"));
        app.tap("管理");
        View v = app.find("嘉实多 极护 5W-40 4L");
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        app.idle();
        app.tap("tv_delete");
        app.waitFor("the record deleted", () -> MallApp.record("mallBrowsing", "id", "1") == null);
        assertNotNull(MallApp.record("mallBrowsing", "id", "2"));
        app.waitFor("the list without it", () -> app.find("嘉实多 极护 5W-40 4L") == null);
    }
}
