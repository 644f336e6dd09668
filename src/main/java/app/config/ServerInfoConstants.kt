package app.config

import app.ids.BuildConfig

/**
 * Which side of the service this build talks to: the production pages, or the test (sm-/qa-) ones.
 */
object ServerInfoConstants {
    var isRealServer: Boolean = BuildConfig.IS_REAL_SERVER
}
