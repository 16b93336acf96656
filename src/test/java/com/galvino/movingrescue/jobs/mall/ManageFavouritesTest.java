package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** Job 207: Mine › 收藏 lists the favourite products; 管理, pick one and delete it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class ManageFavouritesTest {

    @Test
    public void deletesAFavouriteProduct() {
        Screens app = favourites();

        app.tap("tv_right");
        app.tap("佳通 205/55R16 舒适型轮胎");
        app.tap("tv_delete");
        app.waitFor("the favourite removed", () -> MallApp.record("mallFavorites", "id", "1") == null);
        app.waitFor("the list reloaded without it", () -> app.find("佳通 205/55R16 舒适型轮胎") == null);
        // The favourite store stays.
        assertNotNull(MallApp.record("mallFavorites", "id", "2"));
        app.tap("商家");
        app.waitShown("驰安养护专营店");
    }

    @Test
    public void aPullToRefreshDropsTheSelection() throws ReflectiveOperationException {
        Screens app = favourites();

        app.tap("tv_right");
        app.tap("佳通 205/55R16 舒适型轮胎");
        pullToRefresh(app);
        app.quiet();
        // The reloaded list shows nothing checked, so 删除 deletes nothing.
        assertEquals("已选择0则内容", app.text("tv_number"));
        app.tap("tv_delete");
        app.quiet();
        assertNotNull(MallApp.record("mallFavorites", "id", "1"));
    }

    /** A pull to refresh: the finger lets go past the threshold and the list's refresh listener runs. */
    /** 我的 › 收藏, once the favourite product shows. */
    private static Screens favourites() {
        Screens app = MallApp.loggedIn();
        app.tap("我的");
        app.tap("rl_shoucang");
        app.await("MyCollectActivity");
        app.waitShown("佳通 205/55R16 舒适型轮胎");
        return app;
    }

    private static void pullToRefresh(Screens app) throws ReflectiveOperationException {
        SwipeRefreshLayout pull = (SwipeRefreshLayout) app.waitShown("swipe_refresh");
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        app.idle();
    }
}
