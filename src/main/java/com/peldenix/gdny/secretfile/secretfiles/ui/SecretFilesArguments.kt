/*
 * Parcelable argument holder for the secret files screen, carrying an optional category id.
 */
package com.peldenix.gdny.secretfile.secretfiles.ui

import android.os.Parcel
import android.os.Parcelable

data class SecretFilesArguments(val categoryId: Long?): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a presence flag before the value. Null becomes a single int 0, while a value of 5
     * becomes int 1 followed by long 5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            categoryId?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SecretFilesArguments> {
        override fun createFromParcel(parcel: Parcel): SecretFilesArguments {
            // Reads in the same order as writeToParcel; the flag decides whether a long follows.
            return SecretFilesArguments(
                if ((parcel.readInt() != 0)) parcel.readLong()
                else null
                )
        }

        override fun newArray(size: Int): Array<SecretFilesArguments?> {
            return arrayOfNulls(size)
        }
    }
}
