/*
 * Callback contract for dismissing, showing a message, resetting and checking permissions.
 */
package app.ui.listener

interface ActionListener {
    fun dismiss()
    fun showMessage(message: String)
    fun reset()
    fun hasPermission(permission: String): Boolean
}
