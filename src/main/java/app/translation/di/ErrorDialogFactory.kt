package app.translation.di

import D2.o_2
import android.content.Context

/**
 * Builds a handler bound to one navigation controller and context.
 */
interface ErrorDialogFactory {
    fun create(navController: o_2, context: Context): ErrorDialogHandler
}
