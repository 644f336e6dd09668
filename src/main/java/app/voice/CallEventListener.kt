/*
 * Callbacks for call progress; only decline and cancel come without a CallWrapper.
 */
package app.voice

interface CallEventListener {
    fun onConnected(call: CallWrapper)
    fun onConnectFailure(call: CallWrapper)
    fun onDisconnected(call: CallWrapper)
    fun onRinging(call: CallWrapper)
    fun onConnectionDeclined()
    fun onConnectionCancelled()
}
