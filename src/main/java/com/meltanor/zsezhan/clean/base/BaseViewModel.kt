/*
 * Common ViewModel base type that every BaseViewModelActivity's ViewModel parameter must extend.
 */
package com.meltanor.zsezhan.clean.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
