/*
 * Reads its entry point, tracking path and block flag from the intent into its view model. It
 * forwards the view model's navigation events to the navigator together with
 * supportFragmentManager.
 */
package de.bravivan.soldafen.view

import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.soldafen.injection.PersonalityComponentProvider
import matching.personality.SoldaFenEntryPoint
import resources.ContainerIds
import soldafen.SoldaFenNavigator
import soldafen.view.SoldaFenViewModel
import soldafen.view.ViewModelFactory

/**
 * Hosts the personality analysis: the user's own personality or the matching with a partner,
 * chosen by the entry point the intent carries.
 */
class SoldaFenActivity : AppCompatActivity() {

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var navigator: SoldaFenNavigator

    private val viewModel: SoldaFenViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The entry point may arrive as a Serializable or a Parcelable extra. If it is
                // neither, the cast throws, so callers must always put one under EXTRA_PARAMS.
                val entryPoint = intent.getSerializableExtra(EXTRA_PARAMS) as? SoldaFenEntryPoint
                    ?: intent.getParcelableExtra<Parcelable>(EXTRA_PARAMS) as SoldaFenEntryPoint
                // A missing tracking path gives null. A missing block flag reads as false, so
                // trackingEnabled is true unless the caller passes true.
                val trackingPath = intent.getParcelableExtra<Parcelable>(EXTRA_TRACKING_PATH) as? TrackingPath
                // Blocked dialogs also keep the rating layer away.
                val trackingEnabled = !intent.getBooleanExtra(EXTRA_BLOCK_DIALOGS, false)
                return viewModelFactory.create(entryPoint, trackingPath, trackingEnabled) as T
            }
        }
    }

    /**
     * Injection runs before super.onCreate and before viewModel is first read, because the lazy
     * factory reads viewModelFactory and the observer uses navigator. If the application lacks
     * PersonalityComponentProvider, an IllegalStateException naming both classes is thrown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as? PersonalityComponentProvider
            ?: throw IllegalStateException("${application.javaClass.simpleName} does not implement ${PersonalityComponentProvider::class.java.simpleName}"))
            .personalityComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = ContainerIds.fragmentContainer })

        // Registered before loadInitialState and bound to this activity's lifecycle, so the first
        // event reaches the navigator.
        viewModel.navigationEvents.observe(this) { event ->
            navigator.handleEvent(supportFragmentManager, event, this)
        }
        // A recreated activity keeps its fragments, so the first screen is only chosen once.
        if (savedInstanceState == null) {
            viewModel.loadInitialState()
        }
    }

    companion object {
        const val EXTRA_PARAMS = "analysis_params"
        const val EXTRA_TRACKING_PATH = "tracking_path_params"
        const val EXTRA_BLOCK_DIALOGS = "block_dialogs"
    }
}
