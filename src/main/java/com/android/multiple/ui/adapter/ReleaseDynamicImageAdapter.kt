/*
 * Shows the images picked for a new post, with an upload status over each one. imageUpload writes
 * a state code into the item's customData and sends UPLOAD_IMAGE, and the payload convert turns
 * that code into a colored label. The full convert only loads the picture.
 */
package com.android.multiple.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.android.multiple.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia

class ReleaseDynamicImageAdapter :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_dynamic_image_layout, null) {

    companion object {

        const val UPLOAD_IMAGE = "upload_image"
    }

    private var position = -1

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        // compressPath is used only when isCompressed is set; otherwise the original path loads.
        Glide.with(context)
            .load(if (item.isCompressed) item.compressPath else item.path)
            .into(holder.getView<ImageView>(R.id.iv_image))
    }

    override fun convert(
        holder: BaseViewHolder,
        item: LocalMedia,
        payloads: List<Any>,
    ) {
        payloads.forEach {
            if (UPLOAD_IMAGE == it) {
                // An empty customData hides the label; a value other than "0", "1" or "2" leaves
                // it visible with its earlier text.
                holder.setGone(R.id.tv_state, TextUtils.isEmpty(item.customData))
                // Failure ("0") has its own color, while uploading ("1") and success ("2") share
                // one color.
                when (item.customData) {
                    "0" -> {
                        holder.setText(R.id.tv_state, "上传失败")
                            .setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.color_FFF65656))
                    }

                    "1" -> {
                        holder.setText(R.id.tv_state, "上传中...")
                            .setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.color_FFCCF656))
                    }

                    "2" -> {
                        holder.setText(R.id.tv_state, "上传成功")
                            .setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.color_FFCCF656))
                    }
                }
            }
        }
    }

    fun imageUpload(position: Int, state: String) {
        this.position = position
        // position must be a valid index into data; the code stays on the LocalMedia item, but
        // only the payload path draws it.
        data[position].customData = state
        notifyItemChanged(position, UPLOAD_IMAGE)
    }
}
