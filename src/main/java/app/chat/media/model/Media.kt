/*
 * Holds a media item's name, type string and open content stream.
 */
package app.chat.media.model

import java.io.InputStream

data class Media(
    val name: String,
    val type: String,
    val stream: InputStream
)
