/*
 * Carries a lecture id with an optional list position and bookmark state as a Parcelable. Each
 * optional value is written as a presence flag followed by the value, and the creator reads the
 * fields back in the same order.
 */
package com.peldenix.gdny.subhome.lecture.ui

import android.os.Parcel
import android.os.Parcelable

data class SubHomeToDetailData(val lectureId: Long, val subHomePosition: Int? = null, var bookmarked: Boolean? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(lectureId)
        // For example, position 3 with bookmarked null writes 1, 3, 0 after the id.
        subHomePosition?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        bookmarked?.let {
            dest.writeInt(1)
            // The boolean is stored as an int, 1 for true and 0 for false.
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
    }

    class SubHomeToDetailDataCreator : Parcelable.Creator<SubHomeToDetailData> {
        override fun createFromParcel(source: Parcel) =
            SubHomeToDetailData(
                lectureId = source.readLong(),
                subHomePosition = when (source.readInt()) {
                    // Any nonzero flag means a value follows, so reads must match the write order
                    // exactly.
                    0 -> null
                    else -> source.readInt()
                },
                bookmarked = when(source.readInt()) {
                    0 -> null
                    else -> source.readInt() != 0
                },
            )

        override fun newArray(size: Int) = arrayOfNulls<SubHomeToDetailData>(size)
    }

    companion object {

        /**
         * Android looks up the creator through this static CREATOR field.
         */
        @JvmField val CREATOR = SubHomeToDetailDataCreator()
    }
}
