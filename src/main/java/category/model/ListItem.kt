/*
 * Common type for category rows; viewType tells CategoryAdapter which holder and layout to build.
 */
package category.model

interface ListItem {
    abstract val viewType: Int
}
