package com.galvino.movingrescue.jobs.home;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The red (Authorized) store of the home jobs, 13800001401, with its records as stubs/backend/seed/home.json seeds them. */
final class FlagshipStore {

    static final String MOBILE = "13800001401";

    private FlagshipStore() {
    }

    /** Puts the store's records of these tables (matched by key field) back as seeded, then logs in. */
    static Screens loggedIn() {
        restore("tyreOrders", "id");
        restore("tyreCodes", "barcode");
        return HomeSession.loggedIn(MOBILE);
    }

    private static void restore(String table, String key) {
        JsonObject seed;
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed/home.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonArray rows = Screens.backend().table(table);
        for (JsonElement e : seed.getAsJsonArray(table)) {
            JsonObject stored = Screens.backend().find(table, key, e.getAsJsonObject().get(key).getAsString());
            if (stored != null) {
                rows.remove(stored);
            }
            rows.add(e.deepCopy());
        }
    }
}
