/*
 * Owner record that can travel through an Android Parcel as four fields.
 */
package com.peldenix.gdny.repository.legacy.model

import android.os.Parcel
import android.os.Parcelable

data class Owner(val id: Long, val nickname: String, val avatar: String?, val position: String?) : Parcelable {
    override fun describeContents(): Int { return 0 }
    /**
     * Write order id, nickname, avatar, position is what createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeLong(id)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(position)
    }

    companion object CREATOR : Parcelable.Creator<Owner> {
        override fun createFromParcel(parcel: Parcel): Owner {
            // Reads must mirror the write order exactly, or fields shift into the wrong slots.
            return Owner(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Owner?> {
            return arrayOfNulls(size)
        }
    }
}
