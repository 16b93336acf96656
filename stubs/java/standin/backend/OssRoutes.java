// Part of the stand-in for the app's own REST backend (see BackendServer), together with the stand-in for Aliyun OSS
// object storage (the app's uploads go to EnvConfig.OSS_HOST through the real OSS SDK): temporary STS keys for a
// logged-in caller, objects stored with keys issued here, and served back publicly (the bucket is public-read).
package standin.backend;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class OssRoutes {

    private OssRoutes() {
    }

    static void register(BackendServer b) {
        // security token -> user id; "bucket/key" -> bytes.
        Map<String, Integer> tokens = new ConcurrentHashMap<>();
        Map<String, byte[]> objects = new ConcurrentHashMap<>();
        // Aliyun STS JSON, read by the SDK's OSSAuthCredentialsProvider.
        b.route("GET", "scorpio-plugin/keys/oss", req -> {
            Integer id = b.accessTokens.get(String.valueOf(req.param("access_token")));
            JsonObject keys = new JsonObject();
            if (id == null) {
                keys.addProperty("StatusCode", 401);
                keys.addProperty("ErrorCode", "InvalidAccessToken");
                keys.addProperty("ErrorMessage", "登录已失效，请重新登录");
                return new BackendServer.Res(200, keys);
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, id);
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            keys.addProperty("StatusCode", 200);
            keys.addProperty("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
            keys.addProperty("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            keys.addProperty("SecurityToken", token);
            keys.addProperty("Expiration", iso.format(new Date(System.currentTimeMillis() + 3600 * 1000L)));
            return new BackendServer.Res(200, keys);
        });
        // Path-style object requests: /<bucket>/<object key>. Only requests signed by the SDK ("OSS..." authorization)
        // with a security token issued above may write.
        b.route("PUT", "{bucket}/.+", req -> {
            String auth = req.header("Authorization");
            if (auth == null || !auth.startsWith("OSS")) throw new BackendServer.Fail(404, "404", "没有更多数据");
            if (!tokens.containsKey(String.valueOf(req.header("x-oss-security-token")))) {
                throw new BackendServer.Fail(403, "InvalidAccessKeyId", "The security token you provided is invalid.");
            }
            objects.put(req.path.substring(1), req.body);
            JsonObject meta = new JsonObject();
            meta.addProperty("bucket", req.vars.get("bucket"));
            meta.addProperty("key", req.path.substring(req.vars.get("bucket").length() + 2));
            meta.addProperty("size", req.body.length);
            meta.addProperty("userId", tokens.get(req.header("x-oss-security-token")));
            b.table("ossObjects").add(meta);
            req.exchange.getResponseHeaders().set("ETag", "\"" + md5(req.body) + "\"");
            com.alibaba.sdk.android.oss.common.utils.CRC64 crc = new com.alibaba.sdk.android.oss.common.utils.CRC64();
            crc.update(req.body, req.body.length);
            req.exchange.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc.getValue()));
            req.exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
            return new BackendServer.Res(200, new byte[0]);
        });
        // A voice message to customer service: the recording must have been uploaded here; it is filed as the
        // caller's feedback.
        b.route("POST", "scorpio-plugin/voiceRecognition/sentenceRecognition", req -> {
            JsonObject user = b.user(req);
            String url = String.valueOf(req.param("url"));
            String key = url.replaceFirst("^https?://[^/]+/", "");
            boolean uploaded = false;
            for (String name : objects.keySet()) uploaded |= name.substring(name.indexOf('/') + 1).equals(key);
            if (!uploaded) throw new BackendServer.Fail(400, "0", "录音文件不存在");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", b.nextId("ossVoiceFeedback"));
            feedback.addProperty("userId", user.get("id").getAsInt());
            feedback.addProperty("url", url);
            feedback.addProperty("createTime", System.currentTimeMillis());
            b.table("ossVoiceFeedback").add(feedback);
            return b.ok(feedback);
        });
        // An object by its key, whichever bucket it went to: asked as /<any bucket>/<key>, or as /<key> on a host of
        // its own (the public addresses the app gives its uploads name other buckets and hosts than the upload's).
        b.route("GET", ".+", req -> {
            String path = req.path.substring(1);
            for (Map.Entry<String, byte[]> o : objects.entrySet()) {
                String key = o.getKey().substring(o.getKey().indexOf('/') + 1);
                if (path.equals(key) || path.substring(path.indexOf('/') + 1).equals(key)) return new BackendServer.Res(200, o.getValue());
            }
            throw new BackendServer.Fail(404, "404", "没有更多数据");
        });
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
