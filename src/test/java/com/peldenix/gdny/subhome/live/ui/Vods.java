/*
 * Posts one VOD to the media endpoint as the JSON body {"media": {"subject", "media_type": "vod",
 * "category_id": 21}}, authorized with the signed-in account's access token, and throws
 * IOException on any unsuccessful reply.
 */
package com.peldenix.gdny.subhome.live.ui;

import app.board.SignedInApp;
import app.config.ServerConfig;
import com.google.gson.JsonObject;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A VOD the signed-in user uploads, as the upload screen sends it. */
public final class Vods {
    private Vods() {
    }

    public static void post(SignedInApp app, String subject) throws IOException {
        JsonObject media = new JsonObject();
        media.addProperty("subject", subject);
        media.addProperty("media_type", "vod");
        media.addProperty("category_id", 21);
        JsonObject body = new JsonObject();
        body.add("media", media);
        // The token is the one the account stores under the chat server host key.
        String token = app.account.get(ServerConfig.INSTANCE.getCHAT_SERVER_HOST()).getAccess_token();
        Request request = new Request.Builder().url(app.stub.baseUrl() + "api/gdny/v1/media")
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        // try-with-resources closes the response, so the connection is released even when the
        // status check throws.
        try (Response response = app.client.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("posting the VOD: " + response.code());
        }
    }
}
