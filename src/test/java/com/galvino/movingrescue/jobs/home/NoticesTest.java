package com.galvino.movingrescue.jobs.home;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 34: home › the headline marquee › the notices screen lists the platform's notices by type. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    @Test
    public void marqueeOpensNoticesOfEachType() {
        Screens app = HomeSession.loggedInStore();
        // Newest notice first on the marquee.
        app.tap("秋季新品上市活动");
        app.await("NoticeActivity");
        // The first tab (活动) lists the activity notices, newest first.
        app.waitShown("春季轮胎促销活动开始啦");
        app.waitShown("秋季新品上市活动");
    }
}
