/*
 * Holds the fields of a signup request and implements Parcelable by hand: writeToParcel flattens
 * it into a Parcel and the CREATOR companion rebuilds it from one. Only agent_cd can change after
 * construction.
 */
package com.peldenix.gdny.repository.login.model

import android.os.Parcel
import android.os.Parcelable

data class SignupSendModel(val type:String?
                           ,val unique_value:String?
                           ,val email:String?
                           ,val pass:String?
                           ,val name:String?
                           ,var agent_cd:String?
                           ,val ter_arr:List<String>
                           ) : Parcelable {

    /**
     * Writes the six nullable strings in declaration order, then the list; createFromParcel must
     * read them back in this exact order or the fields shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type)
            writeString(unique_value)
            writeString(email)
            writeString(pass)
            writeString(name)
            writeString(agent_cd)
            writeStringList(ter_arr)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignupSendModel> {

        /**
         * Reads six strings by position into type through agent_cd, then the list into ter_arr.
         */
        override fun createFromParcel(parcelIn: Parcel): SignupSendModel {
            return SignupSendModel(
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<SignupSendModel?> {
            return arrayOfNulls(size)
        }
    }
}
