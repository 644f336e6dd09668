/*
 * Holds a link preview, where every field defaults to empty, meaning not found.
 */
package com.peldenix.gdny.util.link_preview_loader

data class LinkPreviewData(
    var url: String = "",
    var imageUrl: String = "",
    var title: String = "",
    var description: String = "")
