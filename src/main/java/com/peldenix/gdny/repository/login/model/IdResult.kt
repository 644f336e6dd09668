/*
 * Carries six nullable account strings as a Parcelable so Android can pass them between
 * components. The secondary constructor reads the fields back in the same order that writeToParcel
 * writes them, and CREATOR passes that constructor to the framework.
 */
package com.peldenix.gdny.repository.login.model

import android.os.Parcel
import android.os.Parcelable

data class IdResult(
        val mb_id: String?, val mb_email: String?, val mb_phone: String?, val mb_mask_id: String?, val mb_mask_email: String?,val mb_join_day: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the reads in the Parcel constructor; since every field is a
        // String, a mismatch swaps values silently.
        parcel.writeString(mb_id)
        parcel.writeString(mb_email)
        parcel.writeString(mb_phone)
        parcel.writeString(mb_mask_id)
        parcel.writeString(mb_mask_email)
        parcel.writeString(mb_join_day)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdResult> {
        override fun createFromParcel(parcel: Parcel): IdResult {
            return IdResult(parcel)
        }

        override fun newArray(size: Int): Array<IdResult?> {
            return arrayOfNulls(size)
        }
    }
}
