/*
 * Returns every rule an entered password breaks as an array, or only EMPTY when nothing was
 * entered.
 */
package login

/**
 * Checks an entered password: at least [MIN_LENGTH] characters, a letter, and a number or another
 * character that is no letter.
 */
class PasswordValidator {
    fun validatePassword(password: String): Array<PasswordError> {
        if (password.isEmpty()) return arrayOf(PasswordError.EMPTY)
        val errors = mutableListOf<PasswordError>()
        // The checks add up. "abcdefg" gives TOO_SHORT and NO_NUMBER, and "1234" gives TOO_SHORT
        // and NO_LETTER. A non-empty password can never get both NO_LETTER and NO_NUMBER.
        if (password.length < MIN_LENGTH) errors += PasswordError.TOO_SHORT
        if (password.none { it.isLetter() }) errors += PasswordError.NO_LETTER
        if (password.all { it.isLetter() }) errors += PasswordError.NO_NUMBER
        return errors.toTypedArray()
    }

    private companion object {
        const val MIN_LENGTH = 8
    }
}
