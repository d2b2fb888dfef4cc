/*
 * Defines the binding contract for a questionnaire screen, together with a factory that builds a
 * binder from a context and a navigation controller.
 */
package questionnaire.ui

import android.content.Context
import de.bravivan.messenger.app.questionnaire.QuestionnaireActivity as QuestionnaireFragment
import androidx.navigation.NavController

abstract class QuestionnaireBinder {
    abstract fun bind(rootView: QuestionnaireFragment)

    /**
     * Each binder gets its context and navigation controller once, at creation, so bind only needs
     * the root view.
     */
    interface BinderFactory {
        fun create(context: Context, navController: NavController): QuestionnaireBinder
    }
}
