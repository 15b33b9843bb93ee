/*
 * Shows the label list fetched by the presenter as a flexbox grid, pre-marks the labels already
 * stored on the user's info, and sends the chosen label ids back to the caller. initView sets up
 * the grid and listeners, and start() then asks the presenter for the list. userLabelListSuccess
 * marks entries and fills the adapter, and item clicks refresh the selected-count text. Save
 * returns the selected ids under "label" with RESULT_OK, while cancel finishes with no result.
 */
package com.android.multiple.ui.mine

import android.content.Intent
import android.os.Bundle
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityEditLabelBinding
import com.android.multiple.entity.LabelEntity
import com.android.multiple.ext.queryUserInfo
import com.android.multiple.mvp.contract.SelectorLabelContract
import com.android.multiple.mvp.presenter.SelectorLabelPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.adapter.SelectorLabelAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.ext.setNbOnItemClickListener

class EditLabelActivity : FaceMvpActivity<ActivityEditLabelBinding, SelectorLabelContract.Presenter>(), SelectorLabelContract.View {

    private val adapter: SelectorLabelAdapter by lazy { SelectorLabelAdapter() }

    override fun createPresenter(): SelectorLabelContract.Presenter = SelectorLabelPresenter()

    override fun getViewBinding(): ActivityEditLabelBinding {
        return ActivityEditLabelBinding.inflate(layoutInflater)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        mBind.apply {

            recyclerLabel.layoutManager = FlexboxLayoutManager(this@EditLabelActivity)
            recyclerLabel.adapter = adapter

            initListener()
        }
    }

    private fun ActivityEditLabelBinding.initListener() {

        btnSave.setNbOnClickListener {

            val intent = Intent()
            intent.putExtra("label", selectedLabel())
            setResult(RESULT_OK, intent)
            finish()
        }

        btnCancel.setNbOnClickListener {

            finish()
        }

        // The count is recomputed from the adapter's data after setSelected runs, so the text
        // follows whatever selection state that call leaves behind.
        adapter.run {

            setNbOnItemClickListener { _, _, position ->

                setSelected(position)

                tvCount.text = checkedCount(data)
            }
        }
    }

    /**
     * Keeps adapter order, and gives an empty array when nothing is selected, so the caller still
     * receives the extra.
     */
    private fun selectedLabel() = adapter.data.filter { it.selected }.map { it.labelId }.toTypedArray()

    /**
     * Only builds display text and enforces no limit; with 3 selected entries it returns "3/8".
     */
    fun checkedCount(data: List<LabelEntity>): String {
        return "${data.filter { it.selected }.size}/8"
    }

    override fun start() {

        requestUserLabelList()
    }

    private fun requestUserLabelList() {

        presenter?.requestUserLabelList(ApiRequest.defaultRequest())
    }

    /**
     * Marks each fetched entry whose labelId matches one of the stored user's labels, then shows
     * the count and hands the list to the adapter.
     */
    override fun userLabelListSuccess(list: MutableList<LabelEntity>) {

        queryUserInfo()?.apply {

            list.forEach {

                val labelList = labelList

                // Returning from apply ends the whole matching pass, so when the stored user has
                // no labels no entry is marked.
                if (labelList.isNullOrEmpty()) return@apply

                labelList.forEach { label ->

                    if (it.labelId == label.labelId) {

                        it.selected = true
                    }
                }
            }
        }

        // Counted from the marked list before setList, so the text matches what the adapter shows.
        mBind.tvCount.text = checkedCount(list)

        adapter.setList(list)
    }

    override fun requestFailed(message: String) {

        showToast(message)
    }
}
