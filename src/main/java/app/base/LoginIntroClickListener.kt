/*
 * Starts the login intro screen from its stored context when its dialog button is pressed,
 * whichever button it is.
 */
package app.base

import android.content.Context
import android.content.DialogInterface
import com.peldenix.gdny.login.signin.ui.newIntentForLoginIntroActivity

internal class LoginIntroClickListener(val context: Context) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        context.startActivity(context.newIntentForLoginIntroActivity())
    }

}
