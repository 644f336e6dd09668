/*
 * Shows Medium items as cards with thumbnail, live or VOD badge, title, view and like counts and
 * owner tag, and reports taps through a MediumEventListener. The media list alone feeds
 * getItemCount and binding; setData replaces it, while addData and appendData extend it and notify
 * only the inserted range. The listener and view type are adapter-wide fields read at bind time,
 * so changing them affects only rows bound afterwards, since neither setter notifies RecyclerView.
 */
package app.ui.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideApp
import com.peldenix.gdny.util.glide.GlideUtils

class MediumAdapter : RecyclerView.Adapter<MediumAdapter.MediumViewHolder>() {

    /**
     * Stays null until setEventListener is called; taps before then reach no one, because
     * MediumClickListener calls through it with a null check.
     */
    private var eventListener: MediumEventListener? = null

    private var media: ArrayList<Medium> = ArrayList()

    /**
     * One mode for the whole adapter, NORMAL by default, passed to every row's bind.
     */
    private var viewType: MediumViewType = MediumViewType.NORMAL

    enum class MediumViewType {
        MY_PAGE_LOUNGE,
        SEARCH,
        NORMAL,
        MY_PAGE_PLAY
    }

    fun setData(list: List<Medium>?) {
        media.clear()
        list?.let { media.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Null appends nothing. The new items are reported as rows inserted at the old end.
     */
    fun addData(list: List<Medium>?) {
        val positionStart = media.size
        list?.let { media.addAll(it) }
        notifyItemRangeInserted(positionStart, list?.size ?: 0)
    }

    /**
     * Unlike addData, this takes a non-null list. The new items are reported as rows inserted at
     * the old end.
     */
    fun appendData(data: List<Medium>) {
        val prevCount = media.size
        this.media.addAll(data)
        // With 10 items held and 5 appended, RecyclerView is told of 5 rows inserted starting at
        // position 10.
        val addedCount = data.size

        notifyItemRangeInserted(prevCount, addedCount)
    }

    fun setEventListener(event: MediumEventListener) {
        eventListener = event
    }

    fun setViewType(viewType: MediumViewType) {
        this.viewType = viewType
    }

    override fun getItemCount() = media.size

    override fun onBindViewHolder(holder: MediumViewHolder, position: Int) {
        val data = media[position]

        holder.bind(viewType, position, data, eventListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediumViewHolder {
        // This Int viewType is RecyclerView's own and is separate from the MediumViewType field;
        // every row uses the same layout.
        return MediumViewHolder(parent.inflate(R.layout.item_module_type_learn_vod))
    }

    interface MediumEventListener {
        fun onItemClick(medium: Medium)
        fun onModifyClick(medium: Medium)
        fun onDeleteClick(medium: Medium)
    }

    class MediumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(viewType: MediumViewType, position: Int, data: Medium, eventListener: MediumEventListener?) {
            with(itemView) {
                //썸네일이미지 설정
                data.thumbnail_url?.let {
                    // A null or empty thumbnail skips the load, so the placeholder is not applied
                    // and the view keeps its prior image.
                    if (it.isNotEmpty()) {
                        GlideApp.with(context).load(it).placeholder(R.drawable.ic_img_module_type_a_default).into(findViewById<ImageView>(R.id.image_background))
                    }
                }

                //라이브(라이브채널 데이터 유무로 설정)
                if(data.live_channel == null){
                    // Without a live channel, only a media_type of exactly "vod" gets the VOD
                    // badge; any other value, null included, gets the live badge, as does every
                    // item that has a live channel.
                    if("vod" == data.media_type){
                        GlideUtils.loadImage(findViewById<ImageView>(R.id.iv_live_type), R.drawable.ic_search_live_vod)
                    }else{
                        GlideUtils.loadImage(findViewById<ImageView>(R.id.iv_live_type), R.drawable.ic_search_live_live)
                    }
                }else{
                    GlideUtils.loadImage(findViewById<ImageView>(R.id.iv_live_type), R.drawable.ic_search_live_live)
                }

                findViewById<TextView>(R.id.text_title).apply {
                    text = data.subject
                }

                findViewById<TextView>(R.id.text_live_view_count).apply {
                    text = data.view_count.toLikeCount()
                }

                findViewById<TextView>(R.id.text_live_like_count).apply {
                    text = data.likes_count.toLikeCount()
                }

                // When owner is null neither the tag nor the name view is written, so a recycled
                // card keeps the earlier item's values.
                data.owner?.let { owner ->
                    findViewById<TextView>(R.id.tv_tag).apply {
                        text = owner.position?.toTagBySplitComma()
                        // Whenever position is non-null, this overwrites the split-tag text with
                        // "#" plus the raw string, so "a,b" ends up shown as "#a,b".
                        owner.position?.let {
                            text = String.format("#%s", it)
                        }
                    }

                    findViewById<TextView>(R.id.tv_user_name).apply {
                        text = owner.nickname
                    }
                }

                // The whole card is the tap target, and this path only ever calls onItemClick.
                setOnClickListener(MediumClickListener(data, eventListener))
            }
        }
    }
}
