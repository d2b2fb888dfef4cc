/*
 * One icon resource id, for logout, held as an Int val.
 */
package designsystem

/**
 * Icons of the design system by their use.
 */
object DlsIcons {
    val logout: Int = R.drawable.ic_logout
}
