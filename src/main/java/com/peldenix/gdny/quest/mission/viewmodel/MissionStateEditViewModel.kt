/*
 * Parcelable record of a user mission's confirmation state, in which the changed reason,
 * confirmation time and results are mutable. Fields are written and read in one fixed order, so
 * writeToParcel and createFromParcel must be changed together.
 */
package com.peldenix.gdny.quest.mission.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class MissionStateEditViewModel(
        val userMissionId: Long,//사용자 미션 아이디
        var changed_reason: String?,
        var confirmed_at: Long,//완료시간
        val user_avatar: String, //사용자 아바타 경로
        val user_nickname: String,//사용자 닉네임
        var results:String//결과보고
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userMissionId)
        parcel.writeString(changed_reason)
        parcel.writeLong(confirmed_at)
        parcel.writeString(user_avatar)
        parcel.writeString(user_nickname)
        parcel.writeString(results)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MissionStateEditViewModel> = MissionStateEditViewModel.ParcelCreator()
    }

    class ParcelCreator: Parcelable.Creator<MissionStateEditViewModel> {

        override fun createFromParcel(source: Parcel) = with(source) {
            // Reads the fields in write order: id, changed_reason, confirmed_at, avatar, nickname,
            // results.
            MissionStateEditViewModel(readLong(), readString(), readLong(), readString(), readString(), readString())
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<out MissionStateEditViewModel?> = kotlin.arrayOfNulls(size)
    }

}
