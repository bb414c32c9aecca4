package to.go.bratanix

class OpenLabsAction(private val fragment: HomeFragment): () -> Unit {
    override fun invoke() {
        // The host must be a HomeActivity. Its current tab index is passed to openLabs.
        val activity = fragment.requireActivity() as HomeActivity
        fragment.model.openLabs(activity, activity.currentFragmentIndex)
    }
}
