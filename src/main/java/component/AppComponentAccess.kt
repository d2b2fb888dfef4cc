package component

import android.app.Application
import android.content.Context
import coredi.AppComponent
import coredi.getAppComponent

/**
 * The settings' application graph, from any context of the app.
 */
fun appComponent(context: Context): AppComponent = getAppComponent(context.applicationContext as Application)
