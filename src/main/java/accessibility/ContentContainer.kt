package accessibility

/**
 * A screen that hosts content over a fixed view (a bottom bar, a button row): snackbars and other
 * transient messages are anchored above that view so they do not cover it.
 */
interface ContentContainer {
    /**
     * Id of the view transient messages are anchored to.
     */
    fun getAnchorViewId(): Int
}
