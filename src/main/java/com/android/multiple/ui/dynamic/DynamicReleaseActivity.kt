/*
 * Lets the user write a text post, attach up to nine images and publish it. Typing and image
 * changes both pass through checkContent to gate the release button, and checkCount to show or
 * hide the footer that opens the gallery. Publishing without images goes straight to the presenter
 * with type 1. With images it asks the presenter for OSS credentials, and aliOssResult then
 * uploads every image. checkUploadCompleted sends the post as type 2 once every upload has
 * reported back. imageList is shared by the upload callbacks and the final request.
 */
package com.android.multiple.ui.dynamic

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityDynamicReleaseBinding
import com.android.multiple.entity.AliOssEntity
import com.android.multiple.entity.ImageEntity
import com.android.multiple.enum_.PermissionEnum
import com.android.multiple.helper.OssHelper
import com.android.multiple.listener.PermissionListener
import com.android.multiple.listener.UploadListener
import com.android.multiple.mvp.contract.DynamicReleaseContract
import com.android.multiple.mvp.presenter.DynamicReleasePresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.adapter.ReleaseDynamicImageAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbOnItemChildClickListener
import com.me.applibrary.ext.setNbOnItemClickListener
import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import unnamed.GlideEngine

/**
 * 发布动态
 */
class DynamicReleaseActivity : FaceMvpActivity<ActivityDynamicReleaseBinding, DynamicReleaseContract.Presenter>(), DynamicReleaseContract.View {

    /**
     * Footer that works as the add-image tile; checkCount attaches it to the adapter or removes
     * it.
     */
    private val footerView: View by lazy { LayoutInflater.from(this).inflate(R.layout.layout_dynamic_release_footer, null) }

    private val adapter: ReleaseDynamicImageAdapter by lazy { ReleaseDynamicImageAdapter() }

    /**
     * Collects the URL and size of each uploaded image in the order the uploads finish, which need
     * not match adapter order; both release requests send it.
     */
    private val imageList: ArrayList<ImageEntity> by lazy { arrayListOf() }

    override fun getViewBinding(): ActivityDynamicReleaseBinding {
        return ActivityDynamicReleaseBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): DynamicReleaseContract.Presenter {
        return DynamicReleasePresenter()
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)

        // The footer is attached here so the add tile shows while the list is still empty.
        mBind.recyclerImage.adapter = adapter
        adapter.setFooterViewAsFlow(true)
        adapter.setFooterView(footerView)
        initListener()
    }

    private fun initListener() {
        mBind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkContent()
            }
        })

        footerView.setNbOnClickListener {
            // Opens the gallery at once if storage permission is held; otherwise a successful
            // permission dialog opens it.
            if (checkedStoragePermission()) {
                selectImage()
            } else {
                showPermissionDialog(PermissionEnum.DYNAMIC, object : PermissionListener {
                    override fun onSuccess() {
                        selectImage()
                    }

                    override fun onFailed() {
                        showToast("没有权限,请在系统设置中开启权限")
                    }
                })
            }
        }

        mBind.aivBack.setNbOnClickListener {
            finish()
        }

        adapter.addChildClickViewIds(R.id.iv_remove)
        adapter.setNbOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_remove) {
                // After a removal the button state and the footer are recomputed; going from 9
                // images to 8 puts the add tile back.
                adapter.removeAt(position)
                checkContent()
                checkCount()
            }
        }

        adapter.setNbOnItemClickListener { _, _, position ->
            previewImage(adapter.data, position)
        }

        mBind.btnRelease.setNbOnClickListener {
            // The image count decides the path: requestAliOss leads to uploading and a type 2
            // release, while no images means an immediate type 1 release.
            if (adapter.data.size > 0) {
                requestAliOss()
            } else {
                requestReleaseDynamic(1)
            }
        }
    }

    /**
     * Enables release when the trimmed text or the image list is non-empty; for example, text of
     * only spaces with no images gives the grey background and a disabled button.
     */
    internal fun checkContent() {
        val content = mBind.etContent.text.toString().trim()

        mBind.btnRelease.setBackgroundResource(if (TextUtils.isEmpty(content) && adapter.data.isEmpty()) R.drawable.round_solid_757575_12dp else R.drawable.gradient_solid_ccf656_12dp)

        mBind.btnRelease.isEnabled = !TextUtils.isEmpty(content) || adapter.data.isNotEmpty()
    }

    /**
     * Previews a copy of the current images starting at the tapped position; the delete and
     * long-press hooks do nothing beyond returning false.
     */
    private fun previewImage(data: List<LocalMedia>, position: Int) {
        PictureSelector.create(this).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                    override fun onPreviewDelete(position: Int) {

                    }

                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                        return false
                    }
                })
                .startActivityPreview(position, false, ArrayList(data))
    }

    /**
     * Passes the current images as preselected data, so the result replaces the whole adapter list
     * instead of appending to it.
     */
    internal fun selectImage() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(9)
                .setSelectedData(adapter.data)
                .setCompressEngine { context, source, call ->
                    Luban.with(context)
                            .load(source)
                            .ignoreBy(2048)
                            .filter { path -> !(TextUtils.isEmpty(path) || path!!.lowercase(Locale.ROOT).endsWith(".gif")) }
                            .setCompressListener(object : OnNewCompressListener {
                                override fun onStart() {
                                }

                                override fun onSuccess(source: String?, compressFile: File?) {
                                    // Hands the compressed file path back to the selector for this
                                    // source.
                                    call?.onCallback(source, compressFile?.absolutePath)
                                }

                                override fun onError(source: String?, e: Throwable?) {
                                    // On compression failure the selector gets a null path for
                                    // this source.
                                    call?.onCallback(source, null)
                                }
                            }).launch()

                }
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Footer and button state must be refreshed after the list is replaced,
                        // because reaching 9 images drops the add tile.
                        adapter.setList(result)
                        checkCount()
                        checkContent()
                    }

                    override fun onCancel() {

                    }
                })
    }

    internal fun checkCount() {
        // At 9 images the add tile is removed. Below that it is attached only when no footer is
        // present, which stops a second copy from being added.
        if (adapter.data.size >= 9) {
            adapter.removeFooterView(footerView)
        } else {
            if (adapter.footerLayoutCount == 0) {
                adapter.setFooterView(footerView)
            }
        }
    }

    /**
     * Starts one OSS upload per adapter image, passing its index so the success callback can read
     * that image's width and height.
     */
    private fun uploadDynamicImage(entity: AliOssEntity) {
        // Number of uploads that have finished, successful or not
        val count = AtomicReference<Int?>(0)
        // Cleared first so a repeated release attempt does not resend URLs from an earlier upload
        // round.
        imageList.clear()
        for ((index, localMedia) in adapter.data.withIndex()) {
            OssHelper.instance.uploadDynamicImage(entity, index, localMedia, object : UploadListener {
                override fun onPresenter(currentSize: Long, totalSize: Long) {

                }

                override fun onSuccess(position: Int, imageUrl: String) {
                    imageList.add(ImageEntity(imageUrl, adapter.data[position].width.toString(), adapter.data[position].height.toString()))
                    // Moves to the main thread and runs UploadFinishedCounter with the shared
                    // counter and this activity.
                    MainScope().launch(Dispatchers.Main, block = UploadFinishedCounter(count, this@DynamicReleaseActivity))
                }

                override fun onFailed(clientException: ClientException?, serviceException: ServiceException?) {
                    // A failure still counts as a finished upload, so the post can be published
                    // once the last callback arrives. The increment runs on the main thread.
                    MainScope().launch(Dispatchers.Main) {
                        count.set(count.get()!! + 1)
                        checkUploadCompleted(count.get()!!)
                    }
                }
            })
        }
    }

    internal fun checkUploadCompleted(finishedCount: Int) {
        // Acts only when every image has reported. For example, with 3 images and 1 failure, the
        // count reaches 3 and imageList holds 2 entries, so the post is released with those 2
        // images. If all 3 fail, only the toast is shown.
        if (finishedCount == adapter.data.size) {
            if (imageList.isNotEmpty()) {
                requestReleaseDynamic(2)
            } else {
                showToast("图片上传失败,请重试")
            }
        }
    }

    private fun requestReleaseDynamic(type: Int) {
        val content = mBind.etContent.text.toString().trim()

        // type is 1 for a text-only post and 2 for a post with uploaded images; imageList is sent
        // in both cases.
        presenter?.requestReleaseDynamic(ApiRequest.releaseDynamicRequest(content, type, imageList))
    }

    /**
     * Closes the screen only on success; on failure the user stays here with the text and images
     * kept.
     */
    override fun releaseDynamicResult(message: String, result: Boolean) {
        if (result) {
            finish()
        }
    }

    private fun requestAliOss() {
        presenter?.requestAliOss(ApiRequest.defaultRequest())
    }

    /**
     * Uploading starts only when the presenter reports success with non-null credentials;
     * otherwise nothing happens and the user can press release again.
     */
    override fun aliOssResult(success: Boolean, entity: AliOssEntity?) {
        if (success && entity != null) {
            uploadDynamicImage(entity)
        }
    }

    override fun start() {

    }
}
