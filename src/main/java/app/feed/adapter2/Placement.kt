/*
 * Two marker kinds, Inline and Floating, with no state of their own.
 */
package app.feed.adapter2

sealed class Placement {
    class Inline: Placement()
    class Floating: Placement()
}
