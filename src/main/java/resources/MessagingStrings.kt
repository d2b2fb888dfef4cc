/*
 * Aliases the conversation screen's string ids, including one label per scam type a chat can
 * carry.
 */
package resources

/**
 * String resources of the conversation screen.
 */
object MessagingStrings {
    val empty: Int = R.string.messaging_empty
    val emptyMessages: Int = R.string.messaging_empty_messages
    val genericError: Int = R.string.messaging_generic_error
    /**
     * errorWithCause points at the same resource as genericError, so both show identical text.
     */
    val errorWithCause: Int = R.string.messaging_generic_error
    val scamFraud: Int = R.string.chat_list_scam_type_fraud
    val scamAccountTakeover: Int = R.string.chat_list_scam_type_account_takeover
    val scamViolationTac: Int = R.string.chat_list_scam_type_violation_tac
    val scamSexualOffender: Int = R.string.chat_list_scam_type_sexual_offender
    val scamNoTypeSet: Int = R.string.chat_list_scam_type_not_set
}
