/*
 * Creates a new TelteVoHotFragment through newInstance on each call, for addFragment.
 */
package app.feed.timeline2

object TelteVoHotFragmentFactory : () -> TelteVoHotFragment {
    override fun invoke(): TelteVoHotFragment = TelteVoHotFragment.newInstance()
}
