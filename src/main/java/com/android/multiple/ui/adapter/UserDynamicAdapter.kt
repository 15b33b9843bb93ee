/*
 * Renders a user's posts in three layouts chosen by each entity's item type: text only, one sized
 * image, or an image grid. A full bind sets content, date and like state, and the UPDATE_PRAISE
 * payload refreshes only the like views after updatePraise. Image taps fill one shared LocalMedia
 * list and open the preview from it.
 */
package com.android.multiple.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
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
import java.math.BigDecimal
import unnamed.DynamicEntity

class UserDynamicAdapter : BaseMultiItemQuickAdapter<DynamicEntity, BaseViewHolder>(null) {
    companion object {
        const val TEXT = 0
        const val IMAGE = 1
        const val MULTIPLE_IMAGE = 2
        const val UPDATE_PRAISE = "update_praise"
    }

    /**
     * Scratch list shared by all rows. It is cleared and refilled on every tap before previewImage
     * is called, so it only ever holds the tapped post's images.
     */
    private val dynamicImages by lazy { arrayListOf<LocalMedia>() }

    /**
     * Maps each view type constant to its layout. An entity whose type is not registered here has
     * no layout.
     */
    init {
        addItemType(TEXT, R.layout.item_mine_dynamic_layout)
        addItemType(IMAGE, R.layout.item_mine_dynamic_single_image_layout)
        addItemType(MULTIPLE_IMAGE, R.layout.item_mine_dynamic_multiple_image_layout)
    }

    /**
     * Payload path for updatePraise. It rewrites only the like count and icon, so images and
     * content are not reloaded.
     */
    override fun convert(holder: BaseViewHolder, item: DynamicEntity, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                UPDATE_PRAISE -> {
                    // likeNum is a string; when it is empty or exactly "0", a fixed label is shown
                    // instead of a number.
                    holder.setText(
                        R.id.btn_like,
                        if (!TextUtils.isEmpty(item.likeNum) && item.likeNum != "0") item.likeNum else "点赞"
                    ).setImageResource(
                        R.id.aiv_like_state,
                        if (item.isMyLike) R.mipmap.ic_like else R.mipmap.ic_not_like
                    )
                }
            }
        }
    }

    /**
     * Full bind. Common fields are set for every type, and then the view type decides whether a
     * single image or a grid is added.
     */
    override fun convert(holder: BaseViewHolder, item: DynamicEntity) {
        holder.getView<CollapsibleTextView>(R.id.tv_content).setText(
            item.dynamicsTitleContent.stringIfNull(),
            2,
            Color.WHITE,
            ContextCompat.getColor(context, R.color.color_FFCCF656),
            2
        )
        // The content view is hidden when the title content is null or empty, after
        // CollapsibleTextView has been given the empty-safe string.
        holder
            .setText(
                R.id.tv_date,
                TimeUtils.millis2String(item.createTimeStamp, "yyyy-MM-dd HH:mm")
            )
            .setGone(R.id.tv_content, item.dynamicsTitleContent.isNullOrEmpty())
            .setText(
                R.id.btn_like,
                if (!TextUtils.isEmpty(item.likeNum) && item.likeNum != "0") item.likeNum else "点赞"
            )
            .setImageResource(
                R.id.aiv_like_state,
                if (item.isMyLike) R.mipmap.ic_like else R.mipmap.ic_not_like
            )
        // TEXT has no branch, so only the common fields above apply to it.
        when (holder.itemViewType) {
            IMAGE -> {
                item.dynamicsImgesList?.let {
                    // Only the first image of the list is shown in the single-image layout.
                    val imageUrlEntity = it[0]
                    imageUrlEntity?.let {
                        val imageView = holder.getView<ImageFilterView>(R.id.iv_image)
                        var maxSize: Int
                        // Width and height are compared as BigDecimal values. For example,
                        // 1080x1080 counts as square and gets a 150dp box, while 1080x1920 gets
                        // 200dp.
                        when {
                            //宽高相等  正方形
                            BigDecimal(imageUrlEntity.width)
                                .compareTo(BigDecimal(imageUrlEntity.height)) == 0 -> {
                                maxSize = SizeUtils.dp2px(150f)
                            }
                            else -> {
                                maxSize = SizeUtils.dp2px(200f)
                            }
                        }
                        // GIFs are always forced to 150dp square regardless of shape; other images
                        // use maxSize for both override dimensions.
                        Glide.with(context).load(imageUrlEntity.url).override(
                            if (imageUrlEntity.url.lowercase()
                                    .endsWith(".gif")
                            ) SizeUtils.dp2px(150f) else maxSize,
                            if (imageUrlEntity.url.lowercase()
                                    .endsWith(".gif")
                            ) SizeUtils.dp2px(150f) else maxSize
                        )
                            .error(R.mipmap.ic_avatar_placeholder)
                            .into(imageView)
                        // Preview of the single image: the shared list is reset to just this URL
                        // and opened at index 0.
                        imageView.setNbOnClickListener {
                            val localMedia = LocalMedia.generateHttpAsLocalMedia(imageUrlEntity.url)
                            dynamicImages.clear()
                            dynamicImages.add(localMedia)
                            context.previewImage(0, dynamicImages)
                        }
                    }
                }
            }
            // A fresh DynamicImageAdapter and GridLayoutManager are created on every bind of this
            // row.
            MULTIPLE_IMAGE -> {
                val recyclerView = holder.getView<RecyclerView>(R.id.recycler_image)
                val imageAdapter = DynamicImageAdapter()
                // Posts with 2 or 4 images use 2 columns, giving a 2x1 or 2x2 grid; any other
                // count, including null, uses 3 columns.
                recyclerView.layoutManager = GridLayoutManager(
                    context,
                    if (item.dynamicsImgesList?.size == 2 || item.dynamicsImgesList?.size == 4) 2
                    else 3
                )
                recyclerView.adapter = imageAdapter
                // On tap, every image URL of this post is converted to LocalMedia and the preview
                // opens at the tapped grid position, so the index lines up with the list order.
                imageAdapter.setNbOnItemClickListener { _, _, position ->
                    dynamicImages.clear()
                    item.dynamicsImgesList?.forEach {
                        dynamicImages.add(LocalMedia.generateHttpAsLocalMedia(it.url))
                    }
                    context.previewImage(position, dynamicImages)
                }
                imageAdapter.setList(item.dynamicsImgesList)
            }
        }
    }

    /**
     * Callers change the entity's likeNum and isMyLike first, then call this to trigger the
     * payload bind above.
     */
    fun updatePraise(position: Int) {
        notifyItemChanged(position, UPDATE_PRAISE)
    }
}
