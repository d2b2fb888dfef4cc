package errors

/** Asked of a deck that stands for no deck (a factory's "do nothing" answer). */
class UnsupportedDeckException : UnsupportedOperationException()
