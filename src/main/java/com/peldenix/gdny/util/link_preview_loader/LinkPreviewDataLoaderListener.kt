/*
 * Callback pair that receives loaded link preview data or the failure.
 */
package com.peldenix.gdny.util.link_preview_loader

interface LinkPreviewDataLoaderListener {
    fun onLoaded(data: LinkPreviewData)
    fun onFailed(throwable: Throwable)
}
