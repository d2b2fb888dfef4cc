package app.flow

/**
 * The text, or an empty one when there is none.
 */
fun nonNullString(value: String?): String = value.orEmpty()
