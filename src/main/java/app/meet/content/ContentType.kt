/*
 * Singleton content kinds, each tagged with an Int. The tags repeat (Photos and Boards both use
 * 2), so compare the objects, not the tags.
 */
package app.meet.content

sealed class ContentType(
        val type: Int
) {
    object Photos : ContentType(2)
    object Bookmarks : ContentType(3)
    object Questions : ContentType(3)

    object Boards : ContentType(2)
    object Lectures : ContentType(4)
    object Tutorings2 : ContentType(5)
    object Media2 : ContentType(0)
    object Popular : ContentType(1)
    object Recent : ContentType(0)
    object LiveMedia : ContentType(1)
}
