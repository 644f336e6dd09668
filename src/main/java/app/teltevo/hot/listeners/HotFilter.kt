/*
 * Maps each hot-feed filter to the mode string handed to TelteVoHotViewModel.changeFilter. Every
 * constant's run does the same thing with its own type: it sets the view model's mode and
 * invalidates the paged feed. FilterALL's type is also the mode the view model starts with.
 */
package app.teltevo.hot.listeners

import app.teltevo.hot.viewmodel.TelteVoHotViewModel

enum class HotFilter(val type: String) {
    FilterALL("hot") {
        override fun run(viewModel: TelteVoHotViewModel) {
            viewModel.changeFilter(type)
        }
    },
    FilterGoal("goal") {
        override fun run(viewModel: TelteVoHotViewModel) {
            viewModel.changeFilter(type)
        }
    },
    FilterWait("not_answer") {
        override fun run(viewModel: TelteVoHotViewModel) {
            viewModel.changeFilter(type)
        }
    },
    FilterComplete("complete_answer") {
        override fun run(viewModel: TelteVoHotViewModel) {
            viewModel.changeFilter(type)
        }
    };

    /**
     * Implemented per constant, so a new filter must supply its own run body.
     */
    abstract fun run(viewModel: TelteVoHotViewModel)
}
