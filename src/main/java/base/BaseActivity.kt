package base

import androidx.appcompat.app.AppCompatActivity

/**
 * Common base of the app's activities that are not part of the login flow.
 */
abstract class BaseActivity : AppCompatActivity()
