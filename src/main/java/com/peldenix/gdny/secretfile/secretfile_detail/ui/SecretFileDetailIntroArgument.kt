/*
 * Parcelable bundle of the ids and bookmark flag passed to the intro fragment, written and read by
 * hand.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.os.Parcel
import android.os.Parcelable

data class SecretFileDetailIntroArgument(
        val boardId : Long,
        val userId : Long,
        val categoryId : Long,
        val isBookmarked : Boolean): Parcelable {
    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here must match createFromParcel exactly; the Boolean goes as 1 or 0.
        dest.run {
            writeLong(boardId)
            writeLong(userId)
            writeLong(categoryId)
            writeInt(if(isBookmarked) 1 else 0)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up by
         * name.
         */
        @JvmField
        val CREATOR = ArgumentCreator()
    }

    class ArgumentCreator : Parcelable.Creator<SecretFileDetailIntroArgument> {
        override fun createFromParcel(parcel: Parcel): SecretFileDetailIntroArgument {
            // Any nonzero int reads back as true.
            return SecretFileDetailIntroArgument(
                    boardId = parcel.readLong(),
                    userId = parcel.readLong(),
                    categoryId = parcel.readLong(),
                    isBookmarked = parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SecretFileDetailIntroArgument?> {
            return arrayOfNulls(size)
        }
    }
}
