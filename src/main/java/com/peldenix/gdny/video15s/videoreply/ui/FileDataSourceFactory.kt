/*
 * Singleton ExoPlayer factory that creates a new FileDataSource per call, giving each read its own
 * reader.
 */
package com.peldenix.gdny.video15s.videoreply.ui

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.FileDataSource

internal object FileDataSourceFactory : DataSource.Factory {
    override fun createDataSource(): FileDataSource {
        return FileDataSource()
    }
}
