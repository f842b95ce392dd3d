/*
 * Subclasses supply only the layout and two hooks; binding is assigned in onCreateView, so it is
 * ready by the time either hook runs.
 */
package com.meltanor.zsezhan.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Inflates layoutId into its binding, then runs initView and initData once the view exists.
 */
abstract class EngineFragment<B : ViewDataBinding>(@LayoutRes val layoutId: Int) : Fragment(layoutId) {
    /**
     * Reading it before onCreateView has run throws.
     */
    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()
}
