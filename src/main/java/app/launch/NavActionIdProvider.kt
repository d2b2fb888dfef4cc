/*
 * Contract returning two navigation action ids as ints, supplied by its implementation.
 */
package app.launch

/**
 * The navigation actions of the screens a not-allowed right sends the member to, in the host's
 * navigation graph.
 */
interface NavActionIdProvider {
    fun incompleteProfileActionId(): Int

    fun profileGuidanceActionId(): Int
}
