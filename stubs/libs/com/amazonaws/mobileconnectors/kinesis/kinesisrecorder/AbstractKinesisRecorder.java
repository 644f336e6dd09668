// Stand-in for the Kinesis recorder of the AWS Android SDK (aws-android-sdk-kinesis, not served
// here): records are kept in a file under the recorder's directory until submitted to Kinesis.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.AmazonClientException;
import com.amazonaws.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public abstract class AbstractKinesisRecorder {
    protected final FileRecordStore recordStore;
    protected final KinesisRecorderConfig config;

    protected AbstractKinesisRecorder(FileRecordStore recordStore, KinesisRecorderConfig config) {
        this.recordStore = recordStore;
        this.config = config;
    }

    /** Keeps the record on disk until submitAllRecords sends it. */
    public void saveRecord(byte[] data, String streamName) {
        if (data == null || streamName == null || streamName.isEmpty()) {
            throw new IllegalArgumentException("Record data and stream name are required");
        }
        try {
            recordStore.put(streamName, data);
        } catch (IOException e) {
            throw new AmazonClientException("Error saving record", e);
        }
    }

    public void saveRecord(String data, String streamName) {
        saveRecord(data.getBytes(StandardCharsets.UTF_8), streamName);
    }

    public abstract void submitAllRecords();

    /**
     * Fills batch with the next records of one stream, at most maxCount records and maxBytes
     * bytes (one record at least), and gives that stream's name; null when no record is left.
     */
    protected String readBatch(FileRecordStore.RecordIterator iterator, List<byte[]> batch, int maxCount, int maxBytes)
            throws IOException {
        batch.clear();
        String streamName = null;
        long bytes = 0;
        while (iterator.hasNext() && batch.size() < maxCount) {
            String line = iterator.peek();
            int tab = line.indexOf('\t');
            if (tab <= 0) {
                iterator.next();
                continue;
            }
            String name = line.substring(0, tab);
            byte[] data = Base64.decode(line.substring(tab + 1));
            if (streamName != null && !streamName.equals(name)) break;
            if (!batch.isEmpty() && bytes + data.length > maxBytes) break;
            iterator.next();
            streamName = name;
            batch.add(data);
            bytes += data.length;
        }
        return streamName;
    }
}
