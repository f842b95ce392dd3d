// Stand-in for drake BRV's PageRefreshLayout (not served by Maven Central): SmartRefreshLayout with
// onRefresh / onLoadMore blocks.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleComponent

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    /**
     * Only wraps SmartRefreshLayout's listener; BRV's PageRefreshLayout also resets a page index
     * on refresh, which this stub lacks.
     */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        setOnRefreshListener { block() }
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        setOnLoadMoreListener { block() }
        return this
    }

    /** SmartRefreshLayout loads more only with a footer; an empty one is used when none is set or created. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (refreshFooter == null) setRefreshFooter(EmptyFooter(context))
    }

    private class EmptyFooter(context: Context) : SimpleComponent(context, null, 0), RefreshFooter
}
