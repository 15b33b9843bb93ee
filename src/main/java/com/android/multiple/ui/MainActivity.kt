/*
 * Main screen with four tabs on a ViewPager2 and a drawer of shortcut buttons. initView builds the
 * pages and tab views, selects the first tab, and subscribes to two shared LiveData holders: one
 * switches tabs on request, and the other refreshes the unread badge on the chat tab. start sends
 * three requests. The user-detail result chains an IM token request, whose result stores the token
 * and logs in to IM. The version result opens an update dialog when a published build is newer
 * than the installed one.
 */
package com.android.multiple.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.multiple.R
import com.android.multiple.base.FaceMvpActivity
import com.android.multiple.databinding.ActivityMainBinding
import com.android.multiple.databinding.CustomMainTabLayoutBinding
import com.android.multiple.entity.AppVersionEntity
import com.android.multiple.entity.ImTokenEntity
import com.android.multiple.entity.MineDetailEntity
import com.android.multiple.entity.SystemConfigEntity
import com.android.multiple.ext.saveConfig
import com.android.multiple.ext.saveIMToken
import com.android.multiple.ext.saveUserInfo
import com.android.multiple.helper.IMHelper
import com.android.multiple.mvp.contract.MainContract
import com.android.multiple.mvp.presenter.MainPresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.chat.fragment.ChatFragment
import com.android.multiple.ui.dynamic.fragment.DynamicFragment
import com.android.multiple.ui.home.fragment.HomeFragment
import com.android.multiple.ui.mine.HelpFeedbackActivity
import com.android.multiple.ui.mine.RealAuthActivity
import com.android.multiple.ui.mine.SettingActivity
import com.android.multiple.ui.mine.UnderageModeActivity
import com.android.multiple.ui.mine.fragment.MineFragment
import com.android.multiple.viewModel.ChangeTabViewModel
import com.android.multiple.viewModel.UnreadCountViewModel
import com.blankj.utilcode.util.AppUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.me.applibrary.ext.setNbOnClickListener
import com.me.applibrary.views.dialog.BaseNiceDialog
import com.me.applibrary.views.dialog.NiceDialog
import com.me.applibrary.views.dialog.ViewConvertListener
import com.me.applibrary.views.dialog.ViewHolder

/**
 * 主页：首页、动态、消息、我的
 */
class MainActivity : FaceMvpActivity<ActivityMainBinding, MainContract.Presenter>(), MainContract.View {

    /**
     * Filled from the main_tab array, and its size sets the page count, so it needs one name per
     * entry of fragments and tabIcons.
     */
    private lateinit var tabs: Array<String>
    private val fragments: List<Fragment> by lazy { listOf(HomeFragment(), DynamicFragment(), ChatFragment(), MineFragment()) }
    /**
     * Pairs of unselected and selected icons, indexed by tab position.
     */
    private val tabIcons = arrayOf(
        R.mipmap.ic_home_default to R.mipmap.ic_home_selected,
        R.mipmap.ic_dynamic_default to R.mipmap.ic_dynamic_selected,
        R.mipmap.ic_chat_default to R.mipmap.ic_chat_selected,
        R.mipmap.ic_mine_default to R.mipmap.ic_mine_selected
    )

    override fun getViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun createPresenter(): MainContract.Presenter = MainPresenter()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tabs = resources.getStringArray(R.array.main_tab)
        mBind.vpMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // attach creates one tab per page and gives each tab its custom view, so getTabAt works in
        // the lines below.
        TabLayoutMediator(mBind.tabMain, mBind.vpMain) { tab, position ->
            tab.customView = getCustomView(position)
        }.attach()

        initListener()
        // Tab 0 was already selected by attach before the listener was added, so the listener
        // never sees that selection; the selected icon is applied here directly.
        mBind.tabMain.getTabAt(0)?.let {
            setTabSelect(it, true)
            it.select()
        }

        // The first element of the emitted array is the main tab index to select (not one emitted before this screen)
        val before = ChangeTabViewModel.tab.value
        ChangeTabViewModel.tab.observe(this) { index ->
            if (index !== before && index.isNotEmpty()) mBind.tabMain.getTabAt(index[0])?.select()
        }
        // Each signal re-reads the total unread count from IMHelper; the emitted value is not
        // used.
        UnreadCountViewModel.unreadUpdate.observe(this) { updateUnread() }
    }

    private fun initListener() {
        mBind.tabMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabSelect(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabSelect(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        mBind.btnRealAuth.setNbOnClickListener { next(RealAuthActivity::class.java) }
        mBind.btnService.setNbOnClickListener { next(HelpFeedbackActivity::class.java) }
        mBind.btnSetting.setNbOnClickListener { next(SettingActivity::class.java) }
        mBind.btnUnderageMode.setNbOnClickListener { next(UnderageModeActivity::class.java) }
    }

    override fun start() {
        // The three requests are independent, and their results can arrive at the callbacks below
        // in any order.
        presenter?.requestSystemConfig(ApiRequest.defaultRequest())
        presenter?.requestMineDetail(ApiRequest.defaultRequest())
        presenter?.requestAppVersion(ApiRequest.defaultRequest())
    }

    /**
     * 打开侧边栏
     */
    fun openDrawer() {
        mBind.drawerLayout.openDrawer(Gravity.START)
    }

    private fun setTabSelect(tab: TabLayout.Tab, select: Boolean) {
        // Rebinding the existing custom view reaches its icon; a tab with no custom view is left
        // unchanged.
        tab.customView?.let {
            CustomMainTabLayoutBinding.bind(it).ivIcon.setImageResource(
                if (select) tabIcons[tab.position].second else tabIcons[tab.position].first
            )
        }
    }

    private fun getCustomView(position: Int): View {
        val binding = CustomMainTabLayoutBinding.bind(
            LayoutInflater.from(this).inflate(R.layout.custom_main_tab_layout, null)
        )
        binding.tvName.text = tabs[position]
        binding.ivIcon.setImageResource(tabIcons[position].first)
        binding.tvUnread.toggleView(false)
        return binding.root
    }

    /**
     * 消息Tab的未读数
     */
    private fun updateUnread() {
        // Index 2 is the chat tab. With 150 unread the badge reads 99+, with 7 it reads 7, and
        // with 0 toggleView receives false.
        mBind.tabMain.getTabAt(2)?.customView?.let {
            val count = IMHelper.queryAllUnReadCount()
            val tvUnread = CustomMainTabLayoutBinding.bind(it).tvUnread
            tvUnread.toggleView(count > 0)
            tvUnread.text = if (count > 99) "99+" else count.toString()
        }
    }

    private fun showAppVersionDialog(entity: AppVersionEntity) {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_app_version_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_version_content, entity.slogan)
                    holder.setText(R.id.tv_version_code, entity.appVersion + " 版本更新")
                    // forceStatus 1 hides continue, so the only button left is update.
                    holder.setVisibility(R.id.btn_continue, entity.forceStatus != 1)
                    holder.setOnClickListener(R.id.btn_continue) { dialog.dismiss() }
                    holder.setOnClickListener(R.id.btn_update) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(entity.appUrl)))
                        dialog.dismiss()
                    }
                }
            })
            .setOutCancel(entity.forceStatus == 0)
            .setMargin(54)
            .show(supportFragmentManager)
    }

    /************************************************ P层关联处理 ********************************************** */
    override fun systemConfigSuccess(list: MutableList<SystemConfigEntity>) {
        // An empty list leaves the stored config unchanged.
        if (list.isNotEmpty()) list.saveConfig()
    }

    override fun mineDetailSuccess(entity: MineDetailEntity) {
        saveUserInfo(entity)
        // The IM token request is built from the fresh user detail, so it waits for this callback.
        presenter?.requestImToken(ApiRequest.imTokenRequest(entity))
    }

    override fun imTokenSuccess(entity: ImTokenEntity) {
        saveIMToken(entity.token)
        IMHelper.login()
    }

    override fun appVersionSuccess(entity: AppVersionEntity) {
        // For example, publishStatus 1 with code 12 against an installed 11 shows the dialog;
        // equal codes or any other publishStatus show nothing.
        if (entity.publishStatus == 1 && entity.appVersionCode > AppUtils.getAppVersionCode()) {
            showAppVersionDialog(entity)
        }
    }

    override fun requestFailed(message: String) {
        showToast(message)
    }
}
