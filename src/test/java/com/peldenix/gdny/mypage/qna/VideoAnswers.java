/*
 * Posts an answer to a question as the signed-in user. It builds a JSON body under "board" that
 * holds the text and one attachment, with video and thumbnail addresses made from the stub
 * server's base URL and the question id. It sends the body with the account's bearer token and
 * turns any failed status into an IOException. It is a static helper and keeps no state.
 */
package com.peldenix.gdny.mypage.qna;

import app.board.SignedInApp;
import app.config.ServerConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A 15-second answer the signed-in user posts, as the answer screen sends it (its video's addresses as attachments). */
public final class VideoAnswers {
    private VideoAnswers() {
    }

    /**
     * Sends {"board":{"attachments":[{"video_url":…,"video_thumb_url":…}],"body":text}}. For
     * question 7 the video is at <base>s3/answers/7.mp4 and the thumbnail at
     * <base>s3/answers/7.jpg.
     */
    public static void post(SignedInApp app, long questionId, String text) throws IOException {
        JsonObject video = new JsonObject();
        video.addProperty("video_url", app.stub.baseUrl() + "s3/answers/" + questionId + ".mp4");
        video.addProperty("video_thumb_url", app.stub.baseUrl() + "s3/answers/" + questionId + ".jpg");
        JsonArray attachments = new JsonArray();
        attachments.add(video);
        JsonObject board = new JsonObject();
        board.add("attachments", attachments);
        board.addProperty("body", text);
        JsonObject body = new JsonObject();
        body.add("board", board);
        // The token is the one the account holds for the chat server host, so the app must already
        // be signed in.
        String token = app.account.get(ServerConfig.INSTANCE.getCHAT_SERVER_HOST()).getAccess_token();
        Request request = new Request.Builder().url(app.stub.baseUrl() + "api/v1/qna/boards/" + questionId + "/rooms")
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        // try-with-resources closes the response. Any status outside 200–299 throws with the code,
        // so a caller never goes on as if an unposted answer exists.
        try (Response response = app.client.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("posting the answer: " + response.code());
        }
    }
}
