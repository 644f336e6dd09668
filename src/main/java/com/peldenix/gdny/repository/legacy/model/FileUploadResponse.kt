/*
 * Holds an upload result; the secondary constructor packs filename, alt and url into Data.
 */
package com.peldenix.gdny.repository.legacy.model

data class FileUploadResponse(
    val data : Data
) {

    constructor(filename: String, alt: String, url: String)
            : this(Data(filename, alt, url))

}
