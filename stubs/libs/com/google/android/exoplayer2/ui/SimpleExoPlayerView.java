// Shim for the ExoPlayer 2.9-era API that the served ExoPlayer 2.14.2 no longer has: hands on to
// the 2.14.2 classes (checked with javap: no class of this name is in the 2.14.2 AARs).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

/** The old name of PlayerView. */
public final class SimpleExoPlayerView extends PlayerView {
    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
