// Stand-in for rtmp-rtsp-stream-client-java (rtplibrary / net.ossrs.rtmp / encoder; JitPack only,
// not served here). No camera or encoder runs here: RtmpCamera1 keeps the stream state, opens a
// TCP connection to the RTMP server named in the url and reports it through ConnectCheckerRtmp.
package com.pedro.encoder.input.video;

public class CameraOpenException extends RuntimeException {
    public CameraOpenException(String message) {
        super(message);
    }
}
