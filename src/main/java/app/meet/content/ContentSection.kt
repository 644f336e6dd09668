/*
 * Fixed set of data-free singleton section markers; because the class is sealed, a when over them
 * can be checked for exhaustiveness.
 */
package app.meet.content

sealed class ContentSection {
    object All : ContentSection()
    object Bookmarked : ContentSection()
    object Popular : ContentSection()
    object Empty : ContentSection()
    object Following: ContentSection()
    object Recommended: ContentSection()
    object Related: ContentSection()
    object Recent: ContentSection()
    object Latest: ContentSection()
}
