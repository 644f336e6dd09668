/*
 * Builds a download failure text from the exception's message each time it is invoked.
 */
package app.chat.media.service

class DownloadErrorMessage(private val exception: Exception) : () -> String {
    override fun invoke() = "Failed to download media - error: ${exception.message}"
}
