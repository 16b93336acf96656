package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 72: a tyre from the list opens its detail; 加入购物车 with quantity 2 puts it in the cart. */
@RunWith(RobolectricTestRunner.class)
public class TyreDetailAddToCartTest {

    @Test
    public void addsTwoOfATyreToTheCart() {
        TyreShopUser.emptyCart();
        Screens app = TyreShopUser.loggedIn();
        app.tap("轮胎");
        app.tap("米其林 205/55R16 91V 浩悦四代");
        app.await("TyreDetailActivity");
        quantityDialog(app);
        app.tap("iv_right");
        app.tap("tv_confirm");
        // The cart badge of the detail screen shows what the cart now holds.
        app.waitFor("cart badge 2", () -> "2".equals(app.text("tv_count")));
        JsonArray cart = TyreShopUser.cart();
        assertEquals(1, cart.size());
        assertEquals(101, cart.get(0).getAsJsonObject().get("itemId").getAsInt());
        assertEquals(2, cart.get(0).getAsJsonObject().get("quantity").getAsInt());
    }

    @Test
    public void aRotationWithTheQuantityDialogKeepsTheDetail() {
        Screens app = TyreShopUser.loggedIn();
        app.tap("轮胎");
        app.tap("米其林 205/55R16 91V 浩悦四代");
        app.await("TyreDetailActivity");
        quantityDialog(app);
        app.top().recreate();
        app.idle();
        quantityDialog(app);
    }

    /** Once the detail has loaded, 加入购物车 opens the quantity dialog. */
    private static void quantityDialog(Screens app) {
        app.waitShown("tv_canshu");
        app.tap("tv_add_cart");
        app.waitShown("tv_confirm");
    }
}
