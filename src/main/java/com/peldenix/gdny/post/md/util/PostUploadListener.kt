/*
 * Callback pair that reports either an uploaded item's id and url, or the failure.
 */
package com.peldenix.gdny.post.md.util

interface PostUploadListener {
    fun onUploadSuccess(id: Long, url: String)

    fun onUploadFailed(throwable: Throwable)
}
