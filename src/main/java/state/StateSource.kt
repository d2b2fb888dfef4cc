package state

/**
 * The downtime alert's state source. Not in the first commit; its only user (StateHandlerFactory) passes it on.
 */
interface StateSource
