/*
 * Prefixes a class style with "#", so "online" becomes "#online".
 */
package app.tutor.classdetail

internal object StyleHashtagFormatter : (String) -> String {
    override fun invoke(style: String) = "#$style"
}
