/*
 * Binds a feed of posts into one of three row layouts chosen by each entity's item type: text
 * only, a single image, or an image grid. The full bind sets the follow and chat buttons, the like
 * count and icon, the nickname, the time, the collapsible content and the avatar, then loads
 * images and wires preview taps according to the type. Partial binds keyed by UPDATE_FOLLOW or
 * UPDATE_PRAISE redraw only the follow button or the like views, without reloading images. The
 * list type given to setListType decides button visibility, and preview taps share one
 * dynamicImages list that is cleared and refilled before every preview.
 */
package com.android.multiple.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.multiple.R
import com.android.multiple.enum_.DynamicTypeEnum
import com.android.multiple.ext.isHimself
import com.android.multiple.ext.previewImage
import com.android.multiple.ext.formatDynamicTime
import com.android.multiple.ext.stringIfNull
import com.android.multiple.views.CollapsibleTextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbOnItemClickListener
import java.math.BigDecimal
import unnamed.DynamicEntity

/**
 * 动态列表适配器
 */
class DynamicListAdapter : BaseMultiItemQuickAdapter<DynamicEntity, BaseViewHolder>() {

    /**
     * Decides whether the follow and chat buttons show. setListType only stores the value and
     * triggers no redraw, so it should be set before rows are bound, or bound rows keep their old
     * visibility.
     */
    private var type: DynamicTypeEnum = DynamicTypeEnum.ALL_LIST

    companion object {

        /**
         * Item type values, each paired with a layout in init; an entity must report one of them
         * to get a layout.
         */
        const val TEXT = 0
        const val IMAGE = 1
        const val MULTIPLE_IMAGE = 2

        /**
         * Payload keys passed through notifyItem calls so the payload overload of convert touches
         * only the affected views.
         */
        const val UPDATE_FOLLOW = "update_follow"
        const val UPDATE_PRAISE = "update_praise"
    }

    init {
        addItemType(TEXT, R.layout.item_dynamic_text_layout)
        addItemType(IMAGE, R.layout.item_dynamic_single_image_layout)
        addItemType(MULTIPLE_IMAGE, R.layout.item_dynamic_multiple_image_layout)
    }

    override fun convert(holder: BaseViewHolder, item: DynamicEntity) {
        if (type == DynamicTypeEnum.ALL_LIST) {
            // In ALL_LIST the follow button is hidden on the viewer's own posts and whenever
            // followStatus is non-zero; in every other list type it is always hidden.
            holder.setGone(
                R.id.btn_follow,
                isHimself(item.userInfoVo.userId) || item.userInfoVo.followStatus != 0
            )
        } else {
            holder.setGone(R.id.btn_follow, true)
        }
        // The chat button is hidden in ALL_LIST and shown otherwise. The like label falls back to
        // "点赞" when the count is empty or "0"; a count such as "12" is shown as is.
        holder
            .setGone(R.id.btn_chat, type == DynamicTypeEnum.ALL_LIST)
            .setText(
                R.id.btn_like,
                if (TextUtils.isEmpty(item.likeNum) || item.likeNum == "0") {
                    "点赞"
                } else {
                    item.likeNum
                }
            )
            .setText(R.id.tv_nickname, stringIfNull(item.userInfoVo.userNickname))
            .setText(R.id.tv_release_time, formatDynamicTime(item.createTimeStamp))
            .setImageResource(
                R.id.aiv_like_state,
                if (item.isMyLike) R.mipmap.ic_like else R.mipmap.ic_not_like
            )
            .setGone(R.id.tv_content, TextUtils.isEmpty(item.dynamicsTitleContent))
        holder.getView<CollapsibleTextView>(R.id.tv_content)
            .setText(
                stringIfNull(item.dynamicsTitleContent),
                2,
                ContextCompat.getColor(context, R.color.color_B3FFFFFF),
                ContextCompat.getColor(context, R.color.color_FFCCF656),
                0
            )
        Glide.with(context)
            .load(item.userInfoVo.headImage)
            .placeholder(R.mipmap.ic_avatar_placeholder)
            .error(R.mipmap.ic_avatar_placeholder)
            .into(holder.getView<ImageView>(R.id.civ_avatar))
        // 加载图片动态
        when (holder.itemViewType) {
            // 加载单张图片
            IMAGE -> {
                // Only the first image of the list is shown, and a null list shows nothing.
                item.dynamicsImgesList?.let {
                    it[0]?.let { imageEntity ->
                        val imageView: ImageFilterView = holder.getView(R.id.iv_image)
                        // Both sides get the same value, so the image is always square: equal
                        // width and height give 150dp (800x800), and anything else gives 200dp
                        // (800x600). compareTo compares numeric values and ignores scale, so "1.0"
                        // and "1" count as equal.
                        val side = if (BigDecimal(imageEntity.width)
                                .compareTo(BigDecimal(imageEntity.height)) == 0
                        ) {
                            SizeUtils.dp2px(150.0F)
                        } else {
                            SizeUtils.dp2px(200.0F)
                        }
                        // 判断加载的图片是否为gif,如果为gif则强制显示成宽高一致
                        Glide.with(context)
                            .load(imageEntity.url)
                            .override(
                                if (imageEntity.url.lowercase().endsWith(".gif")) {
                                    // A GIF URL is always forced to 150dp square whatever its
                                    // dimensions; lowercasing first lets ".GIF" match too.
                                    SizeUtils.dp2px(150.0F)
                                } else {
                                    side
                                },
                                if (imageEntity.url.lowercase().endsWith(".gif")) {
                                    SizeUtils.dp2px(150.0F)
                                } else {
                                    side
                                }
                            )
                            .error(R.mipmap.ic_avatar_placeholder)
                            .into(imageView)
                        // The shared list is cleared before this single image is added, so images
                        // from an earlier preview never appear.
                        imageView.setNbOnClickListener {
                            val localMedia = LocalMedia.generateHttpAsLocalMedia(imageEntity.url)
                            dynamicImages.clear()
                            dynamicImages.add(localMedia)
                            context.previewImage(0, dynamicImages)
                        }
                    }
                }
            }
            // 加载多张图片
            MULTIPLE_IMAGE -> {
                // A fresh image adapter and listener are made on every bind, so a recycled row
                // never keeps the previous post's images or click handler.
                val recyclerView: RecyclerView = holder.getView(R.id.recycler_image)
                val dynamicImageAdapter = DynamicImageAdapter()
                // Two or four images go in two columns (1x2 or 2x2); any other count, or a null
                // list, uses three columns.
                if (item.dynamicsImgesList != null && item.dynamicsImgesList!!.size == 2) {
                    recyclerView.layoutManager = GridLayoutManager(context, 2)
                } else if (item.dynamicsImgesList != null && item.dynamicsImgesList!!.size == 4) {
                    recyclerView.layoutManager = GridLayoutManager(context, 2)
                } else {
                    recyclerView.layoutManager = GridLayoutManager(context, 3)
                }
                recyclerView.adapter = dynamicImageAdapter
                // The preview list is rebuilt from all of this post's images in list order, so the
                // tapped position points at the matching image.
                dynamicImageAdapter.setNbOnItemClickListener { _, _, position ->
                    // 将网络图片转为动态图片集合后跳转预览图片视图
                    dynamicImages.clear()
                    item.dynamicsImgesList?.forEach {
                        dynamicImages.add(LocalMedia.generateHttpAsLocalMedia(it.url))
                    }
                    context.previewImage(position, dynamicImages)
                }
                dynamicImageAdapter.setList(item.dynamicsImgesList)
            }
        }
    }

    /**
     * Handles each payload key in turn and ignores unknown keys. The data must already hold the
     * new follow state or like values, since this only redraws from the item.
     */
    override fun convert(holder: BaseViewHolder, item: DynamicEntity, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                UPDATE_FOLLOW -> {
                    // Rechecks the follow button using item.userId and followStatus, and still
                    // hides it outside ALL_LIST.
                    if (type == DynamicTypeEnum.ALL_LIST) {
                        holder.setGone(
                            R.id.btn_follow,
                            isHimself(item.userId) || item.userInfoVo.followStatus != 0
                        )
                    } else {
                        holder.setGone(R.id.btn_follow, true)
                    }
                }
                // Applies the same like-label fallback and icon choice as the full bind.
                UPDATE_PRAISE -> {
                    holder
                        .setText(
                            R.id.btn_like,
                            if (TextUtils.isEmpty(item.likeNum) || item.likeNum == "0") {
                                "点赞"
                            } else {
                                item.likeNum
                            }
                        )
                        .setImageResource(
                            R.id.aiv_like_state,
                            if (item.isMyLike) R.mipmap.ic_like else R.mipmap.ic_not_like
                        )
                }
            }
        }
    }

    /**
     * 预览图片屏或者直接显示图片视图的图片集合
     */
    private val dynamicImages by lazy {
        // One list shared by every row, refilled on each tap just before previewImage receives it.
        ArrayList<LocalMedia>()
    }

    /**
     * 刷新关注按钮状态
     */
    fun updateFollow() {
        // Sends UPDATE_FOLLOW to every row, because rows are not tracked by user and each must
        // recheck its own data.
        notifyItemRangeChanged(0, itemCount, UPDATE_FOLLOW)
    }

    /**
     * 设置列表类型
     *
     * @param type 值 [DynamicTypeEnum]
     */
    fun setListType(type: DynamicTypeEnum) {
        // Stores the type only; bound rows are not redrawn.
        this.type = type
    }


}
