// Stand-in for tiamosu's FlySupportActivity (not served by Maven Central); the app uses it as a plain base activity.
package com.tiamosu.navigation.page

import androidx.appcompat.app.AppCompatActivity

open class FlySupportActivity : AppCompatActivity()
