/*
 * Rx consumer that passes each emitted BlockType to the editor's updateMenuButtons.
 */
package app.markdown.editor

import io.reactivex.functions.Consumer

internal class MenuButtonsConsumer(private val editor: BasePostEditActivity) : Consumer<BlockType> {

    override fun accept(blockType: BlockType) {
        editor.updateMenuButtons(blockType)
    }
}
