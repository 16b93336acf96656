package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertNotNull;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 207: Mine › 收藏 lists the favourite products; 管理, pick one and delete it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class ManageFavouritesTest {

    @Test
    public void deletesAFavouriteProduct() {
        Screens app = MallApp.loggedIn();
        app.tap("我的");
        app.tap("rl_shoucang");
        app.await("MyCollectActivity");
        app.waitShown("佳通 205/55R16 舒适型轮胎");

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
}
