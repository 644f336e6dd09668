/*
 * Carries one mission step's ids, step number, title, start and finish times, user type and group
 * name as a Parcelable, so they can be passed between Android components. writeToParcel writes the
 * fields in a fixed order, and CREATOR reads them back in that same order.
 */
package com.peldenix.gdny.quest.missiondetail

import android.os.Parcel
import android.os.Parcelable

data class MissionStepDetailArguments(
        val missionId : Long,
        val userMissionId : Long,
        val channelId : Long,
        val step : Int,
        val title : String,
        val startedAt : Long,
        val finishedAt : Long,
        val userType : String,
        val groupName : String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position.
     * Adding, dropping or reordering a write here without the matching read in CREATOR shifts
     * every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(missionId)
        writeLong(userMissionId)
        writeLong(channelId)
        writeInt(step)
        writeString(title)
        writeLong(startedAt)
        writeLong(finishedAt)
        writeString(userType)
        writeString(groupName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MissionStepDetailArguments> = object : Parcelable.Creator<MissionStepDetailArguments> {
            override fun createFromParcel(source: Parcel): MissionStepDetailArguments = MissionStepDetailArguments(
                    source.readLong(),
                    source.readLong(),
                    source.readLong(),
                    source.readInt(),
                    source.readString(),
                    source.readLong(),
                    source.readLong(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<MissionStepDetailArguments?> = arrayOfNulls(size)
        }
    }
}
