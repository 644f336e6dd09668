/*
 * Wraps an incoming CallInvite so it can be accepted, rejected and queried for caller and
 * parameters, and carried through Android parcels by writing just the inner invite.
 */
package app.voice

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import timber.log.Timber
import com.twilio.voice.CallInvite

data class CallInviteWrapper(val callInvite: CallInvite) : Parcelable {

    internal val TAG: String = "CallInviteWrapper"

    /**
     * Events of the accepted call reach callback through a new CallInviteListener tied to this
     * wrapper.
     */
    fun accept(context: Context, callback: CallEventListener? = null) {
        callInvite.accept(
            context,
            CallInviteListener(this, callback)
        )
    }

    fun reject(context: Context) = callInvite.reject(context)

    val callerId: Long
        get() {
            // Removes every "client:" substring and parses the rest, so "client:42" gives 42,
            // while a null sender or "client:bob" gives -1.
            return callInvite.from?.replace("client:", "")?.toLongOrNull() ?: -1
        }

    /**
     * Returns null when the key is absent.
     */
    fun getCustomParameter(key: String) = callInvite.customParameters[key]

    val callSid: String
        get() = callInvite.callSid

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(callInvite, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallInviteWrapper> {
            override fun createFromParcel(source: Parcel) =
                CallInviteWrapper(source.readParcelable(CallInviteWrapper::class.java.classLoader))

            override fun newArray(size: Int): Array<CallInviteWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
