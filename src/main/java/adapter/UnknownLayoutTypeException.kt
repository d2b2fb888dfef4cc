package adapter

/** A list adapter was asked for a view type it has no view holder for. */
class UnknownLayoutTypeException(message: String) : RuntimeException(message)
