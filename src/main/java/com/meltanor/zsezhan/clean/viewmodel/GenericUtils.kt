/*
 * Reflection helpers that let a generic base screen find its view model class and build its
 * binding from its own type arguments.
 */
package com.meltanor.zsezhan.clean.viewmodel

import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Class arguments of the first generic superclass of obj's class, e.g. the view model and binding
 * of BaseActivity<PictureViewModel, ActivityPictureSelectBinding>.
 */
private fun typeArguments(obj: Any): List<Class<*>> {
    // Climbs from the concrete class until a parameterized superclass appears, so non-generic
    // subclasses in between are skipped.
    var type = obj.javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            // Arguments that are not plain classes, such as type variables, are dropped.
            return type.actualTypeArguments.filterIsInstance<Class<*>>()
        }
        // The cast holds because a superclass type that is not parameterized is a Class.
        type = (type as Class<*>).genericSuperclass
    }
    return emptyList()
}

/**
 * Null when no type argument extends ViewModel.
 */
@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> getViewModelClazz(obj: Any): Class<VM>? =
    typeArguments(obj).firstOrNull { ViewModel::class.java.isAssignableFrom(it) } as Class<VM>?

/**
 * Calls the static inflate(LayoutInflater) of obj's binding class.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateWithGeneric(obj: Any, inflater: LayoutInflater): VB =
    typeArguments(obj).first { ViewBinding::class.java.isAssignableFrom(it) }
        .getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, inflater) as VB
