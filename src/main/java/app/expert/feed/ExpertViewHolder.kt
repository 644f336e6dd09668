/*
 * Binds one feed card either as a consulting meet or as a tutoring lesson, choosing icon, label
 * colour, title, description lines and price text for that kind, then makes the whole card a click
 * target. The meet wins when both are given. Click subscriptions are added to the shared
 * CompositeDisposable the caller owns, so they live until it is cleared.
 */
package app.expert.feed

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.expert.domain.Tutoring
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.repository.meet.domain.Meet
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.takeIfNotNullAndNotEmptyAndNotBlank
import com.peldenix.gdny.util.extensions.toStringPrice
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.item_expert_talvaren.view.*

class ExpertViewHolder(parent: ViewGroup, val localRepository: LocalRepository, private val disposable: io.reactivex.disposables.CompositeDisposable) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_expert_talvaren)) {
    // When both arguments are null neither branch runs, so the card's views keep whatever they
    // last showed, yet a click handler is still attached and reports two nulls.
    fun bind(tutoring: Tutoring? = null, meet: Meet? = null, onClick : ((tutoring : Tutoring?, meet : Meet?) -> Unit)?) = with(itemView) {

        with(itemView) {
            if (meet != null) {
                iv_card_type_icon?.setImageResource(R.drawable.ic_card_name_consulting)
                tv_card_type?.text = context.getString(R.string.consulting)
                tv_card_type?.setTextColor(ContextCompat.getColor(context, R.color.color_28cc9e))
                tv_title?.text = meet.title
                val stringBuilder = SpannableStringBuilder("*" + context.getString(R.string.about_the_consulting) + " : ")
                // Bold covers only the label written so far; text appended afterwards, such as the
                // category name, lands outside the exclusive-exclusive span and stays regular.
                stringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                stringBuilder.append(meet.consulting_codes?.firstOrNull()?.category?.name ?: "")
                tv_introduction?.text = SpannedString.valueOf(stringBuilder)
                val stringBuilder2 = SpannableStringBuilder("*" + context.getString(R.string.consulting_recommand_target) + " : ")
                stringBuilder2.setSpan(StyleSpan(Typeface.BOLD), 0, stringBuilder2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // A null, empty or blank recommendation falls back to the default target text.
                stringBuilder2.append(meet.recommend_to.takeIfNotNullAndNotEmptyAndNotBlank() ?: context.getString(R.string.expert_recommand_type_default))
                tv_recommend?.text = SpannedString.valueOf(stringBuilder2)
                // The price is formatted according to whether the local repository reports global
                // mode, then inserted into the per-minute template.
                tv_price?.text  = context.getString(R.string.price_per_minute, meet.price?.toStringPrice(localRepository.isGlobal()))
            } else if (tutoring!=null) {
                iv_card_type_icon?.setImageResource(R.drawable.ic_card_name_lesson)
                tv_card_type?.text = context.getString(R.string.tutoring)
                tv_card_type?.setTextColor(ContextCompat.getColor(context, R.color.color_ff683b))
                tv_title?.text = tutoring.class_name
                // Plain concatenation here, so the tutoring labels carry no bold styling.
                tv_introduction?.text = "*" + context.getString(R.string.about_the_consulting) + " : " + (tutoring.summary_text ?: "")
                tv_recommend?.text = "*" + context.getString(R.string.consulting_recommand_target) + " : " + (tutoring.stars.takeIfNotNullAndNotEmptyAndNotBlank() ?: context.getString(R.string.expert_recommand_type_default))
                tv_price?.text  = context.getString(R.string.tutor_view_details)
            }

            // Each bind adds another subscription to the shared disposable rather than replacing
            // the previous one.
            disposable+=itemView.clicks().filterRapidClicks().subscribe {
                onClick?.invoke(tutoring,meet)
            }

        }
    }
}
