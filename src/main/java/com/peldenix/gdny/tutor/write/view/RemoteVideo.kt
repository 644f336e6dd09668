/*
 * Holds an uploaded video's URL together with its thumbnail URL.
 */
package com.peldenix.gdny.tutor.write.view

data class RemoteVideo(val url: String, val thumbnailUrl: String)
