/*
 * Models one comment with its author details, timestamps, pin, rating, like count and the current
 * user's actions, and makes it Parcelable. writeToParcel and CREATOR must handle fields in the
 * same order: id and user_id as longs, then six strings, then each nullable field as an int flag
 * followed by its value only when the flag is nonzero.
 */
package com.peldenix.gdny.repository.legacy.model

import android.os.Parcel
import android.os.Parcelable

data class Comment(
        val id: Long,
        val user_id: Long,
        val body: String,
        val avatar: String,
        val nickname: String,
        val company: String,
        val position: String,
        val talvaren_id: String? = null,
        val created_at: Long? = null,
        val updated_at: Long? = null,
        val pin: Boolean? = null,
        val rating: Long? = null,
        var likes_count: Long? = null,
        val current_user_actions: CurrentUserActions? = null

) : Parcelable {
    companion object {
        /**
         * Rebuilds a Comment by reading in exactly the order writeToParcel writes, so reordering
         * either side shifts every later read.
         */
        @JvmField val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {
            override fun createFromParcel(source: Parcel): Comment {
                return Comment(
                        source.readLong(),
                        source.readLong(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if(0 != source.readInt()) source.readLong() else null,
                        if(0 != source.readInt()) source.readLong() else null,
                        if(0 != source.readInt()) source.readInt() != 0 else null,
                        if(0 != source.readInt()) source.readLong() else null,
                        if(0 != source.readInt()) source.readLong() else null,
                        if(0 != source.readInt()) CurrentUserActions.CREATOR.createFromParcel(source) else null

                )
            }
            override fun newArray(size: Int): Array<Comment?> {
                return arrayOfNulls(size)
            }

        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeLong(id)
        dest?.writeLong(user_id)
        dest?.writeString(body)
        dest?.writeString(avatar)
        dest?.writeString(nickname)
        dest?.writeString(company)
        dest?.writeString(position)
        dest?.writeString(talvaren_id)
        // A flag comes before the value, so created_at = 5 writes int 1 then long 5, and null
        // writes only int 0, which tells the reader to skip the long.
        created_at?.let {
            dest?.writeInt(1)
            dest?.writeLong(created_at!!)
        } ?: dest?.writeInt(0)

        updated_at?.let {
            dest?.writeInt(1)
            dest?.writeLong(updated_at!!)
        } ?: dest?.writeInt(0)

        // The Boolean is stored as an int after the flag, so pin = false writes 1 then 0, which
        // reads back as 0 != 0, that is false.
        pin?.let {
            dest?.writeInt(1)
            dest?.writeInt(if(pin!!) 1 else 0)
        } ?: dest?.writeInt(0)

        rating?.let {
            dest?.writeInt(1)
            dest?.writeLong(rating!!)
        } ?: dest?.writeInt(0)

        likes_count?.let {
            dest?.writeInt(1)
            dest?.writeLong(likes_count!!)
        } ?: dest?.writeInt(0)

        // The actions are written inline after the flag, so CurrentUserActions.CREATOR must read
        // back exactly what its writeToParcel writes.
        current_user_actions?.let {
            dest?.writeInt(1)
            dest?.let { current_user_actions?.writeToParcel(it, 0) }
        } ?: dest?.writeInt(0)
    }
}
