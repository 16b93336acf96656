/*
 * Drives the login screen's policy dialog from a fresh Screens session. Each pass of the first
 * test reopens the dialog, clicks the span over one bracketed title, waits for an H5 or PDF page,
 * finishes it and waits for the login screen again. That way the next pass starts from the same
 * state. The second test recreates the activity under the dialog and checks that the dialog can be
 * opened once more.
 */
package com.galvino.movingrescue.jobs.home;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: the login screen's policy dialog links 《用户协议》 and 《隐私政策》; each opens its document. */
@RunWith(RobolectricTestRunner.class)
public class PolicyLinksTest {

    @Test
    public void bothLinksOpenTheirDocuments() {
        Screens app = new Screens();
        app.startAtLoginScreen();
        for (String link : new String[]{"《用户协议》", "《隐私政策》"}) {
            app.tap("tv_login_agreement");
            TextView title = (TextView) app.waitShown("tv_policy_title2");
            Spanned text = (Spanned) title.getText();
            int at = text.toString().indexOf(link);
            // The query runs from one character past the opening bracket (at + 1 to at + 2), so
            // the range lies inside the link span. If the title were missing, indexOf gives -1,
            // the range becomes 0 to 1, and an empty result throws on spans[0].
            ClickableSpan[] spans = text.getSpans(at + 1, at + 2, ClickableSpan.class);
            spans[0].onClick(title);
            app.waitFor(link + " opened", () -> {
                String top = app.top().getClass().getSimpleName();
                return top.equals("JsBridgeH5Activity") || top.equals("PDFReaderActivity");
            });
            app.top().finish();
            app.await("LoginActivity");
        }
    }

    /** A rotation while the policy dialog shows keeps the login screen, and the dialog opens again. */
    @Test
    public void aRotationOnThePolicyDialogKeepsTheLoginScreen() {
        Screens app = new Screens();
        app.startAtLoginScreen();
        app.tap("tv_login_agreement");
        app.waitShown("tv_policy_title2");
        app.top().recreate();
        app.idle();
        app.await("LoginActivity");
        app.tap("tv_login_agreement");
        app.waitShown("tv_policy_title2");
    }
}
