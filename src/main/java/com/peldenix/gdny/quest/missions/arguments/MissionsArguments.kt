/*
 * Carries group and category ids plus two nullable strings between screens; writeToParcel flattens
 * them and the nested creator, which Android reaches through the static CREATOR field, rebuilds
 * them.
 */
package com.peldenix.gdny.quest.missions.arguments

import android.os.Parcel
import android.os.Parcelable

data class MissionsArguments(
    val groupId: Long,
    val userType: String?,
    val categoryId: Long,
    val groupType: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(groupId)
        dest.writeString(userType)
        dest.writeLong(categoryId)
        dest.writeString(groupType)
    }

    class MissionsArgumentsCreator : Parcelable.Creator<MissionsArguments> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; reordering either side
         * silently swaps the two Longs or the two Strings.
         */
        override fun createFromParcel(parcel: Parcel): MissionsArguments = MissionsArguments(
            parcel.readLong(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<MissionsArguments?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = MissionsArgumentsCreator()
    }
}
