package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 206: in the coupon center, claim a store's coupon; once the per-user limit is reached the
 * row offers 去使用 instead; a coupon another user took the last of is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class CollectCouponsTest {

    @Test
    public void claimsACouponUpToItsLimit() {
        Screens app = MallApp.loggedIn();
        app.tap("我的");
        app.tap("rl_card_bag");
        app.await("MyCardBagActivity");
        app.tap("rl_shoppingticket");
        app.tap("tv_gocouponcenter");
        app.await("GetCouponCenterAct");
        app.waitShown("博途汽配旗舰店");

        MallApp.tapInRow(app, "博途汽配旗舰店", "tv_lingqu");
        app.waitFor("the claim stored", () -> MallApp.backend().where("mallCouponRecords", "couponId", "51").size() == 1);
        app.waitFor("the row offering use", () -> row(app, "博途汽配旗舰店", "rl_qushiyong").getVisibility() == View.VISIBLE);
        // The other store's only coupon was taken by another user: claiming it is refused.
        MallApp.tapInRow(app, "驰安养护专营店", "tv_lingqu");
        app.waitFor("the refusal shown", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("优惠券已领完"));
        assertEquals(1, MallApp.backend().where("mallCouponRecords", "couponId", "52").size());
    }

    private static View row(Screens app, String rowText, String id) {
        View v = app.waitShown(rowText);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v.findViewById(v.getResources().getIdentifier(id, "id", v.getContext().getPackageName()));
    }
}
