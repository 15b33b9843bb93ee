/*
 * Manages the user's image wall: listing images, uploading a picked image to Alibaba Cloud OSS,
 * registering it with the backend, removing images and previewing them. start loads the list and
 * an OSS credential. The footer opens a single-image picker, and checkOss either uploads with the
 * cached credential or first fetches a new one. After OSS returns a URL, requestUploadUserImage
 * reports it, and a successful report reloads the list. checkUserImage runs after every list
 * change and shows the add footer only while fewer than five images exist.
 */
package com.android.multiple.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityUploadUserImageBinding
import com.android.multiple.entity.AliOssEntity
import com.android.multiple.entity.UserImageEntity
import com.android.multiple.enum_.PermissionEnum
import com.android.multiple.helper.OssHelper
import com.android.multiple.listener.PermissionListener
import com.android.multiple.listener.UploadListener
import com.android.multiple.mvp.contract.UploadUserImageContract
import com.android.multiple.mvp.presenter.UploadUserImagePresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.adapter.ImagePhotoAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbOnItemChildClickListener
import com.me.applibrary.ext.setNbOnItemClickListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import unnamed.GlideEngine

class UploadUserImageActivity :
    FaceMvpActivity<ActivityUploadUserImageBinding, UploadUserImageContract.Presenter>(),
    UploadUserImageContract.View {


    /**
     * Cached credential: aliOssResult sets it on success and checkOss reads it.
     */
    private var ossEntity: AliOssEntity? = null
    /**
     * Inflated without a parent; checkUserImage attaches it to the adapter or detaches it.
     */
    private val footerView: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.layout_image_photo_footer, null)
    }

    private val adapter by lazy {
        ImagePhotoAdapter()
    }

    override fun getViewBinding(): ActivityUploadUserImageBinding {
        return ActivityUploadUserImageBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): UploadUserImageContract.Presenter {
        return UploadUserImagePresenter()
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        mBind.recyclerImage.adapter = adapter
        adapter.setFooterViewAsFlow(true)
        initListener()
    }

    private fun initListener() {
        mBind.aivBack.setNbOnClickListener {
            finish()
        }
        footerView.setNbOnClickListener {
            // With storage permission the picker opens at once; otherwise the dialog opens it only
            // after the permission is granted.
            if (checkedStoragePermission()) {
                selectImage()
            } else {
                showPermissionDialog(PermissionEnum.IMAGE_WALL, object : PermissionListener {
                    override fun onSuccess() {
                        selectImage()
                    }

                    override fun onFailed() {
                        showToast("没有权限,请在系统设置中开启权限")
                    }
                })
            }
        }

        // Only ids registered here reach the child-click listener, so without this call the remove
        // icon would do nothing.
        adapter.addChildClickViewIds(R.id.iv_remove)
        adapter.setNbOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_remove) {
                requestRemoveUserImage(position)
            }
        }

        // Tapping an item opens the preview at that item, with every image on the wall in the
        // list.
        adapter.setNbOnItemClickListener { _, view, position ->
            previewImage(adapter.data, position)
        }

    }

    /**
     * The two requests are independent; if a pick happens before the credential arrives, checkOss
     * sees null and requests its own.
     */
    override fun start() {
        requestUserImageList()
        requestAliOss()
    }

    /**
     * Each image URL is wrapped as a LocalMedia, and the preview opens at the tapped index.
     * Deleting from the preview does nothing, and long-press download returns false.
     */
    private fun previewImage(data: List<UserImageEntity>, position: Int) {
        val selectList = arrayListOf<LocalMedia>()
        for (i in data.indices) {
            selectList.add(LocalMedia.generateHttpAsLocalMedia(data[i].imageUrl))
        }
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {

                }

                override fun onLongPressDownload(context: Context?, media: LocalMedia?) = false
            })
            .startActivityPreview(position, false, selectList)
    }


    /**
     * Opens the gallery in single-select mode with no camera and no GIFs. Only the first result is
     * used; a null result or a cancel does nothing.
     */
    fun selectImage() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())//图片
            .isDisplayCamera(false)
            .setImageEngine(GlideEngine.createGlideEngine())
            .isGif(false)//是否允许GIF
            .setSelectionMode(SelectModeConfig.SINGLE)//单选模式
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        checkOss(result[0])
                    }
                }

                override fun onCancel() {
                }
            })
    }

    private fun checkOss(media: LocalMedia) {
        if (ossEntity != null) {
            //如果在有效期 直接上传图片
            if (ossEntity!!.expireTime * 1000 > System.currentTimeMillis()) {
                uploadUserImage(ossEntity!!, media)
            } else {
                //重新获取 sts
                requestAliOss(media)
            }
        } else {
            requestAliOss(media)
        }
    }

    private fun checkUserImage() {
        // With four images the footer is shown. Once a fifth is listed it is removed, which caps
        // additions at five.
        if (adapter.data.size < 5) {
            //设置bottom
            adapter.setFooterView(footerView)
        } else {
            adapter.removeAllFooterView()
        }
    }

    //上传图片
    private fun uploadUserImage(entity: AliOssEntity, localMedia: LocalMedia) {
        // Upload progress is ignored, and a failed upload gives the user no message.
        OssHelper.instance.uploadUserImage(entity, localMedia, object : UploadListener {
            override fun onPresenter(currentSize: Long, totalSize: Long) {

            }

            override fun onSuccess(position: Int, imageUrl: String) {
                // Moves back to the main dispatcher before calling the presenter from the OSS
                // callback.
                MainScope().launch(Dispatchers.Main) {
                    requestUploadUserImage(imageUrl)
                }

            }

            override fun onFailed(
                clientException: ClientException?, serviceException: ServiceException?
            ) {
            }
        })
    }

    //获取列表
    private fun requestUserImageList() {
        presenter?.requestUserImageList(ApiRequest.defaultRequest())
    }

    /**
     * Replaces the whole list, then re-checks whether the add footer belongs.
     */
    override fun userImageListSuccess(list: MutableList<UserImageEntity>) {
        adapter.setList(list)
        checkUserImage()
    }


    //申请阿里云临时token
    private fun requestAliOss(localMedia: LocalMedia? = null) {
        presenter?.requestAliOss(localMedia, ApiRequest.defaultRequest())
    }

    override fun aliOssResult(
        success: Boolean, localMedia: LocalMedia?, entity: AliOssEntity?
    ) {
        // On failure nothing changes: the old credential stays cached and any picked media is
        // dropped.
        if (success) {
            ossEntity = entity
            // localMedia is null when the request came from start, so the credential is only
            // cached.
            if (localMedia != null && entity != null) {
                uploadUserImage(entity, localMedia)
            }
        }
    }

    //上传图片成功后 通知后台
    fun requestUploadUserImage(url: String) {
        presenter?.requestUploadUserImage(ApiRequest.uploadUserImageRequest(url))
    }

    /**
     * Success reloads the full list from the server rather than inserting the new image locally.
     */
    override fun uploadUserImageResult(result: Boolean) {
        if (result) {
            requestUserImageList()
        }
    }

    //移除图片
    private fun requestRemoveUserImage(position: Int) {
        // The position goes along with the request so removeUserImageResult knows which row to
        // drop.
        presenter?.requestRemoveUserImage(position, ApiRequest.removeUserImageRequest(
            adapter.data[position].imageId
        ))
    }

    /**
     * Removes the row locally without reloading; the footer check brings the add button back when
     * the count drops from five to four.
     */
    override fun removeUserImageResult(position: Int, result: Boolean) {
        if (result) {
            adapter.removeAt(position)
            checkUserImage()
        }
    }

    override fun requestFailed(message: String) {
        showToast(message)
    }


}
