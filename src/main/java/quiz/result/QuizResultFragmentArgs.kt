/*
 * Holds the four navigation arguments of the quiz result screen and rebuilds them from a Bundle. A
 * missing argument is rejected, and so is a null value for either string. Equality and hashing
 * cover all four fields, so two instances with the same values compare equal.
 */
package quiz.result

import android.os.Bundle
import androidx.navigation.NavArgs

class QuizResultFragmentArgs(
    val id: Long,
    val title: String,
    val color: String,
    val isAfterQuiz: Boolean
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizResultFragmentArgs {
            // Sets the class loader before any read so the bundle unpacks its contents with this
            // class's loader.
            bundle.classLoader = QuizResultFragmentArgs::class.java.classLoader
            // The containsKey checks come first because getLong and getBoolean return 0 and false
            // for an absent key, which would hide a missing argument.
            if (!bundle.containsKey("id")) throw IllegalArgumentException(
                "Required argument \"id\" is missing and does not have an android:defaultValue"
            )
            val id = bundle.getLong("id")
            if (!bundle.containsKey("title")) throw IllegalArgumentException(
                "Required argument \"title\" is missing and does not have an android:defaultValue"
            )
            // getString gives null both for a stored null and for a value of another type, so
            // either case throws here.
            val title = bundle.getString("title") ?: throw IllegalArgumentException(
                "Argument \"title\" is marked as non-null but was passed a null value."
            )
            if (!bundle.containsKey("color")) throw IllegalArgumentException(
                "Required argument \"color\" is missing and does not have an android:defaultValue"
            )
            val color = bundle.getString("color") ?: throw IllegalArgumentException(
                "Argument \"color\" is marked as non-null but was passed a null value."
            )
            if (!bundle.containsKey("isAfterQuiz")) throw IllegalArgumentException(
                "Required argument \"isAfterQuiz\" is missing and does not have an android:defaultValue"
            )
            val isAfterQuiz = bundle.getBoolean("isAfterQuiz")
            return QuizResultFragmentArgs(id, title, color, isAfterQuiz)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuizResultFragmentArgs) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (color != other.color) return false
        if (isAfterQuiz != other.isAfterQuiz) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals, using the usual 31 multiplier, so equal
        // instances get equal hashes.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + isAfterQuiz.hashCode()
        return result
    }

    override fun toString(): String {
        return "RalvaRelResultFragmentArgs(id=$id, title=$title, color=$color, isAfterQuiz=$isAfterQuiz)"
    }
}
