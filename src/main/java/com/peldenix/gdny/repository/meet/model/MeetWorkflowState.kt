/*
 * Names the workflow stages a meet can pass through, with one subclass per stage, each handing its
 * own label to the base constructor.
 */
package com.peldenix.gdny.repository.meet.model

/**
 * The stages are classes rather than objects, so two instances of the same stage are not equal
 * with ==; test a stage with is instead.
 */
sealed class MeetWorkflowState(state: String = "cart") {
    class Cart : MeetWorkflowState("cart")
    class Requested : MeetWorkflowState("requested")
    class Refund : MeetWorkflowState("refund")
    class Accepted : MeetWorkflowState("accepted")
    class Rejected : MeetWorkflowState("rejected")
    class Broken : MeetWorkflowState("broken")
    class MasterFinished : MeetWorkflowState("master_finished")
    class AllFinished : MeetWorkflowState("all_finished")
    class Refunded : MeetWorkflowState("refunded")
}
