// Stand-in for rtmp-rtsp-stream-client-java (rtplibrary / net.ossrs.rtmp / encoder; JitPack only,
// not served here). No camera or encoder runs here: RtmpCamera1 keeps the stream state, opens a
// TCP connection to the RTMP server named in the url and reports it through ConnectCheckerRtmp.
package com.pedro.rtplibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** The camera preview surface. */
public class OpenGlView extends SurfaceView {
    private boolean keepAspectRatio;
    private boolean antiAliasing;

    public OpenGlView(Context context) {
        super(context);
    }

    public OpenGlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the preview is letterboxed to the stream's aspect ratio instead of filling the view. */
    public void setKeepAspectRatio(boolean keepAspectRatio) {
        this.keepAspectRatio = keepAspectRatio;
    }

    /** Whether the preview is drawn with anti-aliasing; only kept, as no renderer runs here. */
    public void enableAA(boolean antiAliasing) {
        this.antiAliasing = antiAliasing;
    }
}
