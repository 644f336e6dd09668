/*
 * Maps an (id, name) pair to the id as a decimal string; for example, (7, "x") becomes "7".
 */
package app.interest.goal

internal
object InterestIdStringMapper : (Pair<Long, String>) -> String {
    override fun invoke(idAndName: Pair<Long, String>): String = idAndName.first.toString()
}
