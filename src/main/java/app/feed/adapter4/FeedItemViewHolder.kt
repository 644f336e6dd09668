/*
 * Binds one compact feed row for any of five entity types: Board, Channel, Classe, Meet or
 * Lecture. bindView first hides the like views and the preview, then picks a branch by runtime
 * type. That branch copies the entity's author, title, counts, tags and label into the delegated
 * properties, each backed by an observer object that receives this holder. The preview is shown
 * again only when the entity has a cover, thumbnail or avatar. Every bind ends by replacing the
 * row's click listener with an ItemClickHandler that holds the current entity.
 */
package app.feed.adapter4

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.label.LabelType
import app.meet.content.ItemClickListener
import app.meet.content.getMeetType
import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setImage
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.extensions.toTagsString
import com.peldenix.gdny.util.glide.GlideApp
import kotlinx.android.synthetic.main.item_small_feed.view.*

class FeedItemViewHolder (parent : ViewGroup, internal val itemClickListener : ItemClickListener) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_small_feed)) {
    // Each property is delegated to an observer built with an initial value and this holder.
    // bindView assigns all of them except tags, and it assigns likeCount only in the Board,
    // Channel and Lecture branches.
    var userName : Any? by UserNameObserver("", this)
    var contents : Any? by ContentObserver("", this)
    val tags : Any? by TagObserver("", this)
    var viewCount : Any? by ViewCountObserver("", this)
    var likeCount : Any? by LikeCountObserver("", this)
    var hashTags : Any? by TagNameObserver("", this)
    var icon : Any? by LabelIconObserver(0, this)
    var iconName : Any? by LabelNameObserver("", this)

    // T is unconstrained, so any entity may be passed; one that matches none of the branches below
    // gets only the hidden views and the click handler.
    fun <T>bindView(entity: T) {
        itemView.run {
            // Visibility is reset first because the holder is reused: without it, a preview shown
            // for an earlier row would stay visible for an entity that has none.
            val invisible = View.GONE
            iv_like_count.visibility = invisible
            tv_like_count.visibility = invisible
            iv_preview.visibility = invisible

            if(entity is Board) {
                userName = entity.nickname ?: ""
                contents = entity.title ?: ""
                // A missing count becomes "" rather than a formatted zero; a non-null count is
                // formatted by toLikeCount.
                viewCount = entity.view_count?.toLikeCount() ?: ""
                likeCount = entity.likes_count?.toLikeCount() ?: ""
                hashTags = entity.position?.toTagBySplitComma() ?: ""
                icon = FeedType.FILES.resId
                iconName = LabelType.FILES.labelName
                // The preview is only made visible when a cover exists; with no cover it
                // stays hidden as set at the start of the bind.
                entity.board_cover?.firstOrNull()?.let{
                    iv_preview.visibility = View.VISIBLE
                    GlideApp.with(context).load(it.url).into(iv_preview)
                }
            }else if(entity is Channel) {
                userName = entity.owner_nick_name ?: ""
                // name is assigned without the "" fallback that the other fields use.
                contents = entity.name
                viewCount = entity.view_count?.toLikeCount() ?: ""
                likeCount = entity.likes_count?.toLikeCount() ?: ""
                hashTags = entity.channel_tags?.toTagsString() ?: ""
                icon = FeedType.STUDY_GROUP.resId
                iconName = LabelType.STUDY_GROUP.labelName
                entity.cover_images?.firstOrNull()?.let{
                    iv_preview.visibility = View.VISIBLE
                    GlideApp.with(context).load(it.url).into(iv_preview)
                }
            }else if(entity is Classe) {
                userName = entity.master_name ?: ""
                contents = entity.class_name ?: ""
                // Classe and Meet assign no likeCount.
                viewCount = entity.view_cnt?.toLikeCount() ?: ""
                hashTags = entity.hash_tags?.toTagBySplitComma() ?: ""
                icon = FeedType.STUDY_CLASSES.resId
                iconName = LabelType.LESSON.labelName
                // Classe has a single thumbnail URL string, so it is loaded directly instead of
                // through the first url of a cover list.
                entity.thumbnail?.let{
                    iv_preview.visibility = View.VISIBLE
                    GlideApp.with(context).load(it).into(iv_preview)
                }
            }else if(entity is Meet) {
                userName = entity.user.nickname ?: ""
                // Without a title, the name of the meet type is shown instead
                contents = if(entity.title.isNullOrEmpty()) entity.meet_type?.getMeetType()?.nick?.let{ context.getString(it) } ?: "" else entity.title ?: ""
                viewCount = entity.view_count?.toLikeCount() ?: ""
                hashTags = entity.user.position?.toTagBySplitComma() ?: ""
                icon = FeedType.MEETS.resId
                iconName = LabelType.CONSULTING.labelName

                // The Meet row previews the user's avatar through setImage rather than Glide.
                // Visibility depends only on whether avatar is null, so a non-null but empty URL
                // still shows the preview.
                iv_preview?.let {
                    val avatar = entity.user.avatar?.also { url -> it.setImage(url) }
                    it.visibility = if (avatar != null) View.VISIBLE else invisible
                }

                // The attachment badge is hidden for every meet; the other branches leave it as
                // the layout or an earlier bind set it.
                iv_15s_attachment?.let {
                    it.isVisible = false
                }
            }else if(entity is Lecture) {
                // Uses firstOrNull(), so an empty non-null teachers list falls back
                // to "".
                userName = entity.teachers?.firstOrNull()?.nickname ?: ""
                contents = entity.name ?: ""
                viewCount = entity.view_count?.toLikeCount() ?: ""
                likeCount = entity.likes_count?.toLikeCount() ?: ""
                hashTags = entity.tag_list?.toTagsString() ?: ""
                icon = FeedType.ONLINE_LECTURES.resId
                iconName = LabelType.ONLINE_LECTURE.labelName
                entity.cover_images?.firstOrNull()?.let{
                    iv_preview.visibility = View.VISIBLE
                    GlideApp.with(context).load(it.url).into(iv_preview)
                }
            }

            // setOnClickListener replaces the previous listener, so a recycled row dispatches taps
            // for the entity of its latest bind.
            itemView.setOnClickListener(ItemClickHandler(this@FeedItemViewHolder, entity))
        }
    }
}
