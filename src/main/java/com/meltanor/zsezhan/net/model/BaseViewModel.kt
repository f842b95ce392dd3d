package com.meltanor.zsezhan.net.model

import androidx.lifecycle.ViewModel

/**
 * The type of the m variable of the data-bound layouts.
 */
open class BaseViewModel : ViewModel()
