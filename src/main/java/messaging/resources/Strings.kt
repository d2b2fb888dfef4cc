package messaging.resources

/**
 * String resources of the conversation screen's state.
 */
object Strings {
    val defaultButtonText: Int = R.string.messaging_input_placeholder
}
