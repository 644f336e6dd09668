/*
 * Lists questions as cards with a subject title and a rounded cover image, and reports taps to a
 * board listener. setData replaces the list. onCreateViewHolder builds a question holder for each
 * position, and onBindViewHolder fills it from the list at that position.
 */
package app.landemex.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.board.listener.BoardClickListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.photo_qna.model.TelteVoQuestion
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideApp
import kotlinx.android.synthetic.main.item_fifteen_qna_module_solving.view.*

class TelteVoAdapter(private val listener: BoardClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val questions = mutableListOf<TelteVoQuestion>()

    override fun getItemCount(): Int = questions.size

    // Each position is its own view type, and the type is not used when creating holders.
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding dispatches on holder class. A camera holder needs no data, and any other holder
        // class throws IllegalAccessException.
        when (holder) {
            is CameraViewHolder -> {
                holder.bind()
            }
            is QuestionViewHolder -> {
                holder.bind(questions[position])
            }
            else -> {
                throw IllegalAccessException()
            }
        }
    }

    // A null list clears the adapter.
    fun setData(qnas: List<TelteVoQuestion>?) {
        questions.clear()
        qnas?.let {
            questions.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QuestionViewHolder(parent)
    }

    /**
     * 질문의 과목명과 커버 이미지를 바인딩한다:)
     */
    inner class QuestionViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.item_fifteen_qna_module_solving)) {

        fun bind(question: TelteVoQuestion) {
            itemView.apply {
                tv_title.text = question.subject_name
                // The cover is center-cropped, then its corners are rounded by 6 converted with
                // getDp. The placeholder shows until the image loads.
                GlideApp.with(itemView.context)
                    .load(question.question_image_path)
                    .placeholder(R.drawable.ic_img_module_type_a_default)
                    .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(6.getDp())))
                    .into(iv_cover)
                // The click listener reads this holder's adapterListener when tapped, so it
                // reaches the adapter's listener.
                setOnClickListener(
                    QuestionItemClickListener(
                        this@QuestionViewHolder,
                        question
                    )
                )
            }
        }

        /**
         * 어댑터 클릭 리스너를 주기위한 핵심 프로퍼티
         */
        val adapterListener: BoardClickListener?
            get() = listener
    }

    // Binds a camera card whose click listener is CameraClickListener, which does nothing on
    // click.
    inner class CameraViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.item_fifteen_qna_module_camera)) {
        fun bind() {
            itemView.apply {
                findViewById<MaterialCardView>(R.id.layout_camera).setOnClickListener(
                    CameraClickListener
                )
            }
        }
    }
}
