/*
 * Lets the user choose an avatar during signup and passes the updated signup data to the label
 * step. A CompleteDataEntity arrives as a JSON string argument and is parsed once. The presenter
 * fills the avatar list, and one avatar is picked at random as the default. The entity is then
 * serialized back to JSON for the next screen, either from a button on this screen or from the
 * result of the custom avatar web page. `initView` must run before `lazyLoad`, because `lazyLoad`
 * reads `entity.userSex`.
 */
package com.android.multiple.ui.login.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.android.multiple.R
import com.android.multiple.base.FaceMvpFragment
import com.android.multiple.databinding.FragmentSelectorAvatarBinding
import com.android.multiple.entity.AvatarEntity
import com.android.multiple.entity.CompleteDataEntity
import com.android.multiple.entity.CustomAvatarEntity
import com.android.multiple.ext.queryConfig
import com.android.multiple.mvp.contract.SelectorAvatarContract
import com.android.multiple.mvp.presenter.SelectorAvatarPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.adapter.SelectorAvatarAdapter
import com.android.multiple.ui.login.CustomAvatarWebActivity
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbOnItemClickListener
import kotlin.random.Random

class SelectorAvatarFragment : FaceMvpFragment<FragmentSelectorAvatarBinding, SelectorAvatarContract.Presenter>(),
    SelectorAvatarContract.View {

    private val adapter by lazy { SelectorAvatarAdapter() }

    /**
     * Holds the head URL of the chosen stock avatar; it stays uninitialized if the list is empty
     * or never loads, so every reader checks `isInitialized` first.
     */
    lateinit var avatar: String
    lateinit var entity: CompleteDataEntity

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the activity result API requires.
     */
    private val avatarLaunch: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getStringExtra("custom_avatar")?.let { str ->
                try {
                    // A custom avatar sets both `headImage` and `historyHeadId` and navigates at
                    // once, without the step button; if parsing fails the error is only logged and
                    // the user stays here.
                    val custom = JSONObject.parseObject(str, CustomAvatarEntity::class.java)
                    entity.headImage = custom.headImage
                    entity.historyHeadId = custom.historyHeadId
                    findNavController().navigate(
                        R.id.action_selectorAvatarFragment_to_selectorLabelFragment,
                        bundleOf("entity" to JSON.toJSONString(entity))
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private val footerView: View by lazy {
        LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_selector_avatar_footer, null)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectorAvatarBinding = FragmentSelectorAvatarBinding.inflate(inflater)

    override fun createPresenter(): SelectorAvatarContract.Presenter = SelectorAvatarPresenter()

    override fun initView() {
        super.initView()
        val entityString = arguments?.getString("entity")
        // A missing or unparseable argument falls back to a fresh entity instead of failing.
        entity = try {
            JSON.parseObject(entityString, CompleteDataEntity::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            CompleteDataEntity()
        }
        mBind.recyclerAvatar.adapter = adapter
        adapter.setFooterViewAsFlow(true)
        adapter.setFooterView(footerView)
        initListener()
    }

    private fun initListener() {
        mBind.step.setNbOnClickListener {
            // Step leaves `historyHeadId` untouched; if no avatar was ever chosen, the entity
            // keeps whatever `headImage` it arrived with.
            if (::avatar.isInitialized) entity.headImage = avatar
            findNavController().navigate(
                R.id.action_selectorAvatarFragment_to_selectorLabelFragment,
                bundleOf("entity" to JSON.toJSONString(entity))
            )
        }
        adapter.setNbOnItemClickListener { _, _, position ->
            adapter.setSelected(position)
            avatar = adapter.data[position].headUrl
            // A stock avatar clears `historyHeadId`, so an id from an earlier custom avatar is not
            // sent along with a stock image.
            entity.historyHeadId = null
        }
        footerView.setNbOnClickListener {
            // If no config is returned the tap does nothing. For example, with a `configValue` of
            // X and `userSex` 2, the page opened is `X?freeStatus=1&userSex=2`.
            queryConfig("10010")?.let {
                val intent = Intent(requireContext(), CustomAvatarWebActivity::class.java).apply {
                    putExtra("url", "${it.configValue}?freeStatus=1&userSex=${entity.userSex}")
                }
                avatarLaunch.launch(intent)
            }
        }
        mBind.btnBack.setNbOnClickListener { findNavController().navigateUp() }
        mBind.btnJump.setNbOnClickListener {
            if (::avatar.isInitialized) entity.headImage = avatar
            // Jump always clears `historyHeadId`, unlike the step button.
            entity.historyHeadId = null
            findNavController().navigate(
                R.id.action_selectorAvatarFragment_to_selectorLabelFragment,
                bundleOf("entity" to JSON.toJSONString(entity))
            )
        }
    }

    override fun lazyLoad() {
        requestUserAvatarList(entity.userSex)
    }

    private fun requestUserAvatarList(sex: Int) {
        presenter?.requestUserAvatarList(ApiRequest.userAvatarListRequest(sex))
    }

    override fun userAvatarListSuccess(list: List<AvatarEntity>) {
        // An empty list is ignored, which also avoids `Random.nextInt(0)`, since that call throws
        // `IllegalArgumentException`.
        if (list.isEmpty()) return
        adapter.setList(list)
        // Preselect a random avatar as the default choice
        val index = Random.nextInt(list.size)
        // With 5 avatars, `nextInt(5)` yields 0 to 4; that item is highlighted and its URL becomes
        // `avatar`, so Step sends it even if the user never taps.
        adapter.setSelected(index)
        avatar = list[index].headUrl
    }

    override fun requestFailed(message: String) {
        // On failure only a toast is shown; the list stays as it was and `avatar` may remain
        // unset.
        showToast(message)
    }
}
