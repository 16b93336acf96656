package com.galvino.movingrescue;

import com.galvino.movingrescue.activity.start.ProdStartActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.backend.BackendServer;

/**
 * Starts the program: the backend stand-in (or the one whose port is given as -Dbackend.port),
 * mosquitto as the MQTT broker where it is installed (unless one runs on 1883), then the app under Robolectric from its launcher, driven by a small script of taps and typed
 * text (-Dapp.script, default src/test/resources/app-run.txt), writing a PNG of each screen it
 * reaches into target/screens (-Dscreens.dir).
 * Run with: mvn -q test-compile exec:exec@run-app
 */
public class AppRun {

    public static void main(String[] args) throws Exception {
        BackendServer backend = null;
        if (setting("backend.port", null) == null) {
            backend = BackendServer.start(0);
            System.setProperty("backend.port", String.valueOf(backend.port()));
            System.out.println("Backend stand-in listening on " + backend.baseUrl());
        }
        // The order-alert broker (Debian's mosquitto), where installed.
        Process broker = MqttBroker.installed() ? MqttBroker.start() : null;
        Result result = new JUnitCore().run(Launcher.class);
        if (broker != null) {
            broker.destroy();
        }
        for (Failure failure : result.getFailures()) {
            System.out.println("Run stopped: " + failure.getMessage());
            System.out.println(failure.getTrace());
        }
        if (backend != null) {
            backend.stop();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** A system property, or the default when it is missing or blank (an unset Maven property). */
    static String setting(String name, String def) {
        String value = System.getProperty(name);
        return value == null || value.trim().isEmpty() || value.startsWith("${") ? def : value.trim();
    }

    /** The app in Robolectric's sandbox. Not a test: only AppRun.main runs it. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launcher {

        /**
         * One step a line, '#' starts a comment:
         * await ACTIVITY | wait VIEW | tap VIEW | type VIEW TEXT | shot NAME | scroll VIEW | row VIEW TEXT | tapin VIEW TEXT | camera CODE | album | photo
         * VIEW is an id name (R.id.x) or the text a label shows; row scrolls the list (ListView or RecyclerView) holding VIEW to a row showing TEXT,
         * tapin taps VIEW of the list row showing TEXT.
         */
        @Test
        public void run() throws Exception {
            String script = setting("app.script", "src/test/resources/app-run.txt");
            File screens = new File(setting("screens.dir", "target/screens"));
            String port = setting("backend.port", null);
            Screens.pointAppAt(port != null ? Integer.parseInt(port) : Screens.backend().port());
            // The device stands in Hangzhou, so screens that need a location (tyre detail) open.
            Screens.putDeviceAt(30.2741, 120.1551);
            // The user has allowed the camera, microphone and storage when the system asked, so photo slots open.
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                    android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Screens app = new Screens();
            app.launch(ProdStartActivity.class);
            List<String> lines = Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8);
            for (String line : lines) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] step = line.split("\\s+", 3);
                System.out.println("> " + line);
                switch (step[0]) {
                    case "await":
                        app.await(step[1]);
                        break;
                    case "wait":
                        app.waitShown(step[1]);
                        break;
                    case "tap":
                        // A label in a list row with no clickable view of its own: the list hears a row tap.
                        android.view.View label = app.waitShown(step[1]);
                        while (!label.isClickable() && label.getParent() instanceof android.view.View
                                && !(label.getParent() instanceof android.widget.AdapterView)) label = (android.view.View) label.getParent();
                        if (!label.isClickable() && label.getParent() instanceof android.widget.AdapterView) {
                            android.widget.AdapterView<?> rows = (android.widget.AdapterView<?>) label.getParent();
                            int position = rows.getPositionForView(label);
                            rows.performItemClick(label, position, rows.getItemIdAtPosition(position));
                            app.idle();
                        } else {
                            app.tap(step[1]);
                        }
                        break;
                    case "type":
                        app.type(step[1], step.length > 2 ? step[2] : "");
                        break;
                    case "submit":
                        app.submit(step[1]);
                        break;
                    case "scroll":
                        app.scrollIntoSight(app.waitShown(step[1]));
                        break;
                    case "row":
                        android.view.View list = app.waitShown(step[1]);
                        while (!(list instanceof android.widget.AbsListView) && !(list instanceof androidx.recyclerview.widget.RecyclerView)) list = (android.view.View) list.getParent();
                        if (list instanceof androidx.recyclerview.widget.RecyclerView) {
                            androidx.recyclerview.widget.RecyclerView recycler = (androidx.recyclerview.widget.RecyclerView) list;
                            for (int i = 0; i < recycler.getAdapter().getItemCount() && app.find(step[2]) == null; i++) {
                                recycler.scrollToPosition(i);
                                app.idle();
                            }
                            break;
                        }
                        for (int i = 0; i < ((android.widget.AbsListView) list).getCount() && app.find(step[2]) == null; i++) {
                            ((android.widget.AbsListView) list).setSelection(i);
                            app.idle();
                        }
                        break;
                    case "tapin":
                        android.view.View row = app.waitShown(step[2]);
                        int id = row.getResources().getIdentifier(step[1], "id", row.getContext().getPackageName());
                        while (row.findViewById(id) == null) row = (android.view.View) row.getParent();
                        row.findViewById(id).performClick();
                        app.idle();
                        break;
                    case "camera":
                        app.showCamera(step[1]);
                        break;
                    case "album":
                        // The system album the top screen opened hands back a picture, as a user picks one.
                        com.galvino.movingrescue.jobs.orders.OssPhotos.pickFromAlbum(app, app.top(), "album.png");
                        break;
                    case "photo":
                        // The picture picker's camera on top (its own screen ends) hands back a red photo, as a user takes one.
                        app.top().finish();
                        app.idle();
                        com.galvino.movingrescue.jobs.orders.OssPhotos.answerPicker(app, app.top(), "photo.png");
                        break;
                    case "shot":
                        // Pictures load on their own threads: a second for them to land, as a user looks at a screen.
                        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                            app.idle();
                        }
                        System.out.println("  " + app.top().getClass().getSimpleName() + " -> " + app.shot(screens, step[1]));
                        break;
                    default:
                        throw new IllegalArgumentException("unknown step: " + line);
                }
            }
        }
    }
}
