/*
 * Contract for starting the device fraud check with a screen's context.
 */
package frauddetection

import android.content.Context

/**
 * Runs the device fraud check; started again each time a fraud-checked screen resumes.
 */
interface FraudDetectionManager {
    fun start(context: Context)
}
