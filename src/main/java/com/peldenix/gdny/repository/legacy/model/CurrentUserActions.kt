/*
 * Carries seven nullable flags for the current user and lets Android pass them through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, because
 * each flag is stored as a presence int followed, when present, by a value int; any mismatch would
 * shift every later read.
 */
package com.peldenix.gdny.repository.legacy.model

import android.os.Parcel
import android.os.Parcelable

data class CurrentUserActions(
        var liked: Boolean? = null,
        var bookmarked:Boolean?=null,
        var presence: Boolean? = null,
        var secret_archive_presence:Boolean?=null,
        var membership:Boolean?=null,
        var join_permission:Boolean?=null,
        var disliked:Boolean?=null):Parcelable{

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag takes one int when null (0) and two ints when set, so true writes 1, 1 and
        // false writes 1, 0; the elvis branch runs only for a null flag because apply returns its
        // non-null receiver.
        liked?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        bookmarked?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        presence?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        secret_archive_presence?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        membership?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        join_permission?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        disliked?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR:Parcelable.Creator<CurrentUserActions>{
        /**
         * Reads back in writeToParcel's order: a presence int of 0 yields null and consumes
         * nothing more, otherwise the next int decides the value, with non-zero meaning true.
         */
        override fun createFromParcel(parcel: Parcel): CurrentUserActions {
            val liked:Boolean?
            val bookmarked:Boolean?
            val presence:Boolean?
            val secret_archive_presence:Boolean?
            val membership:Boolean?
            val join_permission:Boolean?
            val disliked:Boolean?

            liked=parcel.readInt().run{
                if(this != 0) parcel.readInt() != 0 else null
            }
            bookmarked=parcel.readInt().run{
                if(this != 0) parcel.readInt() != 0 else null
            }

            presence=parcel.readInt().run{
                if(this != 0) parcel.readInt() != 0 else null
            }
            secret_archive_presence=parcel.readInt().run{
                if(this != 0) parcel.readInt() != 0 else null
            }

            membership=parcel.readInt().run{
                if(this != 0) parcel.readInt() != 0 else null
            }

            join_permission=parcel.readInt().run{
                if(this != 0) parcel.readInt() != 0 else null
            }

            disliked=parcel.readInt().run{
                if(this != 0) parcel.readInt() != 0 else null
            }
            return CurrentUserActions(liked,bookmarked,presence,secret_archive_presence,membership,join_permission,disliked)
        }

        /**
         * Supplies the empty typed array that Parcelable.Creator requires for arrays of this type.
         */
        override fun newArray(size: Int): Array<CurrentUserActions?> {
            return arrayOfNulls(size)
        }

    }
}
