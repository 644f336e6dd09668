/*
 * Renders an AlteRio item into the shared item_small_feed row and always labels it as
 * SOLVED_PROBLEM. bind first hides every optional view, because a recycled row keeps the
 * visibility left by its previous item. It then fills in the label, nickname, content, view count,
 * hashtag line and an optional image preview. Last, it installs an AlteRioClickListener that hands
 * this model to the callback.
 */
package app.feed.label.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.feed.label.LabelType
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.profile.model.AlteRio
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideApp
import com.peldenix.gdny.util.glide.GlideUtils
import kotlinx.android.synthetic.main.item_small_feed.view.*

class AlteRioViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_small_feed)) {
    // iv_preview is reached with ?. so the step is skipped when that view is absent.
    private fun hideOptionalViews() {
        itemView.tv_tag.visibility = View.GONE
        itemView.layout_feed_count.visibility = View.GONE
        itemView.layout_study_group_info.visibility = View.GONE
        itemView.iv_15s_attachment.visibility = View.GONE
        itemView.iv_preview?.isVisible = false
    }

    fun bind(model: AlteRio, listener: ((AlteRio) -> Unit)?) {
        hideOptionalViews()

        GlideUtils.loadImage(itemView.iv_label, LabelType.SOLVED_PROBLEM.labelDrawableRes)
        itemView.tv_label_name.text = LabelType.SOLVED_PROBLEM.labelName
        itemView.tv_user_name.text = model.userNickName
        itemView.tv_content.text= model.contents

        itemView.layout_feed_count.visibility = View.VISIBLE
        // Likes are hidden for this item type, so the count area shows only the view count.
        itemView.tv_like_count.visibility = View.GONE
        itemView.iv_like_count.visibility = View.GONE
        itemView.tv_view_count.text = model.viewCount
        // Each present name becomes a hashtag. For example, category "Math", no subject and course
        // "Algebra" give "#Math #Algebra".
        itemView.tv_tag.text =
                "${ model.categoryName?.let {"#$it "} ?: "" }" +
                "${ model.subjectName?.let {"#$it "} ?: "" }" +
                "${ model.courseName?.let {"#$it"} ?: "" }"
        // The tag line is shown only if at least one of the three names was non-null.
        itemView.tv_tag.isVisible = itemView.tv_tag.text.isNotEmpty()

        // With no image path, the preview stays hidden from the earlier reset.
        model.questionImagePath?.let {
            itemView.iv_preview?.isVisible = true
            GlideApp.with(itemView.context)
                    .load(it)
                    .into(itemView.iv_preview)
        }

        // click listener
        itemView.setOnClickListener(AlteRioClickListener(this, model, listener))
    }
}
