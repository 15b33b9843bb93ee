package com.android.multiple.ui.chat.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value to it.
 */
class LiveDataObserverAdapter(function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    private val function = function

    override final fun onChanged(value: Any?) {
        function(value)
    }

    override final fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hash code follow the wrapped function. Two adapters around the same
        // function are equal, so the second can stand in for the first when removing an observer.
        if ((other !is Observer<*>) || (other !is FunctionAdapter)) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
