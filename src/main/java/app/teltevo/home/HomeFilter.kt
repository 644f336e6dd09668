/*
 * Maps each home-feed filter choice to a query string and applies it through the view model, whose
 * changeFilter stores the string in mod and invalidates the current paged feed.
 */
package app.teltevo.home

enum class HomeFilter(val type: String) {
    FilterALL("hot") {
        override fun run(viewModel: TelteVoHomeViewModel) {
            viewModel.changeFilter(type)
        }
    },
    FilterGoal("goal") {
        override fun run(viewModel: TelteVoHomeViewModel) {
            viewModel.changeFilter(type)

        }
    },
    FilterWait("not_answer") {
        override fun run(viewModel: TelteVoHomeViewModel) {
            viewModel.changeFilter(type)
        }
    },
    FilterComplete("complete_answer") {
        override fun run(viewModel: TelteVoHomeViewModel) {
            viewModel.changeFilter(type)

        }
    },
    FilterNearMe("near_me") {
        override fun run(viewModel: TelteVoHomeViewModel) {
            viewModel.changeFilter(type)

        }
    };

    /**
     * Every constant implements this the same way by forwarding its own type, and a new constant
     * must override it because it is abstract.
     */
    abstract fun run(viewModel: TelteVoHomeViewModel)
}
