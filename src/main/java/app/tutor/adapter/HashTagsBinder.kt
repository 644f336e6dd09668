/*
 * Sets a class row's tag text from its first three comma-separated hash tags. Each tag is
 * formatted by StyleTagFormatter and the tags are joined by spaces. Null hash tags clear the text.
 */
package app.tutor.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Classe

internal class HashTagsBinder(val holder: ClassListAdapter.ClassViewHolder, val classe: Classe) : Function0<Unit> {
    override fun invoke() {
        holder.itemView.findViewById<AppCompatTextView>(R.id.text_tutor_tag).text =
            classe.hash_tags?.split(",")?.take(3)?.joinToString(" ", transform = StyleTagFormatter)
    }
}
