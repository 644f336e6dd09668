/*
 * Lists the request workflow states. Each state has the lowercase key string that names it and two
 * string resources, stateName and storageBoxstateName. Several states share their labels, so a
 * label alone cannot tell them apart.
 */
package app.meet.content

import com.peldenix.talvaren.R

sealed class WorkflowState(
    val state: String,
    val stateName: Int,
    val storageBoxstateName: Int
) {

    /**
     * Cart and Requested show the same pair of labels; only their keys differ.
     */
    object Cart: WorkflowState("cart",
        R.string.meet_workflow_cart, R.string.meet_workflow_wait_request)

    object Requested: WorkflowState("requested",
        R.string.meet_workflow_cart, R.string.meet_workflow_wait_request)

    object Refund: WorkflowState("refund",
        R.string.meet_workflow_refund, R.string.meet_workflow_cancel)

    object Refunded: WorkflowState("refunded",
        R.string.meet_workflow_refunded, R.string.meet_workflow_rejected)

    object Accepted: WorkflowState("accepted",
        R.string.meet_workflow_accepted, R.string.meet_workflow_master_accepted)

    object Rejected: WorkflowState("rejected",
        R.string.meet_workflow_reject, R.string.meet_workflow_rejected)

    object Broken: WorkflowState("broken",
        R.string.meet_workflow_broken, R.string.meet_workflow_cancel)

    /**
     * MasterFinished and AllFinished also share both labels.
     */
    object MasterFinished: WorkflowState("master_finished",
        R.string.meet_workflow_finish, R.string.meet_workflow_finished)

    object AllFinished: WorkflowState("all_finished",
        R.string.meet_workflow_finish, R.string.meet_workflow_finished)

    /**
     * AutoRefund uses the cancel label for both fields.
     */
    object AutoRefund: WorkflowState("auto_refund",
        R.string.meet_workflow_cancel, R.string.meet_workflow_cancel)

}
