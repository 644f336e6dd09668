/*
 * Adapter for a horizontal row whose first cell is a camera prompt and whose remaining cells show
 * photo questions. Position 0 builds QnaCameraViewHolder and every later position builds
 * TelteVoViewHolder2. The question cells read items shifted down by one, so position 1 shows
 * items[0].
 */
package app.curate.module2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cta.preview.PreviewType
import com.peldenix.gdny.repository.photo_qna.model.TelteVoQuestion

internal class TelteVoAdapter(
    private val callToActionListener: (previewType: PreviewType) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<TelteVoQuestion>()

    override fun getItemCount(): Int {
        return 1 + items.size // 카메라 아이템
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position as the view type means holders are recycled only between cells at
        // the same position.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> QnaCameraViewHolder(parent, callToActionListener)
        else -> TelteVoViewHolder2(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is QnaCameraViewHolder -> {
                holder.bind()
            }
            is TelteVoViewHolder2 -> {
                val data = items[position - 1] // 아이템 인덱스가 -1된다(카메라 뷰 때문에)
                holder.bind(data)
            }
            else -> throw IllegalAccessException()
        }
    }

    fun setData(data: List<TelteVoQuestion>?) {
        items.clear()
        data?.run { items.addAll(data) }

        notifyDataSetChanged()
    }
}
