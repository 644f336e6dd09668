/*
 * Callbacks for adding or deleting an image at a list position.
 */
package app.meet.content

interface ImageActionListener {
    fun onAddImageClick(position:Int)
    fun onDeleteImageClick(position:Int)
}
