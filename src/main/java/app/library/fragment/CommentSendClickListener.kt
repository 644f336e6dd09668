/*
 * Sends the text typed into the feed comment box as a comment on the given id through the timeline
 * view model, then hides the keyboard.
 */
package app.library.fragment

import android.view.View
import android.widget.EditText
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.hideKeyboard

internal class CommentSendClickListener(private val fragment: LibraryFragment, private val commentId: Long?): View.OnClickListener
{
    override fun onClick(v: View?) {
        fragment.apply {



            val text = requireView().findViewById<EditText>(R.id.edit_comment_feed)

            // Empty text does nothing, and a null commentId or an id of -1 also leaves the click
            // without effect.
            if( text.text.toString().compareTo("") != 0 ) {

                commentId?.let {

                    if((commentId != null) && commentId == -1.toLong()) {

                    } else {

                        timeLineViewModel.requestComment(it, requireView().findViewById<EditText>(R.id.edit_comment_feed).text.toString(), fragment)
                        hideKeyboard(fragment)

                    }




                }

            }


        }
    }

}
