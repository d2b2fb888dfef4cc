/*
 * Declares only the Listener that its adapter calls on load results, on removal requests by
 * chiffre and on page visibility.
 */
package listview

/** The contact list's view as its adapter reports to it. */
interface ContactsListView {
    interface Listener {
        /** A load ended; [hasItems] says whether the list holds contacts. */
        fun onRefreshComplete(hasItems: Boolean)

        fun showRemoveContactDialog(chiffre: String)

        fun onPageVisibilityChanged(visible: Boolean)
    }
}
