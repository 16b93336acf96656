package com.galvino.movingrescue.jobs.mall;

import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.qs.moduleshop.ui.activity.LYBActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 193: the promotion page lists the flash-sale, group-buy and full-reduction products. The page is
 * reached by a banner whose jump URL is the 618activity deep link, so it is opened directly after logging in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class BrowsePromotionsTest {

    @Test
    public void listsTheProductsOfEachPromotion() {
        Screens app = MallApp.loggedIn();
        MallApp.open(app, new Intent(RuntimeEnvironment.getApplication(), LYBActivity.class));
        app.await("LYBActivity");
        app.waitShown("佳通 205/55R16 舒适型轮胎");
        app.waitShown("陶瓷刹车片 前轮");
        app.waitShown("满500减50");
    }
}
