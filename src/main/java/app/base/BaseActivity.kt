package app.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities that are not hosts of the navigation graph.
 */
abstract class BaseActivity : AppCompatActivity()
