/*
 * Lets a component handle back presses, returning a Boolean from onBackPressed.
 */
package navigation

interface BackPressHandler {
    fun onBackPressed() : Boolean
}
