/*
 * Resource ids of the chat list's row texts: the prefix for a message the user sent, the text for
 * when no message exists, one per scam type including an unset one, three contact states and two
 * badges.
 */
package app.chats.strings

/**
 * Translation keys of the chat list's status lines.
 */
object EmptyListDataStrings {
    val outgoingMessagePrefix = R.string.chat_list_outgoing_message_prefix
    val noLastMessage = R.string.chat_list_no_last_message
    val scamTypeFraud = R.string.chat_list_scam_type_fraud
    val scamTypeAccountTakeover = R.string.chat_list_scam_type_account_takeover
    val scamTypeViolationTac = R.string.chat_list_scam_type_violation_tac
    val scamTypeSexualOffender = R.string.chat_list_scam_type_sexual_offender
    val scamTypeNotSet = R.string.chat_list_scam_type_not_set
    val contactInactive = R.string.chat_list_contact_inactive
    val contactDismissed = R.string.chat_list_contact_dismissed
    val contactDeleted = R.string.chat_list_contact_deleted
    val newMatch = R.string.chat_list_badge_new_match
    val yourTurn = R.string.chat_list_badge_your_turn
}
