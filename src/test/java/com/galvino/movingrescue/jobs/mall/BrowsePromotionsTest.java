package com.galvino.movingrescue.jobs.mall;


import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 193: the promotion page lists the flash-sale, group-buy and full-reduction products. The page is
 * reached from the mall tab by a banner whose jump URL is the 618activity deep link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class BrowsePromotionsTest {

    @Test
    public void listsTheProductsOfEachPromotion() {
        Screens app = MallApp.atMall();
        // The second banner (its page 2: the banner loops) carries the deep link.
        androidx.viewpager.widget.ViewPager pages = (androidx.viewpager.widget.ViewPager)
                app.waitFor("the banners", () -> ((android.view.ViewGroup) app.find("banner")).getChildCount() > 0 ? ((android.view.ViewGroup) app.find("banner")).getChildAt(0) : null);
        app.waitFor("two banners", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4 ? true : null);
        pages.setCurrentItem(2, false);
        app.idle();
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) pages.getChildAt(i).performClick();
        }
        app.idle();
        app.await("LYBActivity");
        app.waitShown("佳通 205/55R16 舒适型轮胎");
        app.waitShown("陶瓷刹车片 前轮");
        app.waitShown("满500减50");
    }
}
