/*
 * Supplies the Play Core ReviewManager, created by ReviewManagerFactory from the application
 * context it is given.
 */
package app.rating.wiring

import android.content.Context

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class AppRatingModule {
    fun provideRatingManager(applicationContext: Context): ReviewManager {
        return ReviewManagerFactory.create(applicationContext)
    }

}
