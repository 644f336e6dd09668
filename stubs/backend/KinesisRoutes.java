// Stand-in for Amazon Kinesis Data Streams, which can't be had here: the records the app's Kinesis
// client puts at ServerConfig.KINESIS_ENDPOINT (/kinesis), kept in memory per stream. It answers the
// two calls the AWS SDK sends there, POST with X-Amz-Target Kinesis_20131202.PutRecords or .PutRecord
// and an application/x-amz-json-1.1 body, as Kinesis does: each record gets the stream's next
// sequence number on shard 0; a call without a stream name or records is a ValidationException.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class KinesisRoutes {
    private static final String SHARD = "shardId-000000000000";

    /** stream name -> the data of each record put on it, in order */
    private final Map<String, List<byte[]>> streams = new ConcurrentHashMap<>();

    void serve(HttpExchange exchange) throws IOException {
        String target = exchange.getRequestHeaders().getFirst("X-Amz-Target");
        int status = 200;
        JsonObject out;
        try {
            if (!"POST".equals(exchange.getRequestMethod()) || target == null) {
                throw new IllegalArgumentException("UnknownOperationException:Send a POST with an X-Amz-Target header.");
            }
            JsonObject body = JsonParser.parseString(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject();
            if (target.equals("Kinesis_20131202.PutRecords")) {
                out = putRecords(body);
            } else if (target.equals("Kinesis_20131202.PutRecord")) {
                out = putRecord(body);
            } else {
                throw new IllegalArgumentException("UnknownOperationException:" + target + " is not served here.");
            }
        } catch (IllegalArgumentException | IllegalStateException | com.google.gson.JsonParseException e) {
            String[] typeAndMessage = e instanceof IllegalArgumentException ? e.getMessage().split(":", 2)
                    : new String[]{"SerializationException", "The body is not a JSON object."};
            status = 400;
            out = new JsonObject();
            out.addProperty("__type", typeAndMessage[0]);
            out.addProperty("message", typeAndMessage[1]);
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/x-amz-json-1.1");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** {StreamName, Records: [{Data, PartitionKey}]} -> {FailedRecordCount, Records: [{SequenceNumber, ShardId}]} */
    private JsonObject putRecords(JsonObject body) {
        List<byte[]> stream = stream(body);
        JsonArray records = body.has("Records") ? body.getAsJsonArray("Records") : new JsonArray();
        if (records.size() == 0) throw new IllegalArgumentException("ValidationException:Records must hold at least one record.");
        JsonArray results = new JsonArray();
        synchronized (stream) {
            for (JsonElement e : records) results.add(put(stream, e.getAsJsonObject()));
        }
        JsonObject out = new JsonObject();
        out.addProperty("FailedRecordCount", 0);
        out.add("Records", results);
        return out;
    }

    /** {StreamName, Data, PartitionKey} -> {SequenceNumber, ShardId} */
    private JsonObject putRecord(JsonObject body) {
        List<byte[]> stream = stream(body);
        synchronized (stream) {
            return put(stream, body);
        }
    }

    private List<byte[]> stream(JsonObject body) {
        String name = body.has("StreamName") ? body.get("StreamName").getAsString() : "";
        if (name.isEmpty()) throw new IllegalArgumentException("ValidationException:StreamName is missing.");
        return streams.computeIfAbsent(name, n -> new ArrayList<>());
    }

    private static JsonObject put(List<byte[]> stream, JsonObject record) {
        if (!record.has("Data") || !record.has("PartitionKey") || record.get("PartitionKey").getAsString().isEmpty()) {
            throw new IllegalArgumentException("ValidationException:A record needs Data and a PartitionKey.");
        }
        stream.add(Base64.getDecoder().decode(record.get("Data").getAsString()));
        JsonObject result = new JsonObject();
        result.addProperty("SequenceNumber", String.valueOf(stream.size()));
        result.addProperty("ShardId", SHARD);
        return result;
    }

    /** The data of each record put on the stream so far, as text, oldest first. */
    List<String> records(String streamName) {
        List<String> out = new ArrayList<>();
        List<byte[]> stream = streams.get(streamName);
        if (stream == null) return out;
        synchronized (stream) {
            for (byte[] data : stream) out.add(new String(data, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }
}
