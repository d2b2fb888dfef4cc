/*
 * Builds an ErrorDialogHandler bound to a given NavController and Context.
 */
package app.translation.di

import androidx.navigation.NavController
import android.content.Context

interface ErrorDialogFactory {
    fun create(navController: NavController, context: Context): ErrorDialogHandler
}
