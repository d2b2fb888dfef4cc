/*
 * Shows a mandatory update dialog as soon as the activity is created. The application must
 * implement ApplicationComponentProvider, whose component injects both lateinit fields before they
 * are read. Accepting opens the app's store page; declining or cancelling closes the app.
 */
package de.bravivan.appupdate.forceupdate.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import buildconfig.BuildConfigWrapper
import appcomponent.ApplicationComponentProvider
import updatedialog.UpdateDialogFactory
import javax.inject.Inject

class UpdateActivity : AppCompatActivity() {

    @Inject
    lateinit var updateDialogFactory: UpdateDialogFactory

    @Inject
    lateinit var buildConfigWrapper: BuildConfigWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComp = application
        // The check runs before injection, so an unsuitable application fails here with a clear
        // message.
        if (appComp !is ApplicationComponentProvider) {
            throw IllegalStateException("${appComp::class.java.simpleName} does not implement ${ApplicationComponentProvider::class.java.simpleName} required by ${this::class.java.simpleName}")
        }
        (appComp as ApplicationComponentProvider)
            .appUpdateComponent()
            .inject(this)

        // Each of the three callbacks ends in finishApp, so every outcome of the dialog closes the
        // app.
        updateDialogFactory.create(
            this,
            { _, _ ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${buildConfigWrapper.getApplicationId()}"))
                startActivity(intent)
                finishApp()
            },
            { _, _ -> finishApp() },
            { finishApp() }
        ).show()
    }

    /**
     * finishAffinity finishes this activity and those below it in the task sharing its affinity.
     */
    private fun finishApp() {
        this.finishAffinity()
    }
}
