package com.galvino.movingrescue.jobs.mall;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 189: Main › 商城 shows the mall home: category entries and the recommended products by category. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class BrowseMallHomeTest {

    @Test
    public void showsCategoriesAndProducts() {
        Screens app = MallApp.atMall();
        app.waitShown("刹车片");
        app.waitShown("佳通 205/55R16 舒适型轮胎");
    }
}
