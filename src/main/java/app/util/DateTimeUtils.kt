package app.util

/**
 * Date helpers handed to the discount dialog's model factories; the factories call none of them.
 */
class DateTimeUtils
