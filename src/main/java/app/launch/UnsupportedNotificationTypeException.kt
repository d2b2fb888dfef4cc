package app.launch

/**
 * A realtime notification whose type no handler of the dispatcher serves.
 */
class UnsupportedNotificationTypeException(type: String) : IllegalArgumentException("Unsupported notification type: $type")
