/*
 * Makes a nullable bookmark flag parcelable. It writes a presence int first, then the value only
 * when present, and CREATOR must read in that same order.
 */
package com.peldenix.gdny.repository.legacy.model

import android.os.Parcel
import android.os.Parcelable

data class UserActions(
    val bookmarked:Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // presence flag, followed by the value only when present
        dest.writeInt(bookmarked?.let {
            1
        } ?: 0)
        bookmarked?.let { dest.writeInt(if (it) 1 else 0) }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserActions> = object : Parcelable.Creator<UserActions> {
            override fun createFromParcel(parcel: Parcel): UserActions {
                return UserActions(parcel.readInt().let {
                    // A first int of 0 yields null without reading further. For example, ints 1
                    // then 0 decode to false.
                    if (it != 0) (parcel.readInt() != 0) else null
                })
            }

            override fun newArray(parcelId: Int): Array<UserActions?> {
                return arrayOfNulls(parcelId)
            }
        }
    }
}
