package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertArrayEquals;

import android.os.Environment;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.insurance.LifeAccidentInsuranceActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 69: the driver reads the documents of the staff accident insurance, downloaded from the server for the reader. */
@RunWith(RobolectricTestRunner.class)
public class AccidentInsuranceDocumentsTest {

    @Test
    public void driverOpensPolicyDocument() throws Exception {
        Screens app = OrderDesk.loggedIn(OrderDesk.DRIVER);
        app.launch(LifeAccidentInsuranceActivity.class);
        OrderDesk.see(app, "人身意外险条款");
        OrderDesk.see(app, "投保须知");
        app.tap("人身意外险条款");
        app.await("X5FileWebViewActivity");
        // Kept where the app keeps its PDFs (external app storage when mounted): the server's document.
        File saved = new File(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.MEDIA_MOUNTED)
                : RuntimeEnvironment.getApplication().getFilesDir(), "zxp/pdf/人身意外险条款.pdf");
        byte[] document = Files.readAllBytes(Paths.get("stubs/backend/document.pdf"));
        app.waitFor("the document downloaded", () -> saved.length() == document.length);
        assertArrayEquals(document, Files.readAllBytes(saved.toPath()));
    }
}
