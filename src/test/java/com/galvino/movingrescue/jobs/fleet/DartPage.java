package com.galvino.movingrescue.jobs.fleet;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.hybrid.FlutterEngineAndChannel;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the Flutter module's Dart end of the app's message channel (com.zhilunkeji.message.channel),
 * through the Flutter stand-in's getDartSide(): keeps every message the app sends to the Dart pages
 * and sends the pages' own messages to the app, collecting the app's replies.
 */
final class DartPage {

    static final String CHANNEL = "com.zhilunkeji.message.channel";

    final List<Map<String, Object>> received = new ArrayList<>();
    final List<Object> replies = new ArrayList<>();
    private final BasicMessageChannel<Object> channel;

    @SuppressWarnings("unchecked")
    private DartPage(FlutterEngine engine) {
        channel = new BasicMessageChannel<>(engine.getDartExecutor().getDartSide(), CHANNEL, StandardMessageCodec.INSTANCE);
        channel.setMessageHandler((message, reply) -> {
            received.add((Map<String, Object>) message);
            reply.reply(null);
        });
    }

    /** The Dart end of the engine the main screen warmed up. */
    static DartPage ofWarmEngine(Screens app) {
        FlutterEngine engine = app.waitFor("the warmed-up Flutter engine",
                () -> FlutterEngineCache.getInstance().get(FlutterEngineAndChannel.ENGINE_ID));
        return new DartPage(engine);
    }

    /** Waits for the app to open a Flutter page and returns the message that named it. */
    Map<String, Object> awaitPage(Screens app, String pageName) {
        return app.waitFor("the Dart side asked to show " + pageName, () -> {
            for (Map<String, Object> m : received) {
                if ("page".equals(m.get("type")) && pageName.equals(m.get("pageName"))) {
                    return m;
                }
            }
            return null;
        });
    }

    /** Sends a page's message to the app: a type plus key/value pairs. */
    void send(String type, Object... pairs) {
        Map<String, Object> message = new HashMap<>();
        message.put("type", type);
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            message.put((String) pairs[i], pairs[i + 1]);
        }
        channel.send(message, replies::add);
    }
}
