/*
 * Wraps the sort direction strings sent as the list query's order value.
 */
package app.teltevo.paging3

sealed class Order2(val order: String) {
    class Desc : Order2("desc")
    class Asc : Order2("asc")
}
