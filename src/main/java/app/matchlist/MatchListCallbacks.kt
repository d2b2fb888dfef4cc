package app.matchlist

/**
 * Callbacks for the primary and secondary actions of a match list element.
 */
interface MatchListCallbacks {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
