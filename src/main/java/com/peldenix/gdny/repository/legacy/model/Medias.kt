/*
 * Defines a media record with its owner, user actions, optional live channel and counters, and
 * makes it Parcelable so it can travel inside an Android Parcel. writeToParcel and the Parcel
 * constructor must read and write the fields in exactly the same order. Each nullable field goes
 * out as a presence int (1 or 0), followed by the value only when it is present.
 */
package com.peldenix.gdny.repository.legacy.model

import android.os.Parcel
import android.os.Parcelable

data class Medias(val id:Long,
                  val code_name:String,
                  val subject:String,
                  val media_url:String,
                  val thumbnail_url:String,
                  val premium:Boolean?=null,
                  val screen_direction:String,
                  val likes_count:Long,
                  val bookmarks_count:Long,
                  val current_user_actions: UserActions,
                  val media_type:String,
                  val owner:Owners,
                  val view_count:Long,
                  val live_channel:LiveChannelDescription? = null,
                  val category_id:Long?=-1,
                  val created_at:Long
) : Parcelable {
  /**
   * Reads fields back in the order writeToParcel wrote them. A null string throws at !!. The
   * nested UserActions, Owners and live channel are read by their CREATORs, the live channel
   * through reflection on its static field.
   */
  constructor(source: Parcel) : this(
      source.readLong(),
      source.readString()!!,
      source.readString()!!,
      source.readString()!!,
      source.readString()!!,
      if (source.readInt()==0) null else source.readInt()!=0,
      source.readString()!!,
      source.readLong(),
      source.readLong(),
      UserActions.CREATOR.createFromParcel(source) as UserActions,
      source.readString()!!,
      Owners.CREATOR.createFromParcel(source),
      source.readLong(),
      if (source.readInt()==0) null else (LiveChannelDescription::class.java.getField("CREATOR").get(null) as android.os.Parcelable.Creator<*>).createFromParcel(source) as LiveChannelDescription,
      if (source.readInt()==0) null else source.readLong(),
      source.readLong()
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(id)
    dest.writeString(code_name)
    dest.writeString(subject)
    dest.writeString(media_url)
    dest.writeString(thumbnail_url)
    // Example: premium = false writes 1 then 0. On reading, the first int 1 means present and the
    // second int 0 gives false. Null writes only 0.
    if (premium!=null) {
      dest.writeInt(1)
      dest.writeInt(if (premium) 1 else 0)
    }else{
      dest.writeInt(0)
    }

    dest.writeString(screen_direction)
    dest.writeLong(likes_count)
    dest.writeLong(bookmarks_count)
    // Nested objects are written inline with no presence flag, so their readers must consume
    // exactly what they write.
    current_user_actions.writeToParcel(dest,0)
    dest.writeString(media_type)
    owner.writeToParcel(dest,0)
    dest.writeLong(view_count)
    if(live_channel!=null){
      dest.writeInt(1)
      live_channel.writeToParcel(dest,0)
    }else{
      dest.writeInt(0)
    }
    // A null category_id reads back as null, not the -1 default, because the default applies only
    // to ordinary constructor calls.
    if(category_id!=null) {
      dest.writeInt(1)
      dest.writeLong(category_id)
    }else{
      dest.writeInt(0)
    }
    dest.writeLong(created_at)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Medias> = object : Parcelable.Creator<Medias> {
      override fun createFromParcel(source: Parcel): Medias = Medias(source)
      override fun newArray(size: Int): Array<Medias?> = arrayOfNulls(size)
    }
  }
}
