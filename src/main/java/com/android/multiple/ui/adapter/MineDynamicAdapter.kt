/*
 * Binds the user's own dynamic posts into three row layouts, picked by item type: text only, a
 * single image, or an image grid. A full bind fills in the content, date and like state, then adds
 * the part for that type. updatePraise later redraws only the like views through the UPDATE_PRAISE
 * payload. Each image tap refills the shared dynamicImages list from the tapped row's URLs and
 * passes it to previewImage.
 */
package com.android.multiple.ui.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.multiple.R
import com.android.multiple.ext.previewImage
import com.android.multiple.ext.stringIfNull
import com.android.multiple.views.CollapsibleTextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbOnItemClickListener
import unnamed.DynamicEntity
import java.math.BigDecimal
import java.util.Locale

class MineDynamicAdapter : BaseMultiItemQuickAdapter<DynamicEntity, BaseViewHolder>(null) {

    companion object {
        /**
         * The payload convert redraws the like button only when it gets this marker, which
         * updatePraise sends.
         */
        const val UPDATE_PRAISE = "update_praise"

        const val TEXT = 0

        const val IMAGE = 1

        const val MULTIPLE_IMAGE = 2
    }

    /**
     * One list object serves every row; each tap clears and refills it, so it holds only the last
     * tapped row's images.
     */
    private val dynamicImages by lazy {
        arrayListOf<LocalMedia>()
    }

    init {
        addItemType(TEXT, R.layout.item_mine_dynamic_layout)
        addItemType(IMAGE, R.layout.item_mine_dynamic_single_image_layout)
        addItemType(MULTIPLE_IMAGE, R.layout.item_mine_dynamic_multiple_image_layout)
    }

    /**
     * Partial bind that leaves content, date and images untouched; any payload other than
     * UPDATE_PRAISE is ignored.
     */
    override fun convert(holder: BaseViewHolder, item: DynamicEntity, payloads: List<Any>) {
        payloads.forEach {
            if (it == UPDATE_PRAISE) {
                // A missing or "0" like count shows the label instead of a number; likeNum "12"
                // shows 12, "0" shows the label.
                holder.setText(R.id.btn_like, if (!TextUtils.isEmpty(item.likeNum) && "0" != item.likeNum) item.likeNum else "点赞")
                    .setImageResource(R.id.aiv_like_state,
                        if (item.isMyLike) R.mipmap.ic_like else R.mipmap.ic_not_like)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: DynamicEntity) {
        holder.getView<CollapsibleTextView>(R.id.tv_content).setText(item.dynamicsTitleContent.stringIfNull(), 2, -1,
            ContextCompat.getColor(context, R.color.color_FFCCF656), 2)
        // createTimeStamp is read as milliseconds; the content view is hidden when the raw title
        // is empty.
        holder.setText(R.id.tv_date, TimeUtils.millis2String(item.createTimeStamp, "yyyy-MM-dd HH:mm"))
            .setGone(R.id.tv_content, TextUtils.isEmpty(item.dynamicsTitleContent))
            .setText(R.id.btn_like, if (!TextUtils.isEmpty(item.likeNum) && "0" != item.likeNum) item.likeNum else "点赞")
            .setImageResource(R.id.aiv_like_state, if (item.isMyLike) R.mipmap.ic_like else R.mipmap.ic_not_like)
        // TEXT rows need nothing beyond the shared binding above.
        when (holder.itemViewType) {
            IMAGE -> {
                // Only the first image of the list is shown; a null list leaves the image view
                // unbound.
                item.dynamicsImgesList?.get(0)?.let {
                    val imageView = holder.getView<ImageFilterView>(R.id.iv_image)
                    // square images get the smaller size, GIFs always use it
                    val defaultSize = if (BigDecimal(it.width).compareTo(BigDecimal(it.height)) == 0) {
                        SizeUtils.dp2px(150f)
                    } else {
                        SizeUtils.dp2px(200f)
                    }
                    // The same size goes in as both width and height; the .gif check ignores case,
                    // so PHOTO.GIF also gets 150dp.
                    Glide.with(context).load(it.url).override(if (it.url.lowercase(Locale.ROOT).endsWith(".gif"))
                        SizeUtils.dp2px(150f) else defaultSize, if (it.url.lowercase(Locale.ROOT)
                            .endsWith(".gif")
                    ) SizeUtils.dp2px(150f) else defaultSize)
                        .error(R.mipmap.ic_avatar_placeholder).into(imageView)
                    // Preview starts at index 0 of a one-element list made from this image's URL.
                    imageView.setNbOnClickListener {
                        dynamicImages.clear()
                        dynamicImages.add(LocalMedia.generateHttpAsLocalMedia(it.url))
                        previewImage(context, 0, dynamicImages)
                    }
                }
            }

            MULTIPLE_IMAGE -> {
                // A new adapter and layout manager are made on every bind, so a recycled row keeps
                // no grid state.
                val rv = holder.getView<RecyclerView>(R.id.recycler_image)
                val adapter = DynamicImageAdapter()
                // Two or four images use two columns and any other count uses three; 4 images form
                // a 2x2 grid.
                rv.layoutManager = GridLayoutManager(context,
                    if (item.dynamicsImgesList?.size == 2 || item.dynamicsImgesList?.size == 4) 2 else 3)
                rv.adapter = adapter
                // The clicked position indexes the rebuilt URL list, which keeps the item's image
                // order, so preview opens on the tapped image.
                adapter.setNbOnItemClickListener { _, _, position ->
                    dynamicImages.clear()
                    item.dynamicsImgesList?.forEach {
                        dynamicImages.add(LocalMedia.generateHttpAsLocalMedia(it.url))
                    }
                    previewImage(context, position, dynamicImages)
                }
                adapter.setList(item.dynamicsImgesList)
            }
        }
    }

    fun updatePraise(position: Int) {
        notifyItemChanged(position, UPDATE_PRAISE)
    }
}
