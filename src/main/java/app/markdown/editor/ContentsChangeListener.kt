/*
 * Single callback that receives a flag saying whether the contents changed.
 */
package app.markdown.editor

interface ContentsChangeListener {
    fun onUpdateContents(contentsChanged: Boolean)
}
