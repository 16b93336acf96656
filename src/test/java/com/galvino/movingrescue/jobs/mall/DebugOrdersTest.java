package com.galvino.movingrescue.jobs.mall;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class DebugOrdersTest {
    @Test
    public void t() throws Exception {
        Screens app = MallApp.loggedIn();
        app.tap("我的");
        app.tap("商城订单");
        android.view.View v = app.waitShown("ll_mine_order");
        System.out.println("DBG view " + v + " clickable=" + v.isClickable() + " hasOnClick=" + v.hasOnClickListeners() + " enabled=" + v.isEnabled());
        android.view.View p = v;
        while (p.getParent() instanceof android.view.View) { p = (android.view.View) p.getParent(); System.out.println("DBG parent " + p.getClass().getSimpleName() + " " + p.getId()); if (p instanceof androidx.viewpager.widget.ViewPager) { System.out.println("DBG pager current " + ((androidx.viewpager.widget.ViewPager) p).getCurrentItem()); break; } }
        try { java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled"); f.setAccessible(true); System.out.println("DBG enabled " + f.get(null)); } catch (Exception e) { e.printStackTrace(); }
        System.out.println("DBG queue idle? " + org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).isIdle());
        app.tap("ll_mine_order");
        System.out.println("DBG next " + org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        System.out.println("DBG top " + app.top());
    }
}
