/*
 * Adapts a Kotlin lambda to a LiveData Observer, with equality and hashing based on the wrapped
 * function.
 */
package com.android.multiple.ui.mine

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

//观察者
internal class UserDetailObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Two wrappers of the same lambda compare equal.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(data: Any?) {
        function(data)
    }
}
