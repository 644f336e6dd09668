/*
 * Closes the comment input once the soft keyboard hides after a comment opened it: the keyboard
 * layout is hidden, the flag is reset and the typed text is cleared.
 */
package app.library.fragment

import android.view.View
import android.widget.EditText
import com.peldenix.talvaren.R
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import timber.log.Timber

internal class KeyboardVisibilityListener(private val fragment: LibraryFragment): KeyboardVisibilityEventListener
{
    override fun onVisibilityChanged(isOpen: Boolean) {

        fragment.apply {


                // Opening events are ignored, and so are closes without commentsKeyboardShown; the
                // safe calls skip everything when the fragment has no view.
                if(!isOpen && commentsKeyboardShown) {


                    Timber.d("hide")
                    view?.findViewById<View>(R.id.layout_keyboard)?.visibility = View.GONE
                    commentsKeyboardShown = false

                    val text = view?.findViewById<EditText>(R.id.edit_comment_feed)

                    text?.let {
                        text.text?.clear()
                    }
                }


        }
    }

}
