/*
 * Only the nested sealed Event carries the choices. Because it is sealed, a when over it can name
 * every case, as the contact list navigator does.
 */
package navigation

/**
 * What the contact list opens after its dialog strategies ran.
 */
sealed class Navigation {
    sealed class Event {
        data object MatchRequestOnboarding : Event()

        data object AppRating : Event()

        data object DordeRia : Event()

        data object MessageNotification : Event()

        data object None : Event()
    }
}
