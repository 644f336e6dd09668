/*
 * Wraps the status strings that the factory passes to the list query as its status filter.
 */
package app.teltevo.paging3

sealed class Status2(val status: String) {
    class Open : Status2("OPEN")
    class InProgress : Status2("ING")
    class Ended : Status2("END")
}
