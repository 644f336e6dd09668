/*
 * Carries a class's available locations and whether the location is negotiable.
 */
package app.tutor.classdetail

data class ClassLocationModel(val isNegotiable: Boolean, val locations: List<String>)
