/*
 * Shows a list of image strings as rounded thumbnails, and tapping one hands that same string to
 * the listener. BaseListAdapter supplies dataSet and the layout id. onCreateViewHolder inflates
 * that layout, and onBindViewHolder loads the image and then attaches a StringClickListener.
 */
package app.tutor.detail.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import app.tutor.adapter.BaseListAdapter
import app.tutor.adapter.BaseViewHolder

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideApp

class TutorIntroductionAdapter(
    private val context: Context,
    private val listener: (String) -> Unit
) :
    BaseListAdapter<String>(R.layout.item_tutor_detail_introduction) {

    override fun onBindViewHolder(holder: BaseViewHolder<String>, position: Int) {
        // The click listener is attached only when the holder is an IntroductionViewHolder; any
        // other holder type is bound but gets no click.
        holder.bind(dataSet[position])
        (holder as? IntroductionViewHolder)?.setClickListener(dataSet[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): IntroductionViewHolder =
        IntroductionViewHolder(parent.inflate(itemLayoutId))

    class IntroductionViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {
        fun setClickListener(item: String, listener: (String) -> Unit) {
            itemView.setOnClickListener(StringClickListener(listener, item))
        }

        // Glide loads the string center-cropped with 5 dp rounded corners, showing the default
        // background drawable until the image arrives.
        override fun bind(item: String) {
            GlideApp.with(itemView.findViewById<ImageView>(R.id.image_item))
                .load(item)
                .transforms(CenterCrop(), RoundedCorners(getDp(5)))
                .placeholder(R.drawable.background_default_image)
                .into(itemView.findViewById<ImageView>(R.id.image_item))
        }
    }

}
