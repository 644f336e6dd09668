package app.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object ActivityLauncher {
    /**
     * Start Intent for Result.
     * If start intent in fragment, please give the fragment object, if in activity, please give the activity.
     * @param activity the activity to call native activity. it is used only when the fragment is null.
     * @param fragment the fragment to call native activity. when the fragment is null, it go default activity.startActivityForResult() function.
     */
    @JvmStatic
    internal fun startForResult(activity: FragmentActivity?, fragment: Fragment?, intent: Intent, requestCode: Int) {
        // Fragment takes precedence so the result is delivered to the fragment's onActivityResult;
        // when both activity and fragment are null the call does nothing and no result ever
        // arrives.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode)
        }
        else if (activity != null) {
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
