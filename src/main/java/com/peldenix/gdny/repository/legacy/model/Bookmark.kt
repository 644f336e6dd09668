/*
 * Two bookmark flags made Parcelable so they can travel between Android components, written as
 * ints and read back by the nested Creator.
 */
package com.peldenix.gdny.repository.legacy.model

import android.os.Parcel
import android.os.Parcelable

data class Bookmark (
        var bookmarked: Boolean,
        var owner_bookmarked: Boolean)
    : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        // Booleans go out as 1 or 0, and createFromParcel must read them in this same order.
        writeInt((if (bookmarked) 1 else 0))
        writeInt((if (owner_bookmarked) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR = Bookmark.Creator()
    }

    class Creator : Parcelable.Creator<Bookmark> {
        override fun newArray(size: Int): Array<Bookmark?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): Bookmark {
            // The first read fills bookmarked, and any nonzero int reads back as true.
            return Bookmark(source.readInt() != 0, source.readInt() != 0)
        }
    }
}
