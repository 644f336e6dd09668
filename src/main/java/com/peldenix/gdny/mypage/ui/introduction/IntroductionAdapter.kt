/*
 * Shows a profile introduction as a vertical list of TeacherInfo rows, picking a holder and layout
 * by each row's type. setData must run before the RecyclerView reads the adapter, because data is
 * lateinit and getItemCount would throw otherwise. Text rows fill a title and a body, and
 * authentication rows add one child row per entry. Image rows load a picture and may hand a video
 * url to the listener given at construction. The pick row nests a horizontal ChannelAdapter.
 */
package com.peldenix.gdny.mypage.ui.introduction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.curate.module.ItemMarginDecoration
import app.teltevo.hot.listeners.BoardClickListener

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.Target
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.legacy.model.TeacherInfo
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setViewWidth
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideApp

/**
 * imageListener receives the video url of an image row when that row is clicked.
 */
class IntroductionAdapter(
        context: Context,
        private val imageListener:(String) ->Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row type codes stored in TeacherInfo.type; getItemViewType returns them unchanged, and
     * onCreateViewHolder and onBindViewHolder switch on them.
     */
    companion object {

        const val TYPE_INTRODUCTION = 0
        const val TYPE_AUTHENTICATION = 1
        const val TYPE_HISTORY = 2
        /**
         * Has no branch of its own: the else arms of both switches route it, and any unlisted
         * code, to ImageViewHolder.
         */
        const val TYPE_INTRODUCTION_IMAGE = 3
        const val TYPE_MASTER_CONTENTS = 4

    }

    override fun getItemCount(): Int = data.size

    private lateinit var data: List<TeacherInfo>
    /**
     * Used only to inflate the rows that AuthViewHolder adds inside its container.
     */
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun getItemViewType(position: Int): Int = data[position].type

    /**
     * Each cast relies on onCreateViewHolder having built the matching holder for the same type,
     * so both switches must stay in step or a ClassCastException follows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(data[position].type){
            TYPE_INTRODUCTION -> (holder as IntroductionViewHolder).bind(data[position])
            TYPE_HISTORY -> (holder as IntroductionViewHolder).bind(data[position])
            TYPE_AUTHENTICATION -> (holder as AuthViewHolder).bind(inflater, data[position])
            TYPE_MASTER_CONTENTS -> (holder as PickViewHolder).bind(data[position])
            else -> (holder as ImageViewHolder).bind(data[position], imageListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Introduction and history rows share one holder and layout and differ only in the
            // title and text they carry.
            TYPE_INTRODUCTION -> IntroductionViewHolder(parent.inflate(R.layout.g_item_profile_introduction))
            TYPE_HISTORY -> IntroductionViewHolder(parent.inflate(R.layout.g_item_profile_introduction))
            TYPE_AUTHENTICATION -> AuthViewHolder(parent.inflate(R.layout.g_item_profile_introduction_auth))
            TYPE_MASTER_CONTENTS -> PickViewHolder(parent.inflate(R.layout.layout_curate_module_type_photo_qna))
            else -> ImageViewHolder(parent.inflate(R.layout.g_item_profile_introduction_image_item))
        }
    }

    /**
     * Replaces the list reference without copying it and redraws every row.
     */
    fun setData(map: List<TeacherInfo>){
        data = map
        notifyDataSetChanged()
    }

    class IntroductionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

        fun bind(data: TeacherInfo){
            this.itemView.findViewById<TextView>(R.id.text_title)
                    .text = data.title
            this.itemView.findViewById<TextView>(R.id.text_master_introduction)
                    .text = data.value
        }
    }

    class AuthViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

        /**
         * Clears layout_auth and then adds one row per authentication entry on every bind, so a
         * rebind of the same holder shows each entry once. A null list adds nothing.
         */
        fun bind(mInflater: LayoutInflater, data: TeacherInfo) {
            this.itemView.findViewById<LinearLayout>(R.id.layout_auth).removeAllViews()
            data.authentication?.forEach {
                val view = mInflater.inflate(R.layout.g_item_profile_introduction_auth_item, null, false)
                val textAuth = view.findViewById<TextView>(R.id.text_authentication)
                textAuth.text = it.category_name
                this.itemView.findViewById<LinearLayout>(R.id.layout_auth).addView(view)

            }
        }
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        /**
         * Loads the image only when imageUrl is set, and attaches the click listener only when
         * videoUrl is set too. Inside the inner apply, this is the video url, so an entry with
         * imageUrl "a" and videoUrl "v" passes "v" to imageListener when clicked.
         */
        fun bind(data: TeacherInfo, imageListener: (String) ->Unit){
            data.imageUrl?.apply {
                GlideApp.with(itemView.context)
                        .load(this)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .override(Target.SIZE_ORIGINAL)
                        .into(itemView.findViewById<ImageView>(R.id.image_item))
                data.videoUrl?.apply {
                    itemView.setOnClickListener(VideoClickListener(this, this@ImageViewHolder, data, imageListener))
                }
            }
        }
    }

    class PickViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The adapter calls this with one argument, so boardClickListener is null here and
         * ChannelAdapter receives null.
         */
        fun bind(data: TeacherInfo, boardClickListener: BoardClickListener? = null) {
            this.itemView.findViewById<TextView>(R.id.text_pick_title).text = data.title
            // The show-all link from the shared layout is always hidden on this screen.
            this.itemView.findViewById<TextView>(R.id.text_pick_show_all).visibility = View.GONE
            val adapter = ChannelAdapter(boardClickListener).apply {
                setData(data.picks)
            }
            with(itemView.findViewById<RecyclerView>(R.id.recycler_module_type_qna)) {
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                // The decoration is added only when the RecyclerView has none, so rebinding the
                // holder does not stack margins.
                if (itemDecorationCount == 0) addItemDecoration(ItemMarginDecoration(itemView.context,
                        R.dimen.curate_item_margin_right))
                this.adapter = adapter
            }
        }
    }

    /**
     * Nested horizontal list of the bookmarked channels in a pick row.
     */
    class ChannelAdapter(val boardClickListener: BoardClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var channels: ArrayList<Channel> = arrayListOf()

        override fun getItemCount(): Int = channels.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ChannelViewHolder).bind(channels[position], position, channels.size, boardClickListener)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ChannelViewHolder(parent)

        /**
         * Copies the items into its own list; a null list leaves it empty.
         */
        fun setData(list: List<Channel>?) {
            channels.clear()
            list?.apply { channels.addAll(this) }
            notifyDataSetChanged()
        }

        override fun getItemViewType(position: Int): Int {
            return position
        }
    }

    class ChannelViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_a_half)) {

        /**
         * Only the width is set here. With a count of 2 or more, each card gets getDp(305); with a
         * single card, the layout's own width stays.
         */
        fun bind(channel: Channel? = null, position: Int, count: Int, boardClickListener: BoardClickListener?) {
            if (count > 1) {
                itemView.findViewById<ConstraintLayout>(R.id.background_layout)
                        .setViewWidth(getDp(305))
            }
        }
    }
}
