/*
 * Mutable selector entry holding a name and a checked flag, unchecked by default.
 */
package app.tutor.classlist

data class TutorSelectorItemModel(
        var name:String,
        var isChecked:Boolean = false
)
