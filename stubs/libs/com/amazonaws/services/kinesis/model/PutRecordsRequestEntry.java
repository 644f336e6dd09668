// Stand-in for the Kinesis part of the AWS Android SDK (aws-android-sdk-kinesis, not served here;
// the served aws-android-sdk-core supplies credentials, regions, signing and the base client).
package com.amazonaws.services.kinesis.model;

import java.nio.ByteBuffer;

public class PutRecordsRequestEntry {
    private ByteBuffer data;
    private String partitionKey;

    public ByteBuffer getData() {
        return data;
    }

    public void setData(ByteBuffer data) {
        this.data = data;
    }

    public String getPartitionKey() {
        return partitionKey;
    }

    public void setPartitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
    }
}
