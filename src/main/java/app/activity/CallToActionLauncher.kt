/*
 * Runs the chain of screens for recording or writing an answer to a question, and links each step
 * by a request code. The call-to-action screen is started under FOR_15S_CAMERA.
 * requestCodeFor15sCamera reads its result and starts a video review under FOR_15S_REVIEW or a
 * text review under FOR_TEXT_REVIEW. The two review handlers pass a finished answer to the
 * caller's block, or start the call-to-action screen again under FOR_15S_CAMERA. popupDialog is
 * where the chain starts.
 */
package app.activity

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import gradient.color.BackgroundGradientColor
import cta.preview.PreviewType
import com.peldenix.talvaren.R
import com.peldenix.gdny.calltoaction.text_answer.view.newIntentForTextAnswerCompleteActivity
import com.peldenix.gdny.calltoaction.view.newIntentForCallToActionActivity
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.isOK
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.video15s.videoreply.ui.newIntentForVideoReplyActivity
import org.json.JSONObject

interface CallToActionLauncher
{
    // Does nothing when the intent is null or its "cta_view_type" extra is not a PreviewType. A
    // review screen is skipped when its intent factory returns null.
    fun FragmentActivity.requestCodeFor15sCamera(fragment: Fragment?, intent: Intent?, key: Long?, question: String)
    {
        val viewType = intent?.getSerializableExtra("cta_view_type")
        if(intent != null && viewType is PreviewType)
        {
            when(viewType)
            {
                PreviewType.VIDEO ->
                {
                    // 영상
                    val uri: Uri = intent.getParcelableExtra("uri")
                    // The clip's "uri" extra, the key and the question go to the video reply
                    // screen, which reports back under FOR_15S_REVIEW (8103).
                    val videoIntent = newIntentForVideoReplyActivity(key, question, uri)
                    if(videoIntent != null) {
                        ActivityLauncher.startForResult(this, fragment, videoIntent, RequestCode.FOR_15S_REVIEW.value)
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }
                }

                PreviewType.TEXT ->
                {
                    // "background_type" must be absent or a BackgroundGradientColor, because any
                    // other Parcelable fails this cast. This screen reports back under
                    // FOR_TEXT_REVIEW (8105).
                    val textIntent = newIntentForTextAnswerCompleteActivity(key, question, intent.getStringExtra("text_answer"),
                            intent.getParcelableExtra<Parcelable>("background_type") as BackgroundGradientColor?)
                    if(textIntent != null) {
                        ActivityLauncher.startForResult(this, fragment, textIntent, RequestCode.FOR_TEXT_REVIEW.value)
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }
                }
                else -> {}
            }
        }
    }

    // A "uri" extra is the finished video answer, so it goes to defaultBlock and a completion
    // toast is shown. When the intent is null or carries no uri, the call-to-action screen opens
    // again with the same question.
    fun FragmentActivity.requestCodeFor15sReview(fragment: Fragment?, intent: Intent?, question: String, allowText: Boolean = true, defaultBlock: (result: Uri) -> Unit)
    {
        intent?.getParcelableExtra<Uri>("uri")?.let {
            defaultBlock(it)
            showToast(R.string.fifteen_post_complete)
        } ?: run {
            // listOfNotNull drops the null, so allowText = false offers only VIDEO.
            val itemList = listOfNotNull(PreviewType.VIDEO, if(allowText) PreviewType.TEXT else null)
            var calltoactionIntent = newIntentForCallToActionActivity(itemList, JSONObject()
                    .put("QUESTION", question))

            ActivityLauncher.startForResult(this, fragment, calltoactionIntent, RequestCode.FOR_15S_CAMERA.value)
        }
    }

    // The bracketed expression has one of four values. It is the answer string when resultCode
    // passes isOK and "text_answer" is present. It is the intent when that text is missing. It is
    // the intent when the code does not pass and the screen has been reopened. It is null when the
    // intent is null. That value goes to ifNull along with a LaunchCallToActionFunction for the
    // same question and fragment.
    fun FragmentActivity.requestCodeForTextReview(fragment: Fragment?, intent: Intent?, question: String, resultCode: Int, defaultBlock: (result: String) -> Unit)
    {
        // 처리된 결과가 없으면 촬영 화면을 다시 띄운다
        (if(resultCode.isOK())
        {
            intent?.getStringExtra("text_answer")?.also { result ->
                defaultBlock(result)
                showToast(R.string.fifteen_post_complete)
            } ?: intent
        }
        else
        {
            intent?.also {
                val itemList = listOf(PreviewType.VIDEO, PreviewType.TEXT)
                // key_content and key_position are carried over from the returned intent. A
                // missing key_position becomes 0.
                var calltoactionIntent = newIntentForCallToActionActivity(itemList, JSONObject()
                        .put("QUESTION", question)
                        .put("key_content", it.getStringExtra("key_content"))
                        .put("key_position", it.getIntExtra("key_position", 0)))

                ActivityLauncher.startForResult(this, fragment, calltoactionIntent, RequestCode.FOR_15S_CAMERA.value)
            }
        }).ifNull(LaunchCallToActionFunction(this, question, fragment))
    }

    enum class CallToActionOption(val titleId : Int)
    {
        TAKE(R.string.video15s_take_video)
                {
                    // Does nothing without an activity. Otherwise it offers VIDEO, plus TEXT when
                    // allowText is true, and starts the screen only if an intent was built.
                    override fun run(activity: FragmentActivity?, fragment : Fragment?, question: String, allowText : Boolean) {
                        activity?.let { activity ->
                        val itemList = listOfNotNull(PreviewType.VIDEO, if(allowText) PreviewType.TEXT else null)
                        var intent = activity.newIntentForCallToActionActivity(itemList, JSONObject()
                                            .put("QUESTION", question))

                        intent?.let { intent ->
                            ActivityLauncher.startForResult(activity, fragment, intent,  RequestCode.FOR_15S_CAMERA.value) }
                        }
                    }
                };

        abstract fun run(activity: FragmentActivity?, fragment : Fragment?, question: String, allowText: Boolean)
    }

    enum class RequestCode(val value: Int)
    {
        FOR_15S_CAMERA(8100 + 1),
        FOR_15S_REVIEW(8100 + 3),
        FOR_TEXT_REVIEW(8100 + 5);

        companion object
        {
            // Maps a raw code back to its constant. For example, 8103 gives FOR_15S_REVIEW, and a
            // code that is not listed, such as 8102, gives null.
            operator fun invoke(requestCode : Int) = values().find { it.value == requestCode }
        }
    }

    companion object
    {
        fun popupDialog(fragment: Fragment, title: Int?, question: String, allowText: Boolean)
        {
            val callToActionOptions = CallToActionOption.values()

            // CallToActionOption declares only TAKE, so this branch runs TAKE at once with no
            // dialog. It passes fragment.activity, which TAKE ignores when null.
            if(1 == callToActionOptions.size)
            {
                callToActionOptions.first().run(fragment.activity, fragment, question, allowText)
            }
            else
            {
                fragment.activity?.let { activity ->

                    var dialogBuilder = AlertDialog.Builder(activity)
                                .let { dialogBuilder ->
                                    if(null != title)
                                        dialogBuilder.setTitle(title)
                                    else
                                        dialogBuilder
                                }
                    var itemList = callToActionOptions.map { activity.getString(it.titleId) }.toTypedArray()
                    dialogBuilder
                            .setItems(itemList, PopupItemClickListener(callToActionOptions, title, fragment, question, allowText))
                            .show()
                }
            }
        }
    }
}
