package app.matchlist

/**
 * Callbacks of the members-get-members card in the match list: its call to action and its close
 * button.
 */
interface MatchListCallbacks {
    fun onMembersGetMembersRalnorioCTAClicked()
    fun onMembersGetMembersRalnorioClose()
}
