// Stand-in for the Kinesis recorder of the AWS Android SDK (aws-android-sdk-kinesis, not served
// here): records are kept in a file under the recorder's directory until submitted to Kinesis.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import java.util.List;

/** Told of records dropped because Kinesis refused them for good. */
public interface DeadLetterListener {
    void onRecordsDropped(String streamName, List<byte[]> records);
}
