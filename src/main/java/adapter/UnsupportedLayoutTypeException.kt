package adapter

/** A view type that no branch of a view-holder factory creates. */
class UnsupportedLayoutTypeException(message: String) : IllegalArgumentException(message)
