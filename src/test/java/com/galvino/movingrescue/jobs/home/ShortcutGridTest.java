/*
 * Checks the home shortcut grid against the backend's icon table: which icons show, how the 更多
 * editor opens and edits them, and that recreating the activity keeps the user on Home.
 * myTerritoryTakenOffHome is shared setup for two tests. One of them goes further: it closes the
 * editor and switches tabs so Home reloads, then reads HomeFragment's private allIconData to check
 * that no home icon is listed twice.
 */
package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.fragment.HomeFragment;

import gov.lanrario.lunzi.data.custom.CustomItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Job 32: the home grid shows the server's enabled, shown icons; "更多" opens the editor, where icons are taken off home. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutGridTest {

    @Test
    public void showsConfiguredIconsAndOpensEditor() {
        Screens app = HomeSession.loggedInStore();
        app.waitShown("我的客户");
        app.waitShown("经营数据");
        // Absence is checked only after two expected icons have shown, so the grid has loaded by
        // then and a null means the icon is really left out.
        assertNull(app.find("旧版活动"));
        HomeSession.tapIn(app, "gv_home_navigation", "更多");
        app.waitShown("gv_custom_all");
    }

    @Test
    public void removedIconLeavesTheHomeGrid() {
        Screens app = myTerritoryTakenOffHome();
        // The grid still shows 我的客户, so taking one icon off leaves the others in place.
        assertNotNull(HomeSession.textIn(app, "gv_home_navigation", "我的客户"));
    }

    @Test
    public void editedHomeIconsAreStoredOnceWhenHomeReloads() {
        Screens app = myTerritoryTakenOffHome();
        app.tap("iv_custom_close");
        // Back on Home the icons are loaded again and merged into the stored list, now in the edited order.
        Object grid = ((RecyclerView) app.find("gv_home_navigation")).getAdapter();
        app.tap("我的");
        app.tap("首页");
        app.waitFor("home icons reloaded", () -> ((RecyclerView) app.find("gv_home_navigation")).getAdapter() != grid);
        List<String> homeIcons = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                List<CustomItem> stored = ReflectionHelpers.getField(f, "allIconData");
                for (CustomItem item : stored) {
                    if (Boolean.TRUE.equals(item.getHome())) {
                        homeIcons.add(item.getIconName());
                    }
                }
            }
        }
        // A LinkedHashSet keeps first-seen order and drops repeats, so the list equals its
        // de-duplicated copy only when no name appears twice; for example, [A, B, A] becomes [A,
        // B] and the assertion fails.
        assertEquals(new ArrayList<>(new LinkedHashSet<>(homeIcons)), homeIcons);
    }

    @Test
    public void editingAgainAfterCancel() {
        Screens app = HomeSession.loggedInStore();
        HomeSession.tapIn(app, "gv_home_navigation", "更多");
        app.tap("编辑");
        // Closing the edit mode with tv_custom_close and tapping 编辑 again must bring the edit mode
        // back, shown by its 首页快捷功能编辑 title.
        app.tap("tv_custom_close");
        app.tap("编辑");
        app.waitShown("首页快捷功能编辑");
    }

    /** A rotation while the icon editor shows keeps Home, and the editor opens again. */
    @Test
    public void aRotationOnTheEditorKeepsHome() {
        Screens app = HomeSession.loggedInStore();
        HomeSession.tapIn(app, "gv_home_navigation", "更多");
        app.waitShown("gv_custom_all");
        // recreate() rebuilds the activity as a configuration change does; await then confirms
        // that MainActivity is again the top screen.
        app.top().recreate();
        app.idle();
        app.await("MainActivity");
        HomeSession.tapIn(app, "gv_home_navigation", "更多");
        app.waitShown("gv_custom_all");
    }

    /** A rotation while the not-authorised notice of 我的库存 shows keeps Home, where the notice shows again. */
    @Test
    public void aRotationOnTheNotAuthorisedNoticeKeepsHome() {
        // Adds a temporary 我的库存 icon by deep-copying icon 13 and giving the copy id 99, its own
        // name and its own iconUrl, so the stored icon 13 is left unchanged. The finally block
        // removes the copy from the shared table even when a step fails.
        com.google.gson.JsonObject stock = Screens.backend().find("homeIcons", "id", "13").deepCopy();
        stock.addProperty("id", 99);
        stock.addProperty("iconName", "我的库存");
        stock.addProperty("iconUrl", "obvirel://mystock");
        Screens.backend().table("homeIcons").add(stock);
        try {
            Screens app = HomeSession.loggedInStore();
            HomeSession.tapIn(app, "gv_home_navigation", "我的库存");
            app.waitShown("您尚未被授权网红轮胎销售");
            app.top().recreate();
            app.idle();
            app.await("MainActivity");
            HomeSession.tapIn(app, "gv_home_navigation", "我的库存");
            app.waitShown("您尚未被授权网红轮胎销售");
        } finally {
            Screens.backend().table("homeIcons").remove(stock);
        }
    }

    /** In the editor, takes 我的地盘 off Home and saves; Home's grid no longer shows it. */
    private static Screens myTerritoryTakenOffHome() {
        // Takes 我的地盘 off Home in the editor, saves, and returns only once Home's grid no longer
        // shows it.
        Screens app = HomeSession.loggedInStore();
        HomeSession.tapIn(app, "gv_home_navigation", "更多");
        app.tap("编辑");
        // waitFor returns the lambda's value once it is non-null, so tile is the 我的地盘 label in the
        // editor's home list; its parent holds that tile's add/remove toggle.
        android.view.View tile = app.waitFor("我的地盘 in the editor", () -> HomeSession.textIn(app, "gv_custom_home", "我的地盘"));
        ((android.view.View) tile.getParent()).findViewById(com.galvino.movingrescue.R.id.iv_custom_add_remove).performClick();
        // Lets the removal settle before 保存 is tapped.
        app.idle();
        app.tap("保存");
        app.waitFor("我的地盘 gone from home", () -> HomeSession.textIn(app, "gv_home_navigation", "我的地盘") == null);
        return app;
    }
}
