/*
 * Callback interface with two parameterless methods, onEnable and unEnable, for implementers to
 * supply.
 */
package com.meltanor.zsezhan.clean.base

interface CallBack {

    fun onEnable()

    fun unEnable()

}
