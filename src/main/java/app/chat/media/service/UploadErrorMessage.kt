/*
 * Builds an upload failure text from the exception's message each time it is invoked.
 */
package app.chat.media.service

class UploadErrorMessage(private val exception: Exception) : () -> String {
    override fun invoke() = "Failed to upload media -> error: ${exception.message}"
}
