// Stand-in for the Kinesis part of the AWS Android SDK (aws-android-sdk-kinesis, not served here;
// the served aws-android-sdk-core supplies credentials, regions, signing and the base client).
package com.amazonaws.services.kinesis.model;

import java.util.List;

/** The outcome of each record, in the order they were sent. */
public class PutRecordsResult {
    private final Integer failedRecordCount;
    private final List<PutRecordsResultEntry> records;

    public PutRecordsResult(Integer failedRecordCount, List<PutRecordsResultEntry> records) {
        this.failedRecordCount = failedRecordCount;
        this.records = records;
    }

    public Integer getFailedRecordCount() {
        return failedRecordCount;
    }

    public List<PutRecordsResultEntry> getRecords() {
        return records;
    }
}
