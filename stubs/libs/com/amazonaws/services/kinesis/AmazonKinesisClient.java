// Stand-in for the Kinesis part of the AWS Android SDK (aws-android-sdk-kinesis, not served here;
// the served aws-android-sdk-core supplies credentials, regions, signing and the base client).
package com.amazonaws.services.kinesis;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.AmazonWebServiceClient;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.DefaultRequest;
import com.amazonaws.RequestClientOptions;
import com.amazonaws.auth.AWS4Signer;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.regions.Region;
import com.amazonaws.services.kinesis.model.PutRecordsRequest;
import com.amazonaws.services.kinesis.model.PutRecordsRequestEntry;
import com.amazonaws.services.kinesis.model.PutRecordsResult;
import com.amazonaws.services.kinesis.model.PutRecordsResultEntry;
import com.amazonaws.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sends PutRecords to the Kinesis endpoint of the client's region (or the one set with
 * setEndpoint): a JSON request signed with AWS Signature V4 from the credentials provider.
 */
public class AmazonKinesisClient extends AmazonWebServiceClient implements AmazonKinesis {
    private static final String TARGET = "Kinesis_20131202.PutRecords";

    private final AWSCredentialsProvider credentialsProvider;
    private String regionName = "us-east-1";

    public AmazonKinesisClient(AWSCredentialsProvider credentialsProvider, ClientConfiguration configuration) {
        super(configuration);
        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public void setRegion(Region region) {
        super.setRegion(region);
        regionName = region.getName();
    }

    @Override
    public PutRecordsResult putRecords(PutRecordsRequest request) {
        // The real Kinesis client starts out with the us-east-1 endpoint, so it can send before
        // any region is set. This stub has no endpoint until setRegion or setEndpoint is called,
        // so until then every call throws here.
        if (endpoint == null) throw new AmazonClientException("No endpoint: set a region or an endpoint first");
        byte[] body = bodyOf(request).getBytes(StandardCharsets.UTF_8);
        DefaultRequest<PutRecordsRequest> signed = new DefaultRequest<>(request, "AmazonKinesis");
        signed.setHttpMethod(HttpMethodName.POST);
        signed.setEndpoint(endpoint);
        signed.setResourcePath("/");
        signed.addHeader("X-Amz-Target", TARGET);
        signed.addHeader("Content-Type", "application/x-amz-json-1.1");
        signed.addHeader("Content-Length", String.valueOf(body.length));
        String userAgent = request.getRequestClientOptions().getClientMarker(RequestClientOptions.Marker.USER_AGENT);
        if (userAgent != null) signed.addHeader("User-Agent", userAgent);
        signed.setContent(new ByteArrayInputStream(body));
        AWS4Signer signer = new AWS4Signer();
        signer.setServiceName("kinesis");
        signer.setRegionName(regionName);
        signer.sign(signed, credentialsProvider.getCredentials());

        HttpURLConnection connection = null;
        try {
            // This stub makes one attempt only. The real client sends through the SDK's HTTP
            // client, which retries failed requests as the ClientConfiguration's retry policy
            // allows. Here any IOException or error status goes straight to the caller.
            connection = (HttpURLConnection) new URL(endpoint.toString()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(clientConfiguration.getConnectionTimeout());
            connection.setReadTimeout(clientConfiguration.getSocketTimeout());
            for (Map.Entry<String, String> header : signed.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String response = in == null ? "" : readAll(in);
            if (status >= 400) throw serviceError(status, response);
            return resultOf(response);
        } catch (IOException e) {
            throw new AmazonClientException("Unable to execute HTTP request: " + e.getMessage(), e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static String bodyOf(PutRecordsRequest request) {
        try {
            JSONArray records = new JSONArray();
            for (PutRecordsRequestEntry entry : request.getRecords()) {
                ByteBuffer data = entry.getData().duplicate();
                byte[] bytes = new byte[data.remaining()];
                data.get(bytes);
                records.put(new JSONObject().put("Data", Base64.encodeAsString(bytes)).put("PartitionKey", entry.getPartitionKey()));
            }
            return new JSONObject().put("StreamName", request.getStreamName()).put("Records", records).toString();
        } catch (JSONException e) {
            throw new AmazonClientException("Unable to marshall request to JSON", e);
        }
    }

    private static PutRecordsResult resultOf(String response) {
        try {
            JSONObject json = new JSONObject(response);
            JSONArray records = json.optJSONArray("Records");
            List<PutRecordsResultEntry> entries = new ArrayList<>();
            for (int i = 0; records != null && i < records.length(); i++) {
                JSONObject r = records.getJSONObject(i);
                entries.add(new PutRecordsResultEntry(r.optString("SequenceNumber", null), r.optString("ShardId", null),
                        r.optString("ErrorCode", null), r.optString("ErrorMessage", null)));
            }
            return new PutRecordsResult(json.optInt("FailedRecordCount", 0), entries);
        } catch (JSONException e) {
            throw new AmazonClientException("Unable to unmarshall response: " + e.getMessage(), e);
        }
    }

    private static AmazonServiceException serviceError(int status, String response) {
        String type = null;
        String message = response;
        try {
            JSONObject json = new JSONObject(response);
            type = json.optString("__type", null);
            message = json.optString("message", json.optString("Message", response));
        } catch (JSONException e) {
            // not JSON: keep the raw text as the message
        }
        // The real client turns known error codes into their own exception subclasses, such as
        // ResourceNotFoundException. In this stub every error status gives a plain
        // AmazonServiceException, and the code is only in getErrorCode.
        AmazonServiceException error = new AmazonServiceException(message);
        error.setServiceName("AmazonKinesis");
        error.setStatusCode(status);
        error.setErrorCode(type == null ? null : type.substring(type.indexOf('#') + 1));
        error.setErrorType(status >= 500 ? AmazonServiceException.ErrorType.Service : AmazonServiceException.ErrorType.Client);
        return error;
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
