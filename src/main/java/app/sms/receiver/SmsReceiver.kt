/*
 * Receives incoming SMS broadcasts and strips each message body down to its digits. It passes
 * those digits to the registered listener only when the sender equals one fixed number.
 */
package app.sms.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage
import timber.log.Timber

class SmsReceiver : BroadcastReceiver() {
    var smsRecevierListener: SmsReceiveListener? = null
    override fun onReceive(context: Context?, intent: Intent?) {

        try {
            val bundle = intent?.extras
            if (bundle != null) {
                // Each entry under the standard "pdus" extra is one raw PDU byte array, turned
                // into an SmsMessage below.
                val smsObjs: Array<Any> = bundle.get("pdus") as Array<Any>
                for (obj in smsObjs) {
                    val sms = SmsMessage.createFromPdu(obj as ByteArray)
                    val sender = sms.originatingAddress!!
                    val content = sms.messageBody!!
                    // keep only the digits of the message as the auth number
                    val authNumber = content.replace(Regex("[^0-9]"), "")

                    Timber.d("sender : $sender")
                    // For example, the body "Code 123-456" from that sender yields "123456". With
                    // no listener set, nothing is delivered.
                    if ((sender.isNotEmpty()) && (sender == "16000000")) {
                        smsRecevierListener?.onReceive(authNumber)
                    }
                }

            }


        } catch (e: Exception) {
        }
    }

}
