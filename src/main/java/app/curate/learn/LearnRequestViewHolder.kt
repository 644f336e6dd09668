/*
 * Binds one study request row: the requester avatar cropped to a circle, the bold nickname
 * followed by a fixed request label, the subject line, date and status, a delete icon, and a
 * confirm button. Both buttons get listeners that hold this holder and the request. The confirm
 * button's listener also receives the status string as it stood at this bind.
 */
package app.curate.learn

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.model.TutorStudyClasse
import com.peldenix.gdny.util.extensions.boldSpannable
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toDateForStudyRequest
import com.peldenix.gdny.util.glide.GlideApp

class LearnRequestViewHolder(parent: ViewGroup, val deleteListener: (Long, Int) -> Unit) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.item_learn_request_list)) {

    fun bind(classe: TutorStudyClasse? = null) {
        itemView.apply {
            var status = ""

            GlideApp.with(context).load(classe?.user_profile_img)
                .placeholder(R.drawable.ic_userprofile_default)
                .apply(RequestOptions.circleCropTransform())
                .into(findViewById<ImageView>(R.id.iv_cover))

            val nickname = classe?.metas?.c2c_user_nick_name ?: ""
            findViewById<TextView>(R.id.tv_user_name).text = SpannableStringBuilder()
                .append(nickname.boldSpannable())
                .append(context.getString(R.string.learn_request))

            val filter_major = classe?.metas?.search_option_json?.subject_code ?: ""
            // Read but not shown in this row
            val filter_sub = classe?.metas?.search_option_json?.sub_subject_code
            val concern_name = classe?.concern_name ?: ""
            val curr001 = classe?.metas?.search_option_json?.curr001
            val hteg = classe?.metas?.search_option_json?.hteg

            // %1s and %2s are minimum widths, not argument indices, so the arguments fill in
            // order; an empty subject code pads to two spaces, so concern Math gives "Math ·   ".
            findViewById<TextView>(R.id.tv_subject).text = "%1s · %2s ".format(concern_name, filter_major)

            val date = classe?.created_at.toDateForStudyRequest()
            // status is a non-null String, so a missing status name prints as an empty field after
            // the separator and still reaches the visibility check below.
            status = classe?.status_name ?: ""

            findViewById<TextView>(R.id.tv_state).text = "%s | %s".format(date, status)
            // The delete icon visibility is set on every bind, so a recycled row does not keep it
            // from an earlier bind.
            status?.let {
                // Status names containing 거절 or 만료 unlock deletion; any other status hides
                // the delete icon.
                if (it.contains("거절") || it.contains("만료")) {
                    findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_delete).visibility = View.GONE
                }
            }

            findViewById<ImageView>(R.id.iv_delete).setOnClickListener(DeleteClickListener(this@LearnRequestViewHolder, classe))
            // The listener gets the row view and the status captured here, so later changes to the
            // request do not reach it until the next bind.
            findViewById<Button>(R.id.btn_ok).setOnClickListener(TutorRequestClickListener(itemView, status, this@LearnRequestViewHolder, classe))

        }

    }
}
