/*
 * Reports the push registration outcome; errors arrive as "code, message" text.
 */
package app.voice

interface RegistrationCallback {
    fun onRegistered()
    fun onError(error: String)
}
