/*
 * Makes a five-string data class Parcelable by hand: writeToParcel writes the fields in
 * declaration order, and CREATOR reads them back in exactly that order. The two sides must change
 * together, or values land in the wrong fields.
 */
package com.peldenix.gdny.repository.login.model

import android.os.Parcel
import android.os.Parcelable

data class SendSocialModel(val token: String?,
                           val response: String?,
                           val id: String?,
                           val email: String?,
                           val name: String?) : Parcelable {

    /**
     * Null fields are written as well, and readString returns null for them on the way back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(response)
        parcel.writeString(id)
        parcel.writeString(email)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through the static CREATOR field, which naming the companion
     * CREATOR supplies.
     */
    companion object CREATOR : Parcelable.Creator<SendSocialModel> {
        override fun createFromParcel(parcel: Parcel): SendSocialModel {
            return SendSocialModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SendSocialModel?> {
            return arrayOfNulls(size)
        }
    }
}
