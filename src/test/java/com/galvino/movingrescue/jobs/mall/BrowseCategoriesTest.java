package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertNull;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 192: a category entry of the mall home opens 更多类目 on that category, listing its products; choosing
 * another first-level category lists that one's products instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class BrowseCategoriesTest {

    @Test
    public void listsTheProductsOfTheChosenCategory() {
        Screens app = MallApp.atMall();
        app.tap("刹车片");
        app.await("MoreTypeActivity");
        app.waitShown("陶瓷刹车片 前轮");
        assertNull(app.find("佳通 205/55R16 舒适型轮胎"));

        app.tap("轮胎");
        app.waitShown("佳通 205/55R16 舒适型轮胎");
        app.waitFor("the brake pads gone", () -> app.find("陶瓷刹车片 前轮") == null);
    }
}
