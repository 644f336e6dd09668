/*
 * Reads every line of an input stream and splits it on commas into an array of fields, one array
 * per line, in order. The stream is closed after reading, whether reading succeeded or failed.
 */
package com.peldenix.gdny.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CSVFileReader {

    private InputStream inputStream;

    public CSVFileReader(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public List<String[]> read() {
        List<String[]> resultList = new ArrayList<>();
        // The reader has no charset argument, so bytes are decoded with the platform default
        // charset.
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));

        try {
            String line;
            while ((line = br.readLine()) != null) {
                // A plain comma split with no quote handling, and String.split drops trailing
                // empty fields: "a,b,," gives ["a","b"] and an empty line gives [""].
                String[] values = line.split(",");
                resultList.add(values);
            }

        } catch (IOException e) {
            throw new RuntimeException("Error in reading CSV file: "+e);

        } finally {
            try {
                // If reading and closing both throw, the exception from this finally block
                // replaces the read error.
                inputStream.close();
            }
            catch (IOException e) {
                throw new RuntimeException("Error while closing input stream: "+e);
            }
        }

        return resultList;
    }

}
