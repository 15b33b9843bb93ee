/*
 * Shows the gift list in a RecyclerView and publishes the chosen gift through the shared
 * SelectedGiftViewModel. lazyLoad asks the presenter for the list with argument 0. giftListSuccess
 * fills the adapter and posts the first entry as the default selection. A row tap then moves the
 * adapter's highlight and posts that row's entity.
 */
package com.android.multiple.ui.gift

import android.view.LayoutInflater
import android.view.ViewGroup

import com.android.multiple.base.FaceMvpFragment
import com.android.multiple.databinding.FragmentGiftListBinding
import com.android.multiple.entity.GiftListEntity
import com.android.multiple.mvp.contract.GiftListContract
import com.android.multiple.mvp.presenter.GiftListPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.adapter.GiftListAdapter
import com.android.multiple.viewModel.SelectedGiftViewModel
import com.me.applibrary.ext.setNbOnItemClickListener

class GiftListFragment : FaceMvpFragment<FragmentGiftListBinding, GiftListContract.Presenter>(),
    GiftListContract.View {

    private val adapter by lazy { GiftListAdapter() }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGiftListBinding {
       return FragmentGiftListBinding.inflate(inflater)
    }

    override fun createPresenter(): GiftListContract.Presenter {
        return GiftListPresenter()
    }

    override fun initView() {
        super.initView()
        mBind.recyclerGift.adapter = adapter
        initListener()
    }

    private fun initListener() {
        // The highlight and the posted entity both come from the same position, so the visible
        // selection and the shared value stay in step.
        adapter.setNbOnItemClickListener { _, _, position ->
            adapter.updateSelected(position)
            SelectedGiftViewModel.giftEntity.postValue(adapter.data[position])
        }
    }

    override fun lazyLoad() {
       requestGiftList()
    }

    private fun requestGiftList() {
        presenter?.requestGiftList(ApiRequest.giftListRequest(0))
    }

    override fun giftListSuccess(entity: GiftListEntity) {
        adapter.setList(entity.giftConfigList)
        // An empty list posts nothing, so the shared value keeps whatever it held before.
        entity.giftConfigList.firstOrNull()?.let { SelectedGiftViewModel.giftEntity.postValue(it) }
    }

    override fun requestFailed(message: String) {
        showToast(message)
    }


}
