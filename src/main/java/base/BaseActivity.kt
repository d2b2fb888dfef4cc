/*
 * Gives activities an injected translator and a way to fetch the root of the layout they set.
 */
package base

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import de.bravivan.contract.translation.domain.Translator
import javax.inject.Inject

/**
 * Common base of the app's activities that are not part of the login flow: the translations of
 * their menus and texts, set by the activity's component.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Set by injection; reading it before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var translations: Translator

    /** The root view of the layout the activity set. */
    fun getRootView(): View = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
}
