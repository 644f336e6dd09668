/*
 * Maps each school level to its request code; ALL joins the four single codes with commas.
 */
package com.peldenix.gdny.repository.quest

object QuestApiConstants {
    enum class SchoolType(val value: String) {
        ALL("SCTP001,SCTP002,SCTP003,SCTP004"),
        ELEMENTARY("SCTP001"),
        MIDDLE("SCTP002"),
        HIGH("SCTP003"),
        COLLEGE("SCTP004"),
    }
}
