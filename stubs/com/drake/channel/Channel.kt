// Stand-in for drake channel (not served by Maven Central): an in-process tag bus on the main thread.
package com.drake.channel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

private val tagFlow = MutableSharedFlow<String>(extraBufferCapacity = 64)

/** Delivers tag to every receiver currently listening for it. */
fun sendTag(tag: String) {
    tagFlow.tryEmit(tag)
}

/** Runs block on the main thread for each sent tag in tags, until the owner is destroyed. */
fun LifecycleOwner.receiveTag(
    vararg tags: String?,
    block: suspend CoroutineScope.(tag: String) -> Unit
): Job = lifecycleScope.launch {
    tagFlow.collect { tag ->
        if (tag in tags) launch { block(tag) }
    }
}
