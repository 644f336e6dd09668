// Stand-in for rtmp-rtsp-stream-client-java (rtplibrary / net.ossrs.rtmp / encoder; JitPack only,
// not served here). No camera or encoder runs here: RtmpCamera1 keeps the stream state, opens a
// TCP connection to the RTMP server named in the url and reports it through ConnectCheckerRtmp.
package com.pedro.rtplibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** The camera preview surface. */
public class OpenGlView extends SurfaceView {
    public OpenGlView(Context context) {
        super(context);
    }

    public OpenGlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
