/*
 * Hands out a new SmsReceiver on every call, so callers never share an instance or its listener.
 */
package app.sms.di

import app.sms.receiver.SmsReceiver

class SmsReceiverProvider {
    fun provideSmsReceiver(): SmsReceiver {
        return SmsReceiver()
    }
}
