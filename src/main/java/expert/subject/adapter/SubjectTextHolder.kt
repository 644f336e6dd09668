/*
 * Displays one Code with its code_img used as a drawable resource id and its code_name as text.
 * Row clicks pass through filterRapidClicks and are then forwarded to the callback by
 * CodeClickConsumer.
 */
package expert.subject.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Code
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.inflate
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class SubjectTextHolder(parent: ViewGroup, private val disposables: CompositeDisposable) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_expert_subject)) {

    fun bind(item: Code, onClick: ((Code) -> Unit)?) {
        itemView.apply {
            // code_img holds a drawable resource id here
            item.code_img?.also {
                findViewById<ImageView>(R.id.iv_product).setImageResource(it.toInt())
            }
            findViewById<TextView>(R.id.tv_product).text = item.code_name
            // Each bind adds a subscription to the shared disposables, and it is released only
            // when their owner clears or disposes them.
            disposables += itemView.clicks().filterRapidClicks().subscribe(
                    CodeClickConsumer(this@SubjectTextHolder,item,onClick)
                    , ErrorLogConsumerE)
        }
    }

}
