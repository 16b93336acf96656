/*
 * Seeds the store owner's cart with two lines in the shared test backend, then logs in, opens the
 * cart from the tyre tab and ticks the warehouse. It checks the shown total, deletes the ticked
 * lines and expects an empty cart both on screen and in the backend.
 */
package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 74: Tyre tab › cart: ticking the warehouse totals its lines; 删除 removes them from the cart. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartTest {

    @Test
    public void totalsTheTickedLinesAndDeletesThem() {
        // Tests share one backend, so earlier cart lines are cleared first; otherwise they would
        // add to the total and to the final count.
        TyreShopUser.emptyCart();
        TyreShopUser.inCart(101, 1);
        TyreShopUser.inCart(103, 2);
        Screens app = TyreShopUser.loggedIn();
        app.tap("轮胎");
        app.tap("iv_shopcart");
        app.await("ShopCartActivity");
        app.waitShown("tv_item_shopcart_store");
        app.tap("iv_item_shopcart_check");
        // 560.00 + 2 x 260.00
        app.waitFor("total 1080.00", () -> "1080.00".equals(app.text("tv_price")));
        // Deleting the ticked lines leaves no line for the user, so the empty-cart view shows.
        app.tap("tv_item_shopcart_delete");
        app.waitShown("shopcart_empty");
        assertEquals(0, TyreShopUser.cart().size());
    }
}
