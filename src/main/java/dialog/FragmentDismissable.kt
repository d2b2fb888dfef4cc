/*
 * Lets a navigation handler close a dialog screen without knowing its type.
 */
package dialog

/**
 * A screen shown as a dialog that its navigation handler can close.
 */
interface FragmentDismissable {
    fun dismiss()
}
