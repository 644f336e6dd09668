/*
 * Rx consumer that renders the pair's element into the editor's view at the pair's index, which
 * must exist.
 */
package app.markdown.editor

import app.poll.attachment.Element
import io.reactivex.functions.Consumer

internal class ElementRenderConsumer(private val editor: BasePostEditActivity) : Consumer<Pair<Int, Element>> {

    override fun accept(pair: Pair<Int, Element>) {
        editor.renderElement(pair.second, editor.elementViews[pair.first])
    }
}
