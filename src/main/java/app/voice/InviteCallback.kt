/*
 * Receives wrapped invites and cancellations produced from push message data.
 */
package app.voice

interface InviteCallback {
    fun onCallInvite(callInvite: CallInviteWrapper)
    fun onCancelledCallInvite(cancelledCallInvite: CancelCallInviteWrapper)
}
