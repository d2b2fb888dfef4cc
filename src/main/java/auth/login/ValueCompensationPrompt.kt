/*
 * Contract for anything that can display the value compensation prompt on demand.
 */
package auth.login

interface ValueCompensationPrompt {
    fun show()
}
