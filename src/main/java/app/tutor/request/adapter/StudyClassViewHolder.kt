/*
 * Inflates one request-list row and fills it from a class: a circle-cropped profile image, a
 * request message naming the tutor, a subject line and a status. Each bind reattaches three click
 * listeners built around the new class, so a recycled row drops the previous item's handlers. The
 * delete callback is a public property so DeleteClickListener can call it.
 */
package app.tutor.request.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.model.TutorStudyClasse
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideApp

class StudyClassViewHolder(parent: ViewGroup,val deleteListener:(Long,Int) -> Unit) : androidx.recyclerview.widget.RecyclerView.ViewHolder(parent.inflate(R.layout.item_learn_request_list)) {


    /**
     * A null class still binds: each text falls back to an empty string and Glide gets a null
     * model, which leaves the placeholder shown.
     */
    fun bind(classe: TutorStudyClasse? = null) {
        GlideApp.with(itemView.context).load(classe?.master_profile_img).placeholder(R.drawable.ic_userprofile_default).apply(RequestOptions.circleCropTransform()).into(itemView.findViewById<ImageView>(
                R.id.iv_cover) as ImageView)

        val name = classe?.master_name ?: ""
        itemView.findViewById<TextView>(R.id.tv_user_name).text = String.format(itemView.context.getString(R.string.tutor_dialog_request_send_message),name)

        val subject = classe?.metas?.search_option_json?.subject_code ?: ""
        val subSubject = classe?.metas?.search_option_json?.sub_subject_code ?: ""
        val concernName = classe?.concern_name ?: ""
        val curr = classe?.metas?.search_option_json?.curr001 ?: ""


        // %1s sets a minimum width of 1, so concern "Math" with subject "A1" gives "Math · A1 ",
        // but an empty concern gives " · A1 ".
        itemView.findViewById<TextView>(R.id.tv_subject).text = String.format("%1s · %2s ",concernName,subject)
        itemView.findViewById<TextView>(R.id.tv_state).text = String.format("%s",classe?.status_name ?: "")

        // Both the button and the delete icon stay hidden yet keep their layout space.
        itemView.findViewById<Button>(R.id.btn_ok).visibility = View.INVISIBLE

        itemView.findViewById<ImageView>(R.id.iv_delete).visibility = View.INVISIBLE


        itemView.findViewById<ImageView>(R.id.iv_delete).setOnClickListener(DeleteClickListener(this,classe))
        itemView.findViewById<Button>(R.id.btn_ok).setOnClickListener(StartRequestClickListener(itemView,this,classe))
        itemView.setOnClickListener(OpenChatClickListener(itemView,this,classe))
    }
}
