// Stand-in for rtmp-rtsp-stream-client-java (rtplibrary / net.ossrs.rtmp / encoder; JitPack only,
// not served here). No camera or encoder runs here: RtmpCamera1 keeps the stream state, opens a
// TCP connection to the RTMP server named in the url and reports it through ConnectCheckerRtmp.
package com.pedro.rtplibrary.rtmp;

import android.hardware.Camera;
import android.net.Uri;

import com.pedro.encoder.input.video.CameraOpenException;
import com.pedro.rtplibrary.view.OpenGlView;

import net.ossrs.rtmp.ConnectCheckerRtmp;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class RtmpCamera1 {
    private static final int RTMP_PORT = 1935;
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final OpenGlView view;
    private final ConnectCheckerRtmp checker;
    private volatile boolean streaming;
    private volatile Socket socket;
    private String url;
    private String user;
    private String password;
    private boolean onPreview;
    private boolean frontCamera;
    private int previewOrientation;
    private boolean audioMuted;
    private OutputStream record;

    public RtmpCamera1(OpenGlView view, ConnectCheckerRtmp checker) {
        this.view = view;
        this.checker = checker;
    }

    public boolean prepareVideo() {
        return true;
    }

    public boolean prepareVideo(int width, int height, int fps, int bitrate, boolean hardwareRotation, int rotation) {
        return width > 0 && height > 0 && fps > 0 && bitrate > 0;
    }

    public boolean prepareAudio() {
        return true;
    }

    public boolean prepareAudio(int bitrate, int sampleRate, boolean isStereo, boolean echoCanceler, boolean noiseSuppressor) {
        return bitrate > 0 && sampleRate > 0;
    }

    public void setAuthorization(String user, String password) {
        this.user = user;
        this.password = password;
    }

    /** Connects to the server; the checker hears success or failure. */
    public void startStreamRtp(String url) {
        connect(url);
    }

    /** Reconnects, to a new url. */
    public void restartStreamRtp(String url) {
        connect(url);
    }

    /** Marks the stream live, connecting first unless already connected to this url. */
    public void startStream(String url) {
        streaming = true;
        if (socket == null || url == null || !url.equals(this.url)) connect(url);
    }

    /** Resumes a paused stream on the current connection. */
    public void restartStream() {
        streaming = true;
    }

    public void pauseStream() {
        streaming = false;
        close();
    }

    public void stopStream() {
        streaming = false;
        close();
        checker.onDisconnectRtmp();
    }

    public boolean isStreaming() {
        return streaming;
    }

    public void startPreview() {
        onPreview = true;
    }

    public void stopPreview() {
        onPreview = false;
    }

    public void setPreviewOrientation(int orientation) {
        previewOrientation = orientation;
    }

    /** Front and back cameras swap; a device with fewer than two cameras can't. */
    public void switchCamera() throws CameraOpenException {
        if (Camera.getNumberOfCameras() < 2) throw new CameraOpenException("This device has no other camera");
        frontCamera = !frontCamera;
    }

    /** Opens the recording file; with no encoder running, nothing is written into it. */
    public void startRecord(String path) throws IOException {
        if (record != null) stopRecord();
        record = new FileOutputStream(path);
    }

    public void stopRecord() {
        if (record == null) return;
        try {
            record.close();
        } catch (IOException ignored) {
            // the file stays as it is
        }
        record = null;
    }

    public boolean isRecording() {
        return record != null;
    }

    public void enableAudio() {
        audioMuted = false;
    }

    public void disableAudio() {
        audioMuted = true;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    private void connect(final String url) {
        this.url = url;
        close();
        new Thread(() -> {
            Uri uri = url == null ? null : Uri.parse(url);
            if (uri == null || !"rtmp".equalsIgnoreCase(uri.getScheme()) || uri.getHost() == null) {
                checker.onConnectionFailedRtmp("Endpoint malformed, should be: rtmp://ip:port/appname/streamname");
                return;
            }
            Socket connection = new Socket();
            try {
                connection.connect(new InetSocketAddress(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : RTMP_PORT), CONNECT_TIMEOUT_MS);
                socket = connection;
                checker.onConnectionSuccessRtmp();
            } catch (IOException e) {
                try {
                    connection.close();
                } catch (IOException ignored) {
                    // already failed
                }
                checker.onConnectionFailedRtmp("Connection failed: " + e.getMessage());
            }
        }, "rtmp-connect").start();
    }

    private void close() {
        Socket current = socket;
        socket = null;
        if (current != null) {
            try {
                current.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
    }
}
