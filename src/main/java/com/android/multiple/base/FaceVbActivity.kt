/*
 * Supplies a base screen for view-binding layouts. onCreate builds the binding, makes its root the
 * content view, locks the screen to portrait, then calls initView, initData and start in that
 * order. The title-bar helpers look up the shared ids base_title, base_back and tv_right in that
 * content view, so a subclass layout must contain every id a helper it calls uses. Permission
 * helpers check camera and image-storage grants per API level, and showPermissionDialog shows an
 * explanation dialog before the PermissionX request, reporting the result to a PermissionListener.
 */
package com.android.multiple.base

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.android.multiple.R
import com.android.multiple.enum_.PermissionEnum
import com.android.multiple.listener.PermissionListener
import com.blankj.utilcode.util.ToastUtils
import com.me.applibrary.base.BaseActivity
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.views.AppTextView
import com.me.applibrary.views.dialog.BaseNiceDialog
import com.me.applibrary.views.dialog.NiceDialog
import com.me.applibrary.views.dialog.ViewConvertListener
import com.me.applibrary.views.dialog.ViewHolder
import com.permissionx.guolindev.PermissionX

/**
 * Subclasses choose the binding type VB and supply it through getViewBinding; all shared UI and
 * permission behaviour lives here.
 */
abstract class FaceVbActivity<VB : ViewBinding> : BaseActivity() {
    /**
     * Assigned only in onCreate, so any read before super.onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VB

    /**
     * Read-only public access to the binding, evaluated on each read, with the same
     * before-onCreate restriction as the backing field.
     */
    val mBind get() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView, because its root view becomes the screen
        // content.
        binding = getViewBinding()
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // initView receives the saved state and runs after the content is set, so view lookups
        // work there; initData defaults to a no-op, and start runs last.
        initView(savedInstanceState)
        initData()
        start()
    }

    abstract fun getViewBinding(): VB
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun start()

    /**
     * 设置标题
     */
    fun setTitle(title: String?) {
        val tvTitle = findViewById<AppTextView>(R.id.base_title)
        // This helper always hides the back button. A null or blank title such as "  " also hides
        // the title, and any other text shows it.
        findViewById<View>(R.id.base_back).visibility = View.GONE
        if (title.isNullOrBlank()) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
        }
    }

    /**
     * 设置后退和标题
     */
    fun setTitleAndBack(title: String?, listener: View.OnClickListener) {
        val tvTitle = findViewById<AppTextView>(R.id.base_title)
        // Unlike setTitle, this overload leaves the back button's visibility unchanged and only
        // replaces its click listener; the title is handled through tvTitle, not the apply
        // receiver.
        findViewById<View>(R.id.base_back).apply {
            if (title.isNullOrBlank()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = title
            }
            this.setOnClickListener(listener)
        }
    }

    fun setTitleAndBack(title: String?, listener: View.OnClickListener, isLight: Boolean) {
        val tvTitle = findViewById<AppTextView>(R.id.base_title)
        val ivBack = findViewById<ImageView>(R.id.base_back)
                // With isLight true the back icon and title colour switch to the white variants.
                // False leaves the current icon and colour as they are and does not reset them.
                if (isLight){
            ivBack.setImageResource(R.mipmap.ic_white_back)
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
        ivBack.apply {
            if (title.isNullOrBlank()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = title
            }
            this.setOnClickListener(listener)
        }
    }

    fun setTitleAndBack(title: String?) {
        val tvTitle = findViewById<AppTextView>(R.id.base_title)
        findViewById<ImageView>(R.id.base_back).apply {
            if (title.isNullOrBlank()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = title
            }
            // With no listener given, tapping back finishes this activity.
            this.setOnClickListener { this@FaceVbActivity.finish() }
        }
    }

    /**
     * 设置返回键
     */
    fun setBack() {
        findViewById<View>(R.id.base_back).apply {
            // Finishing goes through the library's setNbOnClickListener, whereas setBack(listener)
            // installs a plain click listener.
            setNbOnClickListener { this@FaceVbActivity.finish() }
        }
    }

    fun setBack(res: Int) {
        // res is a drawable resource id for the back icon. This overload also hides the title, so
        // the bar shows only the custom back icon.
        val tvBack = findViewById<AppCompatImageView>(R.id.base_back)
        findViewById<AppTextView>(R.id.base_title).visibility = View.GONE
        tvBack.apply {
            setImageResource(res)
            setNbOnClickListener { this@FaceVbActivity.finish() }
        }
    }

    /**
     * 设置返回键
     */
    fun setBack(listener: View.OnClickListener) {
        // Replaces only the click handler; visibility and icon stay as previously set.
        findViewById<View>(R.id.base_back).setOnClickListener(listener)
    }

    /**
     * 设置返回键和标右键
     */
    fun setBackAndRight(rightTxt: String, listener: View.OnClickListener) {
        findViewById<View>(R.id.base_back).apply {
            // Back is made visible explicitly because setRight(rightTxt, listener) and setGone may
            // have hidden it earlier.
            visibility = View.VISIBLE
            setNbOnClickListener { this@FaceVbActivity.finish() }
        }
        findViewById<AppCompatTextView>(R.id.tv_right).apply {
            text = rightTxt
            visibility = View.VISIBLE
            setOnClickListener(listener)
        }
    }

    /**
     * 设置返回键和标右键
     */
    fun setBackAndRight(title:String,rightTxt: String, colorInt: Int,listener: View.OnClickListener) {
        findViewById<View>(R.id.base_back).apply {
            setNbOnClickListener { this@FaceVbActivity.finish() }
        }
        findViewById<AppTextView>(R.id.base_title).apply {
            // Only the text is set. If an earlier call hid the title, it stays hidden.
            text = title
        }
        findViewById<AppCompatTextView>(R.id.tv_right).apply {
            // colorInt is resolved as a colour resource id through ContextCompat.getColor. A raw
            // ARGB value passed here fails the resource lookup.
            setTextColor(ContextCompat.getColor(this@FaceVbActivity, colorInt))
            text = rightTxt
            visibility = View.VISIBLE
            setOnClickListener(listener)
        }
    }

    /**
     * 设置标右键
     */
    fun setRight(rightTxt: String, listener: View.OnClickListener) {
        findViewById<View>(R.id.base_back).apply {
            // This overload hides the back button, so only the right-hand text is tappable.
            visibility = View.GONE
        }
        findViewById<AppCompatTextView>(R.id.tv_right).apply {
            text = rightTxt
            visibility = View.VISIBLE
            setOnClickListener(listener)
        }
    }

    /**
     * 设置标右键
     */
    fun setRight(rightTxt: String, listener: View.OnClickListener, rightListener: View.OnClickListener) {
        findViewById<View>(R.id.base_back).apply {
            visibility = View.VISIBLE
            // The first listener handles back and rightListener handles the right text. Both views
            // are forced visible.
            setOnClickListener(listener)
        }
        findViewById<AppCompatTextView>(R.id.tv_right).apply {
            text = rightTxt
            visibility = View.VISIBLE
            setOnClickListener(rightListener)
        }
    }

    /**
     * 都不显示
     */
    fun setGone() {
        // The title's visibility is left untouched; only back and the right text are hidden.
        findViewById<View>(R.id.base_back).apply {
            visibility = View.GONE
        }
        findViewById<AppCompatTextView>(R.id.tv_right).apply {
            visibility = View.GONE
        }
    }

    /**
     * 检查相机和存储权限
     */
    fun checkedStoragePermission(): Boolean {
        // On API 33 and above the method needs CAMERA and READ_MEDIA_IMAGES. Below that it needs
        // CAMERA plus read and write external storage. It returns true only if all of them are
        // granted. These are the same sets that showPermissionDialog requests for the image types.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionX.isGranted(
                    this, Manifest.permission.CAMERA
                ) && PermissionX.isGranted(
                    this, Manifest.permission.READ_MEDIA_IMAGES
                )
            ) {
                return true
            }
        } else {
            if (PermissionX.isGranted(
                    this, Manifest.permission.CAMERA
                ) && PermissionX.isGranted(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                ) && PermissionX.isGranted(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * 检查相机权限
     */
    fun checkedCameraPermission(): Boolean {
        // Camera alone, which matches the single permission requested for REAL_AUTH.
        return PermissionX.isGranted(
            this, Manifest.permission.CAMERA
        )
    }

    /**
     * 显示权限弹框
     */
    fun showPermissionDialog(type: PermissionEnum, listener: PermissionListener) {
        // Filled per type below. CHAT, DYNAMIC and IMAGE_WALL request camera plus the
        // API-dependent storage set, REAL_AUTH requests only camera, and any other enum value adds
        // nothing.
        val permissions: MutableList<String> = ArrayList()
        // A var captured by the dialog callback below; it is fully assigned by the when block
        // before the dialog is built.
        var content = ""
        when (type) {
            PermissionEnum.CHAT -> {
                content =
                        "发送图片需要使用您的相机,和读取本地文件权限,如果不允许将无法使用发送图片功能"
                permissions.add(Manifest.permission.CAMERA)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES)

                } else {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }

            PermissionEnum.DYNAMIC -> {
                content =
                    "发布动态图片需要使用您的相机,和读取本地文件权限,如果不允许将无法使用发布动态图片功能"
                permissions.add(Manifest.permission.CAMERA)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }

            PermissionEnum.IMAGE_WALL -> {
                content =
                        "上传形象照需要使用您的相机,和读取本地文件权限,如果不允许将无法使用上传形象照功能"
                permissions.add(Manifest.permission.CAMERA)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }

            PermissionEnum.REAL_AUTH -> {
                content =
                    "人脸识别需要使用您的相机,如果不允许将无法进行实名认证"
                permissions.add(Manifest.permission.CAMERA)
            }

            else -> {

            }
        }

        // The cancel button only dismisses the dialog, so the listener gets neither onSuccess nor
        // onFailed in that case. The confirm button dismisses the dialog first and then starts the
        // system request.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_permission_layout)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(
                        holder: ViewHolder, dialog: BaseNiceDialog
                    ) {
                        holder.setText(R.id.tv_tips, content)
                        holder.setOnClickListener(R.id.btn_cancel) {
                            dialog.dismiss()
                        }

                        holder.setOnClickListener(R.id.btn_complete) {
                            dialog.dismiss()
                            // onExplainRequestReason shows a rationale for denied permissions that
                            // may be asked for again. onForwardToSettings covers permissions the
                            // system will no longer prompt for and offers to open settings. The
                            // request callback maps allGranted to onSuccess and anything else to
                            // onFailed.
                            PermissionX.init(this@FaceVbActivity)
                                .permissions(permissions)
                                .onExplainRequestReason { scope, deniedList ->
                                    scope.showRequestReasonDialog(
                                        deniedList,
                                        "几面 需要您同意以下权限才能正常使用",
                                        "确定",
                                        "取消"
                                    )
                                }
                                .onForwardToSettings { scope, deniedList ->
                                    scope.showForwardToSettingsDialog(
                                        deniedList,
                                        "几面 需要您同意以下权限才能正常使用",
                                        "去开启",
                                        "取消"
                                    )
                                }
                                .request { allGranted, _, _ ->
                                    if (allGranted) {
                                        listener.onSuccess()
                                    } else {
                                        listener.onFailed()
                                    }
                                }
                        }
                    }
                })
                .setMargin(54)
                .setOutCancel(false)
                .show(supportFragmentManager)
    }

    fun showToast(message: String) {
        // Exceptions from showing the toast are caught and printed, so a failed toast does not
        // propagate to the caller.
        try {
            ToastUtils.showShort(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 处理数据
     */
    open fun initData() {}
}
