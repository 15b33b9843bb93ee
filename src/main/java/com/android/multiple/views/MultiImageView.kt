/*
 * A LinearLayoutCompat that keeps a private list of Int values. Each setList call clears it and
 * copies the given elements in, so later changes to the caller's list are not seen.
 */
package com.android.multiple.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

class MultiImageView:LinearLayoutCompat {

    private val imageList by lazy {
        mutableListOf<Int>()
    }

    /**
     * Private, so outside code must pass XML attributes.
     */
    private constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet):super(context, attrs)
    constructor(context:Context, attrs: AttributeSet, def:Int):super(context, attrs, def)


    fun setList(list:List<Int>){
        imageList.clear()
        imageList.addAll(list)
    }

}
