/*
 * Holds the editor's target ids, names, flags and board type, and adjusts the layout of a
 * PostActivity reached through a weak reference. Each UI method does nothing once that activity
 * has been collected. Fields start empty, with board id -1 and null ids, until IntentExtrasLoader
 * fills them. setupToolbar reads boardId, so it should run after the fields are loaded.
 */
package com.peldenix.gdny.post.md.normal.editor

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.normal.PostActivity
import com.peldenix.gdny.post.md.normal.PostHeaderData
import java.lang.ref.WeakReference

class PostEditSettingsImpl(override val activity: WeakReference<PostActivity>) : PostPresenter() {

    override var categoryId: Long? = null
    override var categoryName: String = ""
    override var groupId: Long? = null
    override var groupName: String = ""
    override var lectureId: Long? = null
    override var lectureName: String = ""

    override var inGroup: Boolean = false
    override var inLecture: Boolean = false
    override var inCommunity: Boolean = false
    override var inQa: Boolean = false
    /**
     * -1 marks a post that does not exist yet; setupToolbar picks the add title for it.
     */
    override var boardId: Long = -1
    override var boardType: String = "article_post"

    /**
     * Hides the cover, title and nickname sections, so this screen shows no header fields.
     */
    override fun setHeaderEditor(editor: ((headerData: PostHeaderData) -> Unit)?) {
        val activity = this.activity.get()
        activity?.apply {
            findViewById<View>(R.id.layout_post_cover).visibility = View.GONE
            findViewById<View>(R.id.layout_post_title).visibility = View.GONE
            findViewById<View>(R.id.layout_post_nickname).visibility = View.GONE
        }
    }

    /**
     * Chooses the toolbar title from boardId and sets a close icon. That icon's click goes to
     * BaseCloseClickListener, which receives both this presenter and closeListener.
     */
    override fun setupToolbar(closeListener: (isGroup : Int, id : Long?) -> Unit) {
        val activity = this.activity.get()
        // Without a live activity, apply is skipped and the toolbar keeps its current state.
        activity?.apply {

            // A board id of -1 means a new post is being created
            if (this@PostEditSettingsImpl.boardId == -1L) {
                findViewById<Toolbar>(R.id.toolbar).title = this.getString(R.string.title_feed_add)
            } else {
                findViewById<Toolbar>(R.id.toolbar).title = this.getString(R.string.title_feed_edit)
            }

            findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_close)
            findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(BaseCloseClickListener(this@PostEditSettingsImpl, closeListener))
        }
    }

}
