/*
 * Creates a new AmountAdapter on each invocation, serving as a factory function.
 */
package com.android.multiple.ui.mine

import com.android.multiple.ui.adapter.AmountAdapter

internal object AmountAdapterCreator : () -> AmountAdapter {
    override fun invoke(): AmountAdapter {
        return AmountAdapter()
    }
}
