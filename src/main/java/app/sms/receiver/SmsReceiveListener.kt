/*
 * Callback that takes the digits-only code from an SMS that SmsReceiver has matched.
 */
package app.sms.receiver

interface SmsReceiveListener {
    fun onReceive(code: String)
}
