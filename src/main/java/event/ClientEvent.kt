package event

/** A one-time event of an editor for its screen. */
sealed interface ClientEvent {

    /** The editor is done (saved or left) and its screen closes. */
    object Finished : ClientEvent
}
