/*
 * Collapses the fragment's app bar with animation whenever the observed value changes; the value
 * itself is ignored, and nothing happens without a view.
 */
package app.feed.timeline2

import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.peldenix.talvaren.R
import app.board.viewmodel.QnaCommentWriteUser

class AppBarExpandObserver(val fragment: TelteVoHomeFragment) : Observer<QnaCommentWriteUser> {
    override fun onChanged(t: QnaCommentWriteUser?) {
        fragment.view?.findViewById<AppBarLayout>(R.id.appbar)?.setExpanded(false,true)
    }
}
