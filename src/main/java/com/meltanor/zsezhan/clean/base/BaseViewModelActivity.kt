/*
 * Base activity that builds its binding and ViewModel from its generic type parameters and then
 * runs subclass setup in a fixed order. onCreate sets the content view, creates the ViewModel, and
 * calls initActivityView and then createActivityObserver. loadData runs once, on the first
 * onResume.
 */
package com.meltanor.zsezhan.clean.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.tiamosu.navigation.page.FlySupportActivity
import com.meltanor.zsezhan.clean.viewmodel.getViewModelClazz
import com.meltanor.zsezhan.clean.viewmodel.inflateWithGeneric

abstract class BaseViewModelActivity<ViewModel : BaseViewModel, T : ViewBinding> :
    FlySupportActivity() {
    protected lateinit var mContext: Context
    protected lateinit var mActivity: AppCompatActivity
    lateinit var mViewModel: ViewModel
    lateinit var mViewBind: T

    private var isLazyLoadData = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        mContext = this
        // The binding's root is used when initDataBind returns one. A subclass that returns null
        // falls back to getLayoutId, and then mViewBind is set only if the subclass sets it.
        initDataBind()?.run {
            setContentView(this)
        } ?: setContentView(getLayoutId())
        init(savedInstanceState)
    }

    /**
     * The ViewModel is created before the view and observer hooks run, so both can use mViewModel.
     */
    private fun init(savedInstanceState: Bundle?) {
        //初始化ViewModel
        mViewModel = createViewModel()
        //初始化View
        initActivityView(savedInstanceState)
        //创建LiveData数据观察者
        createActivityObserver()
    }

    /**
     * ViewModelProvider scopes the ViewModel to this activity, and the !! throws if
     * getViewModelClazz returns null.
     */
    private fun createViewModel(): ViewModel {
        //实例化ViewModel对象
        return ViewModelProvider(this).get(getViewModelClazz(this)!!)
    }

    abstract fun getLayoutId(): Int

    open fun initDataBind(): View? {
        mViewBind = inflateWithGeneric(this, layoutInflater)
        return mViewBind.root
    }

    /**
     * 创建view视图，包括View的findViewById和View的事件设置等操作
     */
    abstract fun initActivityView(savedInstanceState: Bundle?)

    /**
     * 创建视图的观察者，对ViewModel内被观察对象值的变化，作出回调
     */
    abstract fun createActivityObserver()

    /**
     * 初始化数据，首次onResume时懒加载调用
     */
    open fun loadData() {

    }

    private fun onLazyLoadData() {
        // The flag lets loadData run on the first onResume only; later resumes skip it until
        // onDestroy sets the flag back.
        if (!isLazyLoadData) {
            return
        }
        isLazyLoadData = false
        loadData()
    }

    override fun onResume() {
        super.onResume()
        onLazyLoadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        //Activity被销毁时是否再开启懒加载
        isLazyLoadData = true
    }
}
