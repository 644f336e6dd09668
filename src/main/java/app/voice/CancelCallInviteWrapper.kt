/*
 * Wraps a CancelledCallInvite to expose its call sid and carry it through Android parcels, where
 * only the inner invite is written and then read back with this class's class loader.
 */
package app.voice

import android.os.Parcel
import android.os.Parcelable
import com.twilio.voice.CancelledCallInvite

/**
 * Equality and hashing come from the wrapped invite, as it is the only constructor property.
 */
data class CancelCallInviteWrapper(val cancelledCallInvite: CancelledCallInvite) :
    Parcelable {

    override fun describeContents() = 0

    val callSid: String
        get() = cancelledCallInvite.callSid

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(cancelledCallInvite, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CancelCallInviteWrapper> {
            override fun createFromParcel(source: Parcel) =
                CancelCallInviteWrapper(source.readParcelable(CancelCallInviteWrapper::class.java.classLoader))

            override fun newArray(size: Int): Array<CancelCallInviteWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
