/*
 * Sets up the post screen for asking or editing a question. It overrides PostPresenter with board
 * type "qna" and all four membership flags off. It hides the cover, title and nickname sections,
 * copies the title into the title editor field, and gives the toolbar a close button and a
 * caption. The activity is held weakly, so each method checks that it still exists and returns
 * quietly if not.
 */
package com.peldenix.gdny.post.md.normal.editor

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.normal.PostActivity
import com.peldenix.gdny.post.md.normal.PostHeaderData
import java.lang.ref.WeakReference

public class HeaderEditorPresenter(override val activity: WeakReference<PostActivity>) : PostPresenter() {
    override var inGroup: Boolean               = false
    override var inLecture: Boolean             = false
    override var inQa: Boolean                  = false
    override var inCommunity: Boolean           = false

    public override var groupId: Long?           = null
    public override var groupName: String        = ""

    public override var lectureId: Long?         = null
    public override var lectureName: String      = ""

    public override var categoryId: Long?        = null
    public override var categoryName: String     = ""

    /**
     * -1 means a new question. setupToolbar compares it with -1L to choose between the add title
     * and the edit title.
     */
    override var boardId: Long                   = -1
    override var boardType: String               = "qna"

    override fun setHeaderData(title: String?, nickNm: String?, subTitle: String?, image: String?, stringCode: String?) {
        // The base implementation runs before the activity check, so it still receives the values
        // after the activity has been released.
        super.setHeaderData(title, nickNm, subTitle, image, stringCode)
        with(activity.get()) {
            if (this == null) return
            findViewById<EditText>(R.id.editText_title_in_title_editor).setText(title)
        }
    }

    /**
     * Only hides the three header sections. No header editing is wired up here.
     */
    override fun setHeaderEditor(listener: ((PostHeaderData) -> Unit)?) {
        with(activity.get()) {
            if (this == null) return
            findViewById<View>(R.id.layout_post_cover).visibility    = View.GONE
            findViewById<View>(R.id.layout_post_title).visibility    = View.GONE
            findViewById<View>(R.id.layout_post_nickname).visibility = View.GONE
        }
    }

    override fun setupToolbar(closeListener: (Int, Long?) -> Unit) {
        with(activity.get()) {
            if(this == null) return
            if(boardId == -1L)
                findViewById<Toolbar>(R.id.toolbar).title     = getString(R.string.title_feed_add_question)
            else
                findViewById<Toolbar>(R.id.toolbar).title     = getString(R.string.title_feed_edit_question)
            findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_close)
            // The close button goes through EditorCloseClickListener, which receives this
            // presenter and the caller's close callback.
            findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(EditorCloseClickListener(this@HeaderEditorPresenter, closeListener))
        }
    }
}
