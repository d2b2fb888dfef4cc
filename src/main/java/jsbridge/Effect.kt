/*
 * One case per bridge method; requests without data are singletons, and the toolbar and dark-mode
 * cases carry their flag.
 */
package jsbridge

/** What the questionnaire page asks the app for through the JavaScript bridge. */
sealed class Effect {
    data object OpenCommunityGuidelines : Effect()
    data class ChangeToolbarVisibility(val visible: Boolean) : Effect()
    data object Logout : Effect()
    data object OpenImprint : Effect()
    data object OpenPrivacy : Effect()
    data object Pause : Effect()
    data class DarkMode(val enabled: Boolean) : Effect()
}
