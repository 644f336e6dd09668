/*
 * Each combined list is a new array, made by concatenation when the object is first used, with its
 * parts' entries in the parts' order.
 */
package app.config

/**
 * The MIME types offered by the pickers and accepted from them.
 */
object MimeTypes {
    val MIMETYPES_FOR_PHOTO = arrayOf("image/jpeg", "image/png")
    val MIMETYPES_FOR_IMAGE = arrayOf("image/jpeg", "image/png", "image/gif")
    val MIMETYPES_FOR_VIDEO = arrayOf("video/mp4", "video/3gpp", "video/quicktime")
    /**
     * Six entries: the three image types, gif among them, then the three video types.
     */
    val MIMETYPES_FOR_IMAGE_AND_VIDEO = MIMETYPES_FOR_IMAGE + MIMETYPES_FOR_VIDEO
    /**
     * Five entries: the same as the list above but without gif.
     */
    val MIMETYPES_FOR_PHOTO_AND_VIDEO = MIMETYPES_FOR_PHOTO + MIMETYPES_FOR_VIDEO
    val MIMETYPES_FOR_DOC = arrayOf(
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/x-hwp",
            "text/plain")
    /**
     * Fourteen entries: the nine document types, then five audio types.
     */
    val MIMETYPES_FOR_DOC_AND_AUDIO = MIMETYPES_FOR_DOC + arrayOf("audio/mpeg", "audio/mp4", "audio/x-m4a", "audio/aac", "audio/wav")

    /**
     * Subtitles (SubRip) of the videos.
     */
    const val APPLICATION_SUBRIP = "application/x-subrip"
}
