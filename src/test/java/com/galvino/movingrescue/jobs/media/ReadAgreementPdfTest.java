package com.galvino.movingrescue.jobs.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Environment;
import android.view.View;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 226: settings › platform agreements lists the agreements from the server; tapping one kept as
 * a PDF downloads it from the server it names (the backend's own address) and shows it in the PDF reader.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadAgreementPdfTest {

    @Test
    public void downloadsAndShowsTheAgreement() throws Exception {
        Screens app = MediaSession.loggedInStore();
        app.tap("我的");
        app.tap("rl_mine_setting");
        app.await("SettingActivity");
        app.tap("rl_platform_agreement");
        app.await("AgreementActivity");
        app.waitShown("隐私政策");
        MediaSession.tapListRow(app, "平台服务协议");
        Activity reader = app.await("PDFReaderActivity");
        app.waitFor("the PDF shown", () -> reader.findViewById(R.id.pdf_root).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, reader.findViewById(R.id.pd_loading_layout).getVisibility());
        // Kept where the app keeps its PDFs: app storage on external media when mounted, else internal.
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.MEDIA_MOUNTED),
                "zxp/pdf/平台服务协议.pdf");
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "zxp/pdf/平台服务协议.pdf");
        }
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/document.pdf")), Files.readAllBytes(saved.toPath()));
    }
}
