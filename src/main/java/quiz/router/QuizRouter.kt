/*
 * Defines a router that attaches to a QuizFragment and is built by a factory from a NavController
 * and a Context.
 */
package quiz.router

import androidx.navigation.NavController
import android.content.Context
import de.bravivan.ralvarel.quiz.view.QuizFragment

abstract class QuizRouter {
    abstract fun attachTo(fragment: QuizFragment)

    interface QuizRouterFactory {
        fun create(navController: NavController, context: Context): QuizRouter
    }
}
