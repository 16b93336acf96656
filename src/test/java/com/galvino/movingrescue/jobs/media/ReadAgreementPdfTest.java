package com.galvino.movingrescue.jobs.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Environment;
import android.view.View;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 226: settings › platform agreements lists the agreements from the server; tapping one kept as
 * a PDF downloads it from its document host and shows it in the PDF reader.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadAgreementPdfTest {

    private static final byte[] PDF = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\n"
            + "trailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII);

    private FileHost documents;
    private String seededUrl;

    @Test
    public void downloadsAndShowsTheAgreement() throws Exception {
        // The host the agreement PDFs are kept on.
        documents = new FileHost("/protocols/7101.pdf", "application/pdf", PDF);
        JsonObject agreement = Screens.backend().find("mediaProtocols", "id", "7101");
        seededUrl = agreement.get("pdfUrl").getAsString();
        agreement.addProperty("pdfUrl", documents.url());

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
        assertArrayEquals(PDF, Files.readAllBytes(saved.toPath()));
    }

    @After
    public void restore() {
        if (seededUrl != null) {
            Screens.backend().find("mediaProtocols", "id", "7101").addProperty("pdfUrl", seededUrl);
        }
        if (documents != null) {
            documents.stop();
        }
    }
}
