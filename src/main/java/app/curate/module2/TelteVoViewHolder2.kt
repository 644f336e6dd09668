package app.curate.module2

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.photo_qna.model.TelteVoQuestion
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.dp
import com.peldenix.gdny.util.glide.GlideApp

class TelteVoViewHolder2(
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_qna_curate_solving)) {

    /**
     * Clicks go to TelteVoClickListener, which opens the chat screen for this question.
     */
    fun bind(data: TelteVoQuestion) {
        itemView.apply {
            // Loads the question image with a placeholder; the transforms run in order, CenterCrop first,
            // then w with 12 dp.
            GlideApp.with(itemView.context)
                .load(data.question_image_path)
                .placeholder(R.drawable.ic_img_module_type_a_default)
                .apply(
                    RequestOptions().transforms(
                        CenterCrop(),
                        RoundedCorners(12.dp)
                    )
                )
                .into(findViewById<ImageView>(R.id.image_background))
            // A null subject_name yields "#null", since String.format prints null as text.
            findViewById<TextView>(R.id.tv_title).text = String.format("#%s", data.subject_name)
            // 조회수 표시
            findViewById<TextView>(R.id.qna_module_view_count).text = data.view_cnt ?: "0"
            // 아이템 클릭 리스너
            setOnClickListener(TelteVoClickListener(this, this@TelteVoViewHolder2, data))
        }
    }
}
