// Stand-in for the Kinesis recorder of the AWS Android SDK (aws-android-sdk-kinesis, not served
// here): records are kept in a file under the recorder's directory until submitted to Kinesis.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.logging.LogFactory;

import java.util.UUID;

public class KinesisRecorderConfig {
    private final ClientConfiguration clientConfiguration;
    private String partitionKey = UUID.randomUUID().toString();
    private DeadLetterListener deadLetterListener = (streamName, records) ->
            LogFactory.getLog(KinesisRecorderConfig.class).warn(records.size() + " records dropped from stream " + streamName);

    public KinesisRecorderConfig() {
        this(new ClientConfiguration());
    }

    public KinesisRecorderConfig(ClientConfiguration clientConfiguration) {
        this.clientConfiguration = clientConfiguration;
    }

    public ClientConfiguration getClientConfiguration() {
        return clientConfiguration;
    }

    public String getPartitionKey() {
        return partitionKey;
    }

    public KinesisRecorderConfig withPartitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
        return this;
    }

    public DeadLetterListener getDeadLetterListener() {
        return deadLetterListener;
    }
}
