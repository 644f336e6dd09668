// Stand-in for the Kinesis part of the AWS Android SDK (aws-android-sdk-kinesis, not served here;
// the served aws-android-sdk-core supplies credentials, regions, signing and the base client).
package com.amazonaws.services.kinesis;

import com.amazonaws.services.kinesis.model.PutRecordsRequest;
import com.amazonaws.services.kinesis.model.PutRecordsResult;

public interface AmazonKinesis {
    PutRecordsResult putRecords(PutRecordsRequest request);
}
