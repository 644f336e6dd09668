// Stand-in for the Kinesis recorder of the AWS Android SDK (aws-android-sdk-kinesis, not served
// here): records are kept in a file under the recorder's directory until submitted to Kinesis.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The saved records, one a line ("stream name" TAB base64 data), oldest first. */
public class FileRecordStore {
    private final File file;

    public FileRecordStore(File directory, String name) {
        this.file = new File(new File(directory, "KinesisRecorder"), name);
    }

    public synchronized void put(String streamName, byte[] data) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) throw new IOException("Cannot create " + parent);
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            out.write(streamName + "\t" + Base64.encodeAsString(data) + "\n");
        }
    }

    public RecordIterator iterator() throws IOException {
        return new RecordIterator();
    }

    private synchronized void dropFirst(int count) throws IOException {
        if (count <= 0 || !file.exists()) return;
        List<String> kept = new ArrayList<>();
        try (BufferedReader in = reader()) {
            int index = 0;
            for (String line; (line = in.readLine()) != null; index++) {
                if (index >= count) kept.add(line);
            }
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file, false), StandardCharsets.UTF_8)) {
            for (String line : kept) out.write(line + "\n");
        }
    }

    private BufferedReader reader() throws IOException {
        return new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
    }

    /** Reads the records in order; removeReadRecords drops those read so far from the file. */
    public class RecordIterator {
        private BufferedReader in;
        private String next;
        private int read;

        RecordIterator() throws IOException {
            open();
        }

        private void open() throws IOException {
            in = file.exists() ? reader() : null;
            next = in == null ? null : in.readLine();
            read = 0;
        }

        public boolean hasNext() {
            return next != null;
        }

        /** The next record's line, without moving on. */
        public String peek() {
            return next;
        }

        public String next() throws IOException {
            String line = next;
            next = in.readLine();
            read++;
            return line;
        }

        public void removeReadRecords() throws IOException {
            close();
            dropFirst(read);
            open();
        }

        public void close() throws IOException {
            if (in != null) in.close();
            in = null;
            next = null;
        }
    }
}
