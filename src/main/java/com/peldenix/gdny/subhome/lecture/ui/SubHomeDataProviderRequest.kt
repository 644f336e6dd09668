/*
 * A parcelable request made of an optional category and three strings: banner, screen and paging.
 * writeToParcel and createFromParcel must handle the fields in the same order, with an int flag
 * before category showing whether a long follows.
 */
package com.peldenix.gdny.subhome.lecture.ui

import android.os.Parcel
import android.os.Parcelable

data class SubHomeDataProviderRequest(
    val category: Long?,
    val banner: String,
    val screen: String,
    val paging: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, category 7 writes 1 and then 7L, while null writes only 0. The reader
        // therefore reads a long only after seeing a non-zero flag.
        category?.let{
            parcel.writeInt(1)
            parcel.writeLong(category)
        }?:run{
            parcel.writeInt(0)
        }
        parcel.writeString(banner)
        parcel.writeString(screen)
        parcel.writeString(paging)
    }

    class SubHomeDataProviderRequestCreator : Parcelable.Creator<SubHomeDataProviderRequest> {
        override fun createFromParcel(parcel: Parcel): SubHomeDataProviderRequest {
            return SubHomeDataProviderRequest(
                category = if (parcel.readInt() == 0) null else parcel.readLong(),
                banner = parcel.readString(),
                screen = parcel.readString(),
                paging = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubHomeDataProviderRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = SubHomeDataProviderRequestCreator()
    }
}
