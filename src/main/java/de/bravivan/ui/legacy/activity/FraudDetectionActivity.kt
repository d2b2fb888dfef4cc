/*
 * Base activity that injects its manager field in onCreate and starts that manager on every
 * onResume, so subclasses must let super.onCreate run before they use the field.
 */
package de.bravivan.ui.legacy.activity

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import frauddetection.FraudDetectionManager

import injection.InjectorProvider

import javax.inject.Inject

/**
 * Base activity handling FraudDetection manager
 *
 * Make sure your app is implementing [InjectorProvider] to inject [FraudDetectionManager]
 */
open class FraudDetectionActivity : AppCompatActivity() {

    @Inject
    lateinit var fraudDetectionManager: FraudDetectionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context: Context = application.applicationContext

        // Throws IllegalStateException when the application context does not implement
        // InjectorProvider; the local val also lets Kotlin smart-cast it for the inject call
        // below.
        check(context is InjectorProvider) {
            "${context.javaClass.simpleName} does not implement ${InjectorProvider::class.java.simpleName} " +
                "required by ${application.javaClass.simpleName}"
        }
        context.injector().inject(this)
    }

    override fun onResume() {
        super.onResume()
        fraudDetectionManager.start(applicationContext)
    }

}
