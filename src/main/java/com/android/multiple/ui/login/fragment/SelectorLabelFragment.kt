/*
 * Lets the user pick labels from a server-loaded list laid out in a flexbox grid, then forwards
 * the shared CompleteDataEntity to the user-testing screen as a JSON string under the "entity"
 * argument. initView restores the entity from arguments and wires the adapter and listeners,
 * lazyLoad asks the presenter for labels, and userLabelListSuccess fills the adapter. Each item
 * tap goes through checkedCount, which keeps status and the step button in sync with the
 * selection. Step writes status and the selected ids into the entity, while jump clears both
 * before the same navigation.
 */
package com.android.multiple.ui.login.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.alibaba.fastjson.JSON
import com.android.multiple.R
import com.android.multiple.base.FaceMvpFragment
import com.android.multiple.databinding.FragmentSelectorLabelBinding
import com.android.multiple.entity.CompleteDataEntity
import com.android.multiple.entity.LabelEntity
import com.android.multiple.mvp.contract.SelectorLabelContract
import com.android.multiple.mvp.presenter.SelectorLabelPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.adapter.SelectorLabelAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbOnItemClickListener

/**
 * @Description:   选择标签fragment
 */
class SelectorLabelFragment : FaceMvpFragment<FragmentSelectorLabelBinding, SelectorLabelContract.Presenter>(),
    SelectorLabelContract.View {
    /**
     * True when at least one label is selected; set only by checkedCount and copied into
     * entity.labelStatus when step is pressed.
     */
    private var status = false
    private val adapter by lazy {
        SelectorLabelAdapter()
    }
    private lateinit var entity: CompleteDataEntity

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentSelectorLabelBinding {
        return FragmentSelectorLabelBinding.inflate(inflater)
    }

    override fun createPresenter(): SelectorLabelContract.Presenter {
        return SelectorLabelPresenter()
    }

    override fun initView() {
        super.initView()
        // Any exception while parsing the argument falls back to a fresh CompleteDataEntity, so
        // the listeners below have an entity to write into.
        entity = try {
            JSON.parseObject(arguments?.getString("entity"), CompleteDataEntity::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            CompleteDataEntity()
        }
        mBind.recyclerLabel.layoutManager = FlexboxLayoutManager(requireContext())
        mBind.recyclerLabel.adapter = adapter
        initListener()
    }

    private fun initListener() {
        // The entity is serialized again after the label fields are set, because the next fragment
        // rebuilds it from this JSON string.
        mBind.step.setNbOnClickListener {
            entity.labelStatus = status
            entity.labelList = getLabelList()
            findNavController().navigate(
                R.id.action_selectorLabelFragment_to_userTestingFragment,
                bundleOf("entity" to JSON.toJSONString(entity))
            )
        }
        // After the adapter changes the tapped item, the count text and step state are recomputed
        // from the whole adapter.data list.
        adapter.setNbOnItemClickListener { _, _, position ->
            adapter.setSelected(position)
            mBind.tvCount.text = checkedCount(adapter.data)
        }
        mBind.btnBack.setNbOnClickListener {
            findNavController().navigateUp()
        }
        // Skipping labels still navigates, but with labelStatus false and labelList null instead
        // of the selected ids.
        mBind.btnJump.setNbOnClickListener {
            entity.labelStatus = false
            entity.labelList = null
            findNavController().navigate(
                R.id.action_selectorLabelFragment_to_userTestingFragment,
                bundleOf("entity" to JSON.toJSONString(entity))
            )
        }
    }

    /**
     * 获取选中的list
     */
    private fun getLabelList(): MutableList<String> {
        // Collects labelId of every selected item in adapter order; with nothing selected the
        // result is an empty list, not null.
        val list = mutableListOf<String>()
        val rs = adapter.data.filter { it.selected }
        if (rs.isNotEmpty()) {
            rs.forEach {
                list.add(it.labelId)
            }
        }
        return list
    }

    /**
     * 获取选中的标签数量
     */
    fun checkedCount(data: MutableList<LabelEntity>): String {
        // Besides building the text, this updates status and enables step only when something is
        // selected: three selected gives "3/8" and an enabled button, none gives "0/8" and a
        // disabled one.
        val rs = data.filter { it.selected }
        status = rs.isNotEmpty()
        mBind.step.isEnabled = status
        return "${rs.size}/8"
    }

    /**
     * Labels are fetched here; the result arrives in userLabelListSuccess, or in requestFailed,
     * which only shows a toast.
     */
    override fun lazyLoad() {
        requestUserLabelList()
    }

    private fun requestUserLabelList() {
        presenter?.requestUserLabelList(ApiRequest.defaultRequest())
    }

    override fun userLabelListSuccess(list: MutableList<LabelEntity>) {
        adapter.setList(list)
    }

    override fun requestFailed(message: String) {
        showToast(message)
    }
}
