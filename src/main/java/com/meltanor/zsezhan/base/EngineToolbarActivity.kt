/*
 * Every subclass shares one shell: a title bar above a content frame that receives its layout.
 * onCreate wires the bar and inflates the content before initView and initData, so both hooks can
 * use binding and toolbarBinding.
 */
package com.meltanor.zsezhan.base

import android.os.Bundle
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.databinding.LayoutEngineToolbarBinding

/**
 * A page under a title bar: layoutId is inflated into its binding below the bar, whose back button
 * finishes the page and whose text follows the activity title.
 */
abstract class EngineToolbarActivity<B : ViewDataBinding>(@LayoutRes val layoutId: Int) : AppCompatActivity() {
    lateinit var binding: B
    lateinit var toolbarBinding: LayoutEngineToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_engine_toolbar)
        toolbarBinding = LayoutEngineToolbarBinding.bind(findViewById(R.id.actionbar))
        // throttleClick drops a second tap within 500 ms, so a quick double tap runs finish once.
        toolbarBinding.actionLeft.throttleClick { finish() }
        // Takes the title as it stands now; later changes arrive through onTitleChanged.
        toolbarBinding.actionTitle.text = title
        binding = DataBindingUtil.inflate(layoutInflater, layoutId, findViewById<FrameLayout>(R.id.fl_content), true)
        initView()
        initData()
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // A title change before onCreate has bound the bar would hit an unset lateinit; the check
        // skips it, and the copy made in onCreate picks the title up.
        if (::toolbarBinding.isInitialized) toolbarBinding.actionTitle.text = title
    }

    abstract fun initView()

    abstract fun initData()
}
