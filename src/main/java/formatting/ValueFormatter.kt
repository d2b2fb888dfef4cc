/*
 * Formats a selection range as counter text.
 */
package formatting

/**
 * The counter text of a choice editor: how many values may be chosen, e.g. "1 - 3"; a maximum of 0
 * or less means no upper limit ("1+"). Written from EditProfileMultiChoiceActivity's call.
 */
class ValueFormatter {
    /**
     * Zero and negative maxima both give the open form, e.g. format(2, -1) gives "2+".
     */
    fun format(min: Int, max: Int): String = if (max > 0) "$min - $max" else "$min+"
}
