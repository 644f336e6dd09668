/*
 * Parcelable arguments for the mission detail screen, holding the mission id and a user type
 * string that are written and read in that order. The Dagger provider reads them from the
 * fragment's bundle.
 */
package com.peldenix.gdny.quest.missiondetail.arguments

import android.os.Parcel
import android.os.Parcelable

data class MissionDetailArguments(val missionId: Long, val userType:String): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(missionId)
            writeString(userType)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MissionDetailArguments> = ParcelCreator()
    }

    class ParcelCreator: Parcelable.Creator<MissionDetailArguments> {

        override fun createFromParcel(source: Parcel) = with(source) {
            // The long must be read before the string to mirror writeToParcel.
            MissionDetailArguments(readLong(), readString())
        }

        override fun newArray(size: Int): Array<out MissionDetailArguments?> = kotlin.arrayOfNulls(size)

    }

}
