// Stand-in for the Kinesis recorder of the AWS Android SDK (aws-android-sdk-kinesis, not served
// here): records are kept in a file under the recorder's directory until submitted to Kinesis.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.kinesis.AmazonKinesisClient;
import com.amazonaws.services.kinesis.model.PutRecordsRequest;
import com.amazonaws.services.kinesis.model.PutRecordsRequestEntry;
import com.amazonaws.services.kinesis.model.PutRecordsResult;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class KinesisRecorder extends AbstractKinesisRecorder {
    private static final int MAX_BATCH_RECORDS = 500;
    private static final int MAX_BATCH_BYTES = 5 * 1024 * 1024;

    private final RecordSender sender;

    public KinesisRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider, KinesisRecorderConfig config) {
        super(new FileRecordStore(directory, "KinesisRecords"), config);
        AmazonKinesisClient client = new AmazonKinesisClient(credentialsProvider, config.getClientConfiguration());
        client.setRegion(Region.getRegion(region));
        this.sender = new RecordSender() {
            @Override
            public List<byte[]> sendBatch(String streamName, List<byte[]> records) {
                PutRecordsRequest request = new PutRecordsRequest();
                request.setStreamName(streamName);
                for (byte[] record : records) {
                    PutRecordsRequestEntry entry = new PutRecordsRequestEntry();
                    entry.setData(ByteBuffer.wrap(record));
                    entry.setPartitionKey(config.getPartitionKey());
                    request.getRecords().add(entry);
                }
                PutRecordsResult result = client.putRecords(request);
                List<byte[]> failed = new ArrayList<>();
                for (int i = 0; i < result.getRecords().size(); i++) {
                    if (result.getRecords().get(i).getErrorCode() != null) failed.add(records.get(i));
                }
                return failed;
            }

            @Override
            public boolean isRecoverable(AmazonClientException e) {
                return e instanceof AmazonServiceException
                        ? ((AmazonServiceException) e).getErrorType() == AmazonServiceException.ErrorType.Service
                        : e.getCause() instanceof IOException;
            }
        };
    }

    /**
     * Sends the saved records, batch by batch. Sent records leave the store, failed ones are saved
     * again for a later call; a batch Kinesis refuses for good goes to the DeadLetterListener.
     * Stops at the first error (rethrown) or the first batch with failed records.
     */
    @Override
    public synchronized void submitAllRecords() {
        List<byte[]> batch = new ArrayList<>();
        FileRecordStore.RecordIterator records = null;
        try {
            records = recordStore.iterator();
            while (records.hasNext()) {
                String streamName = readBatch(records, batch, MAX_BATCH_RECORDS, MAX_BATCH_BYTES);
                if (streamName == null || batch.isEmpty()) break;
                List<byte[]> failed;
                try {
                    failed = sender.sendBatch(streamName, batch);
                } catch (AmazonClientException e) {
                    if (!sender.isRecoverable(e)) {
                        config.getDeadLetterListener().onRecordsDropped(streamName, new ArrayList<>(batch));
                        records.removeReadRecords();
                    }
                    throw e;
                }
                records.removeReadRecords();
                for (byte[] record : failed) saveRecord(record, streamName);
                if (!failed.isEmpty()) break;
            }
        } catch (IOException e) {
            throw new AmazonClientException("Failed to read saved records", e);
        } finally {
            if (records != null) {
                try {
                    records.close();
                } catch (IOException ignored) {
                    // nothing more to read
                }
            }
        }
    }
}
