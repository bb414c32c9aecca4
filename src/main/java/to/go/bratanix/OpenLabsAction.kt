package to.go.bratanix

class OpenLabsAction(private val fragment: HomeFragment): () -> Unit {
    override fun invoke() {
        // The host must be a HomeActivity; the labs page it opens names its current tab.
        (fragment.requireActivity() as HomeActivity).openLabs()
    }
}
