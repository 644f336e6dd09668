// Shim for the ExoPlayer 2.9-era API that the served ExoPlayer 2.14.2 no longer has: hands on to
// the 2.14.2 classes (checked with javap: no class of this name is in the 2.14.2 AARs).
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
    }
}
