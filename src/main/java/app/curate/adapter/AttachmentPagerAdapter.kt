/*
 * Supplies a ViewPager with one image page per attachment. setData replaces the list.
 * instantiateItem inflates a page, loads its image with Glide and sets a click that reports the
 * attachment to the constructor's listener. destroyItem removes the page view. Each page's view
 * also serves as its key object, which isViewFromObject matches by equality.
 */
package app.curate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.feed.model.AttachmentModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.glide.GlideApp

class AttachmentPagerAdapter(val context: Context, val listener: (String?, String, Int) -> Unit) : PagerAdapter() {
    private var items = ArrayList<AttachmentModel>();

    /**
     * A null list empties the pager, and the pager is redrawn either way.
     */
    fun setData(data: List<AttachmentModel>?) {
        items.clear()
        if(data!=null)
            items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Every page reports POSITION_NONE, so the notifyDataSetChanged in setData makes the pager
     * destroy and re-instantiate all pages instead of keeping any.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE   // 新しい画像が設定された時にすぐ表示されるようにする
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.g_files_item, container, false)
        val attachment = items.get(position)
        val img = attachment.attachmentUrl
        loadImage(img, view.findViewById<ImageView>(R.id.image_files))
        // The click listener gets this adapter so it can reach the shared listener callback.
        view.findViewById<ImageView>(R.id.image_files).setOnClickListener(AttachmentClickListener(attachment,this,position,view))
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * A null URL loads nothing and leaves the freshly inflated image as it is.
     */
    private fun loadImage(url: String?, imageView: View) {
        if (url != null) {
            if (!url.isEmpty()) {
                GlideApp.with(context)
                        .load(url)
                        .override(imageView.width, imageView.height)
                        .into(imageView as ImageView)
            } else {
                // An empty URL shows the default home drawable in place of a remote image.
                GlideApp.with(context)
                        .load(R.drawable.img_home_df)
                        .override(imageView.width, imageView.height)
                        .into(imageView as ImageView)
            }
        }
    }
}
