/*
 * Declares two argument-free callbacks, one for a start and one for a dismissal.
 */
package app.board.listener

interface StartDismissListener {
    fun onStart()
    fun onDismiss()
}
