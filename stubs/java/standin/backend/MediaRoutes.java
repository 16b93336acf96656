// Part of the stand-in for the app's own REST backend (see BackendServer): the endpoints of media, documents and shared utilities, and jobs offered to other programs.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MediaRoutes {

    private MediaRoutes() {
    }

    static void register(BackendServer b) {
        // The platform agreements and rules (protocolType 0 and 1) listed under settings; each opens as
        // a PDF (pdfUrl) or a web page (url).
        b.route("GET", "user-center-api/api/protocols", req -> {
            b.user(req);
            String type = req.param("protocolType");
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.table("mediaProtocols")) {
                JsonObject p = e.getAsJsonObject();
                if (type == null || p.get("protocolType").getAsString().equals(type)) {
                    JsonObject row = p.deepCopy();
                    row.add("pdfUrl", MallRoutes.picture(req, p.get("pdfUrl")));
                    rows.add(row);
                }
            }
            return b.list(rows);
        });
        // The documents the records name (agreements, insurance terms, policies) under docs/, at the
        // address the app reached the stand-in at: each is the one plain PDF kept beside the seeds.
        b.route("GET", "docs/{group}/{name}", req -> {
            try {
                return new BackendServer.Res(200, java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(BackendServer.SEED).resolveSibling("document.pdf")));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        // The newest released version above the caller's (header versionCode), or no data when the
        // caller is up to date.
        b.route("GET", "mars-serving-web/api/setting/serviceCarUpgrade", req -> {
            b.user(req);
            int installed = BackendServer.parseInt(req.header("versionCode"), 0);
            JsonObject newest = null;
            for (JsonElement e : b.table("mediaAppVersions")) {
                JsonObject v = e.getAsJsonObject();
                int code = v.get("versionCode").getAsInt();
                if (code > installed && (newest == null || code > newest.get("versionCode").getAsInt())) newest = v;
            }
            return b.ok(newest);
        });
    }
}
