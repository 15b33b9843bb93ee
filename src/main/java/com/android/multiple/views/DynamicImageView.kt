/*
 * Shows a list of ImageEntity pictures as rows of rounded, centre-cropped ImageFilterViews loaded
 * by Glide inside this vertical LinearLayoutCompat. setList stores the list and rebuilds the
 * children at once. A runnable posted from the constructor rebuilds them again later on the UI
 * thread, because the grid cases size each cell from the view's width, which is 0 before its first
 * layout. The arrangement depends on the count: one image keeps its proportions within a 200dp
 * box, two or four images form two-per-row squares, and any other count forms three-per-row
 * squares.
 */
package com.android.multiple.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.android.multiple.entity.ImageEntity
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide

/**
 * @desc 动态图片view
 */
class DynamicImageView : LinearLayoutCompat {
    /**
     * Pixel caps used only by the single-image case.
     */
    private var maxWidth = SizeUtils.dp2px(200f)
    private var maxHeight = SizeUtils.dp2px(200f)

    /**
     * Null until setList is called, so the posted rebuild does nothing if no list has been given
     * yet.
     */
    private var data : List<ImageEntity>?=null

    private var isLayout = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, def: Int) : super(context, attrs, def) {
        initLayoutParams()
        initListener()
    }

    fun setList(list: List<ImageEntity>){
        this.data = list
        // Old rows are removed first so that repeated calls do not stack grids.
        if (childCount>0) removeAllViews()
        if (!data.isNullOrEmpty()){
            initDataToView()
        }
        requestLayout()
    }

    private fun initLayoutParams(){
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    private fun initListener(){
        post {
            isLayout = true

            if (childCount>0) removeAllViews()
            if (!data.isNullOrEmpty()){
                initDataToView()
            }
        }
    }

    private fun initDataToView(){
        data?.let {
            // An empty list builds no rows.
            if (it.isNullOrEmpty()) return@let
            // One LayoutParams instance is shared by every row: full width with 4dp above and
            // below. Changing it would affect all rows at once.
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f))
            var rowLayout = LinearLayoutCompat(context)
            rowLayout.layoutParams = layoutParams
            rowLayout.orientation = HORIZONTAL
            var imageLayoutParams : LayoutParams
            // Counts of 3, 5 or more fall into the else branch.
            when(data?.size){
                1->{
                    try {
                        // Missing sizes become 0. If both are 0, the equal branch gives a 0x0
                        // image.
                        val imageWidth: Int = data?.get(0)?.width?.toInt() ?: 0
                        val imageHeight = data?.get(0)?.height?.toInt() ?: 0
                        // If maxWidth is 600 px, an 800x400 image becomes 600x300. A 300x900 image
                        // with maxHeight 600 becomes 200x600. A square larger than the cap uses
                        // both caps.
                        imageLayoutParams = if (imageWidth>imageHeight){
                            if (imageWidth>maxWidth){
                                LayoutParams(maxWidth, (maxWidth*(imageHeight*1f/imageWidth)).toInt())
                            } else LayoutParams(imageWidth, imageHeight)
                        } else if (imageWidth<imageHeight) {
                            if (imageHeight>maxHeight) LayoutParams(((maxHeight*(imageWidth*1f/imageHeight)).toInt()), maxHeight)
                            else LayoutParams(imageWidth, imageHeight)
                        } else {
                            if (imageHeight>maxHeight) LayoutParams(maxWidth, maxHeight)
                            else LayoutParams(imageWidth, imageHeight)
                        }
                        //宽大于高 取宽 然后等比缩放高
                        imageLayoutParams.setMargins(SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f), 0)
                        // The row is added before its image. If an exception is thrown here, it is
                        // only printed, and any row already added stays empty.
                        addView(rowLayout)
                        val child = ImageFilterView(context)
                        child.scaleType=ImageView.ScaleType.CENTER_CROP
                        child.layoutParams=imageLayoutParams
                        // Every image gets a 12dp corner radius.
                        child.round = SizeUtils.dp2px(12f).toFloat()
                        Glide.with(context).load(data!![0].url).into(child)
                        rowLayout.addView(child)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Each cell also has 4dp left and right margins, so two cells plus 16dp fill the
                // width. For example, a width of 1080 px at density 3 gives (1080−48)/2 = 516 px
                // per side.
                2-> {
                    //图片裁剪成正方形
                    imageLayoutParams = LayoutParams(
                        (width - SizeUtils.dp2px(16f)) / 2,
                        (width - SizeUtils.dp2px(16f)) / 2
                    )
                    imageLayoutParams.setMargins(SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f), 0)
                    addView(rowLayout)
                    data?.forEach { imageModel ->
                        val child = ImageFilterView(context)
                        child.scaleType = ImageView.ScaleType.CENTER_CROP
                        child.layoutParams = imageLayoutParams
                        child.round = SizeUtils.dp2px(12f).toFloat()
                        Glide.with(context).load(imageModel.url).into(child)
                        rowLayout.addView(child)
                    }
                }
                // Index 2 starts the second row, which gives a 2x2 grid.
                4->{
                    imageLayoutParams = LayoutParams(
                        (width - SizeUtils.dp2px(16f)) / 2,
                        (width - SizeUtils.dp2px(16f)) / 2
                    )
                    imageLayoutParams.setMargins(SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f), 0)
                    addView(rowLayout)
                    data?.forEachIndexed { index,imageModel ->
                        if (index%2==0&&index!=0) {
                            // All images share imageLayoutParams, just as all rows share
                            // layoutParams.
                            rowLayout = LinearLayoutCompat(context)
                            rowLayout.layoutParams = layoutParams
                            rowLayout.orientation = HORIZONTAL
                            addView(rowLayout)
                        }
                        val child = ImageFilterView(context)
                        child.scaleType = ImageView.ScaleType.CENTER_CROP
                        child.layoutParams = imageLayoutParams
                        child.round = SizeUtils.dp2px(12f).toFloat()
                        Glide.with(context).load(imageModel.url).into(child)
                        rowLayout.addView(child)
                    }
                }
                else->{
                    // Three cells with 8dp of horizontal margin each take up 24dp. At a width of
                    // 1080 px and density 3, this gives (1080−72)/3 = 336 px per side.
                    imageLayoutParams = LayoutParams(
                        (width - SizeUtils.dp2px(24f)) / 3,
                        (width - SizeUtils.dp2px(24f)) / 3
                    )
                    imageLayoutParams.setMargins(SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f), 0)
                    addView(rowLayout)
                    // A new row starts at every third index, so 5 images give rows of 3 and 2.
                    data?.forEachIndexed { index, imageModel ->
                        if (index%3==0&&index!=0) {
                            rowLayout = LinearLayoutCompat(context)
                            rowLayout.layoutParams = layoutParams
                            rowLayout.orientation = HORIZONTAL
                            addView(rowLayout)
                        }
                        val child = ImageFilterView(context)
                        child.scaleType = ImageView.ScaleType.CENTER_CROP
                        child.layoutParams = imageLayoutParams
                        child.round = SizeUtils.dp2px(12f).toFloat()
                        Glide.with(context).load(imageModel.url).into(child)
                        rowLayout.addView(child)
                    }
                }
            }
        }
    }
}
