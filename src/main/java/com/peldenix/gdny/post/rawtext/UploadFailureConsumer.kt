package com.peldenix.gdny.post.rawtext

/**
 * Logs the upload failure; the screen stays open.
 */
internal object UploadFailureConsumer : f.a.d.g<Throwable> {
    override fun accept(t: Throwable) {
        m.a.b.e("uploadFeed Error : $t")
    }
}
