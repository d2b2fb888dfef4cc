package core

import android.app.Application
import coredi.AppComponent

/**
 * The application's graph as the settings screens see it.
 */
fun getCoreComponent(application: Application): AppComponent = coredi.getAppComponent(application)
