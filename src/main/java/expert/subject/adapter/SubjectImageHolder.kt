/*
 * Displays one Code as an image and a name. The image comes from the setImage extension with
 * code_img and default_ic. Clicks on the whole row are throttled and then forwarded to the
 * callback through CodeClickConsumerAlt.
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
import com.peldenix.gdny.util.extensions.setImage
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class SubjectImageHolder(parent: ViewGroup, private val disposables: CompositeDisposable) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_expert_subject)) {
    fun bind(item: Code, onClick: ((Code) -> Unit)?) {
        itemView.apply {
            findViewById<ImageView>(R.id.iv_product).setImage(item.code_img, R.drawable.default_ic)
            findViewById<TextView>(R.id.tv_product).text = item.code_name
            // Each bind adds a subscription to the adapter's shared disposables, which keep it
            // until their owner clears or disposes them. filterRapidClicks runs before the
            // consumer sees a click.
            disposables += itemView.clicks().filterRapidClicks().subscribe(
                    CodeClickConsumerAlt(this@SubjectImageHolder, item, onClick), ErrorLogConsumerF)

        }
    }
}
