/*
 * Drives the mall cart screen: each test opens the mall, enters the cart and waits for a store's
 * rows before acting. Results are read from the stored mallCarts records and from tv_order_price,
 * which sums only the ticked items.
 */
package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 197: Mall › 购物车: raise a quantity, select it for the total, remove the other item. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class ManageShoppingCartTest {

    @Test
    public void changesQuantityTotalsAndRemoves() {
        Screens app = MallApp.atMall();
        app.tap("fl_shop_cart");
        app.await("ShoppingCartActivity");
        app.waitShown("博途汽配旗舰店");

        MallApp.tapInRow(app, "佳通 205/55R16 舒适型轮胎", "iv_add");
        // The iv_add in the tyre row stores one more unit, bringing it to 3.
        app.waitFor("quantity 3 stored", () -> MallApp.record("mallCarts", "skuId", "9001").get("quantity").getAsInt() == 3);
        app.tap("佳通 205/55R16 舒适型轮胎");
        // Ticking the title counts only this item: 3 × 329 = 987.00.
        app.waitFor("the total of the selected item", () -> "\uffe5987.00".equals(app.text("tv_order_price")));

        // Unticks the tyre and ticks the oil, so tv_delete removes only the oil.
        app.tap("佳通 205/55R16 舒适型轮胎");
        app.tap("嘉实多 极护 5W-40 4L");
        app.tap("tv_delete");
        app.waitFor("the item removed", () -> MallApp.record("mallCarts", "skuId", "9002") == null);
        // The delete left the tyre's raised quantity alone.
        assertEquals(3, MallApp.record("mallCarts", "skuId", "9001").get("quantity").getAsInt());
    }

    /** Job 197: after 全选, unticking one item leaves the other in the total. */
    @Test
    public void untickingOneItemAfterSelectAllKeepsTheOthers() {
        Screens app = MallApp.atMall();
        app.tap("fl_shop_cart");
        app.await("ShoppingCartActivity");
        app.waitShown("嘉实多 极护 5W-40 4L");
        app.tap("全选");
        app.waitFor("the total of both items", () -> "\uffe5926.00".equals(app.text("tv_order_price")));

        app.tap("佳通 205/55R16 舒适型轮胎");
        // The tyre's share was 926 − 268 = 658, two at 329, so the oil alone remains.
        app.waitFor("the total of the item left", () -> "\uffe5268.00".equals(app.text("tv_order_price")));
    }
}
