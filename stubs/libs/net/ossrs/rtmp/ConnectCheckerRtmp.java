// Stand-in for rtmp-rtsp-stream-client-java (rtplibrary / net.ossrs.rtmp / encoder; JitPack only,
// not served here). No camera or encoder runs here: RtmpCamera1 keeps the stream state, opens a
// TCP connection to the RTMP server named in the url and reports it through ConnectCheckerRtmp.
package net.ossrs.rtmp;

public interface ConnectCheckerRtmp {
    void onConnectionSuccessRtmp();

    void onConnectionFailedRtmp(String reason);

    void onDisconnectRtmp();

    void onAuthErrorRtmp();

    void onAuthSuccessRtmp();
}
