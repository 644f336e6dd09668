// Stand-in for the Kinesis recorder of the AWS Android SDK (aws-android-sdk-kinesis, not served
// here): records are kept in a file under the recorder's directory until submitted to Kinesis.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.AmazonClientException;

import java.util.List;

/** Sends one batch of records to a stream. */
public interface RecordSender {
    /** The records that failed, to be kept and sent again later. */
    List<byte[]> sendBatch(String streamName, List<byte[]> records);

    /** Whether a failed send may work if tried again later. */
    boolean isRecoverable(AmazonClientException e);
}
