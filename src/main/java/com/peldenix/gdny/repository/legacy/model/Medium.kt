/*
 * Writes one media item into an Android Parcel and rebuilds it from one, together with its
 * optional channel, owner and comments and the current user's bookmark state. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order with the same types,
 * because a Parcel stores no field names. Adding, removing or reordering a field therefore means
 * changing both sides together. Each nullable object, the category id and the comment list are
 * preceded by an int flag: 1 means present and 0 means absent. The reader checks this flag before
 * reading the value.
 */
package com.peldenix.gdny.repository.legacy.model

import android.os.Parcel
import android.os.Parcelable

data class Medium(
    val id: Long,
    val code_name: String,
    val subject: String,
    val media_url: String?,
    val thumbnail_url: String?,
    val premium: Boolean,
    val screen_direction: String,
    var likes_count: Long,
    var bookmarks_count: Long,
    val media_type: String,
    val live_channel: LiveChannel?,
    val owner: Owner?,
    var view_count: Long,
    val current_user_actions:Bookmark,
    val created_at: Long,
    val category_id: Long?,
    val category_name: String,
    val comments: List<Comment>? = null,
    val comments_count: Long = 0
) : Parcelable {
    /**
     * Nested objects are written through their own writeToParcel with flags 0, so their data sits
     * inline inside this record.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeLong(id)
        parcel.writeString(code_name)
        parcel.writeString(subject)
        parcel.writeString(media_url)
        parcel.writeString(thumbnail_url)
        // The boolean is stored as an int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (premium) 1 else 0)
        parcel.writeString(screen_direction)
        parcel.writeLong(likes_count)
        parcel.writeLong(bookmarks_count)
        parcel.writeString(media_type)
        if (live_channel != null) {
            parcel.writeInt(1)
            live_channel.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (owner != null) {
            parcel.writeInt(1)
            owner.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(view_count)
        // This field is non-null, so it is written with no presence flag, and the reader always
        // expects its record at this point.
        current_user_actions.writeToParcel(parcel,0)
        parcel.writeLong(created_at)
        if (category_id != null) {
            parcel.writeInt(1)
            parcel.writeLong(category_id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(category_name)
        // A null list writes only the flag 0, while an empty list writes 1 and then a size of 0,
        // so the reader can tell null from empty. For two comments the stream holds 1, 2 and then
        // two comment records.
        if (comments != null) {
            parcel.writeInt(1)
            parcel.writeInt(comments.size)
            for (comment in comments) {
                comment.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(comments_count)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    /**
     * Android finds this instance through the static CREATOR field when it unparcels a Medium.
     */
    class Creator : Parcelable.Creator<Medium> {
        override fun createFromParcel(parcel: Parcel): Medium {
            val id: Long = parcel.readLong()
            // These !! reads expect the non-null strings that writeToParcel stored, and a null at
            // these positions throws NullPointerException.
            val code_name: String = parcel.readString()!!
            val subject: String = parcel.readString()!!
            val media_url: String? = parcel.readString()
            val thumbnail_url: String? = parcel.readString()
            val premium: Boolean = parcel.readInt() != 0
            val screen_direction: String = parcel.readString()!!
            val likes_count: Long = parcel.readLong()
            val bookmarks_count: Long = parcel.readLong()
            val media_type: String = parcel.readString()!!
            val live_channel: LiveChannel?
            if (parcel.readInt() != 0) {
                // Gets the static CREATOR of LiveChannel by reflection and casts its result; the
                // flag just read decides whether any LiveChannel data follows.
                live_channel = (LiveChannel::class.java.getField("CREATOR").get(null) as android.os.Parcelable.Creator<*>).createFromParcel(parcel) as LiveChannel
            } else {
                live_channel = null
            }
            val owner: Owner?
            if (parcel.readInt() != 0) {
                owner = Owner.CREATOR.createFromParcel(parcel)
            } else {
                owner = null
            }


            val view_count: Long = parcel.readLong()
            val current_user_actions: Bookmark = Bookmark.CREATOR.createFromParcel(parcel)

            val created_at: Long = parcel.readLong()
            val category_id: Long?
            if (parcel.readInt() != 0) {
                category_id = parcel.readLong()
            } else {
                category_id = null
            }
            val category_name: String = parcel.readString()!!
            val comments: ArrayList<Comment>?
            if (parcel.readInt() != 0) {
                // Counts down from the stored size and reads one comment record per step, so a
                // size of 0 gives an empty list.
                var size: Int = parcel.readInt()
                comments = ArrayList<Comment>(size)
                while (size != 0) {
                    comments.add(Comment.CREATOR.createFromParcel(parcel) as Comment)
                    size--
                }
            } else {
                comments = null
            }
            val comments_count: Long = parcel.readLong()
            return Medium(
                id,
                code_name,
                subject,
                media_url,
                thumbnail_url,
                premium,
                screen_direction,
                likes_count,
                bookmarks_count,
                media_type,
                live_channel,
                owner,
                view_count,
                current_user_actions,
                created_at,
                category_id,
                category_name,
                comments,
                comments_count
            )
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(i: Int): Array<Medium?> {
            return arrayOfNulls<Medium?>(i)
        }
    }
}
