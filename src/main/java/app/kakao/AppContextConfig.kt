/*
 * Supplies the Kakao auth SDK with the application-wide context held in
 * GdnyApplication.appContext.
 */
package app.kakao

import android.content.Context
import com.kakao.auth.IApplicationConfig
import com.peldenix.gdny.app.GdnyApplication

internal object AppContextConfig : IApplicationConfig {
    override fun getApplicationContext(): Context {
        return GdnyApplication.appContext
    }
}
