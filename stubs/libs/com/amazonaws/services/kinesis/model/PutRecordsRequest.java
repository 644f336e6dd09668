// Stand-in for the Kinesis part of the AWS Android SDK (aws-android-sdk-kinesis, not served here;
// the served aws-android-sdk-core supplies credentials, regions, signing and the base client).
package com.amazonaws.services.kinesis.model;

import com.amazonaws.AmazonWebServiceRequest;

import java.util.ArrayList;
import java.util.List;

public class PutRecordsRequest extends AmazonWebServiceRequest {
    private String streamName;
    private List<PutRecordsRequestEntry> records = new ArrayList<>();

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public List<PutRecordsRequestEntry> getRecords() {
        return records;
    }

    public void setRecords(List<PutRecordsRequestEntry> records) {
        this.records = records;
    }
}
