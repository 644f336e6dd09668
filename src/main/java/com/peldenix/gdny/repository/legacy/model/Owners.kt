/*
 * Three-field owner record sent through an Android Parcel; unlike Owner, avatar is non-null and
 * there is no position.
 */
package com.peldenix.gdny.repository.legacy.model

import android.os.Parcel
import android.os.Parcelable

data class Owners(val id: Long, val nickname: String, val avatar: String) : Parcelable {
    /**
     * Zero means the contents carry no file descriptors.
     */
    override fun describeContents(): Int { return 0 }
    /**
     * Writes id, nickname, avatar in the order createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeLong(id)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
    }

    companion object CREATOR : Parcelable.Creator<Owners> {
        override fun createFromParcel(parcel: Parcel): Owners {
            return Owners(parcel.readLong(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Owners?> {
            return arrayOfNulls(size)
        }
    }
}
