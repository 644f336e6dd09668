// Stand-in for the Kinesis part of the AWS Android SDK (aws-android-sdk-kinesis, not served here;
// the served aws-android-sdk-core supplies credentials, regions, signing and the base client).
package com.amazonaws.services.kinesis.model;

/** One record's outcome: a sequence number and shard, or an error code and message. */
public class PutRecordsResultEntry {
    private final String sequenceNumber;
    private final String shardId;
    private final String errorCode;
    private final String errorMessage;

    public PutRecordsResultEntry(String sequenceNumber, String shardId, String errorCode, String errorMessage) {
        this.sequenceNumber = sequenceNumber;
        this.shardId = shardId;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getShardId() {
        return shardId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
