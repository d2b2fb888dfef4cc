/*
 * Singleton created with its companion; the private constructor blocks other instances, and
 * JvmStatic lets Java call getInstance directly.
 */
package app.instance

/**
 * Process-wide single instance, handed out through [getInstance].
 */
class FloatingActionButtons private constructor() {

    companion object {
        private val instance = FloatingActionButtons()

        @JvmStatic
        fun getInstance(): FloatingActionButtons = instance
    }
}
