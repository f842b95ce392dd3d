package com.meltanor.zsezhan.clean.utils

import androidx.annotation.StringRes
import com.meltanor.zsezhan.ContactAssistantApplication

/**
 * A string resource of the app, formatted with args.
 */
fun getString(@StringRes id: Int, vararg args: Any): String =
    ContactAssistantApplication.mContext.getString(id, *args)
