/*
 * Contract for building a QuestionPickerPresenter tied to a given NavController.
 */
package app.injection.factory

import androidx.navigation.NavController

interface ComponentFactory {
    fun create(navController: NavController): QuestionPickerPresenter
}
