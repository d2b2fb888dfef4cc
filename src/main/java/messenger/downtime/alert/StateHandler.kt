package messenger.downtime.alert

import state.StateSource

/**
 * Handles the downtime alert's state from its source. Not in the first commit: written from its only caller,
 * StateHandlerFactory, which constructs it and calls nothing else.
 */
class StateHandler(private val stateSource: StateSource)
