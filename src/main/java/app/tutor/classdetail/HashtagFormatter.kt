/*
 * Turns a tag into hashtag form, so "math" becomes "#math".
 */
package app.tutor.classdetail

internal object HashtagFormatter : (String) -> String {
    override fun invoke(tag: String) = "#$tag"
}
