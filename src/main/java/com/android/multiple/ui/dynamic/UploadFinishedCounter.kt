/*
 * Suspend callback that adds one to a shared counter and passes the new total to the activity's
 * checkUploadCompleted; the counter must already hold a value.
 */
package com.android.multiple.ui.dynamic

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class UploadFinishedCounter(
    private val count: AtomicReference<Int?>,
    private val activity: DynamicReleaseActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        count.set(count.get()!! + 1)
        activity.checkUploadCompleted(count.get()!!)
    }
}
