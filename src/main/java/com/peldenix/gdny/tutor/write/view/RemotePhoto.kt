/*
 * Holds the URL of a photo after it has been uploaded.
 */
package com.peldenix.gdny.tutor.write.view

data class RemotePhoto(
    val url: String
)
