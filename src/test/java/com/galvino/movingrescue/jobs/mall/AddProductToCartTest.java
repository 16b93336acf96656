package com.galvino.movingrescue.jobs.mall;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 194: from the mall home open a product, see its price and store, and add two to the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class AddProductToCartTest {

    @Test
    public void addsTwoOfTheProductToTheCart() {
        Screens app = MallApp.atMall();
        app.tap("陶瓷刹车片 前轮");
        app.await("CommodityDetailActivity");
        app.waitFor("the price", () -> "¥158.00".equals(app.text("tv_price")));
        app.waitShown("博途汽配旗舰店");

        app.tap("tv_add_to_car");
        app.tap("iv_add");
        app.tap("tv_add");
        app.waitFor("two in the cart", () -> MallApp.record("mallCarts", "skuId", "9003") != null
                && MallApp.record("mallCarts", "skuId", "9003").get("quantity").getAsInt() == 2);
    }
}
