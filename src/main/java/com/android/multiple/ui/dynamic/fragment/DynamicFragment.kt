/*
 * Hosts two list fragments in a ViewPager2 under a TabLayout, with tab titles read from a string
 * array resource. initView loads the titles, fills the fragment list, sets the pager adapter, then
 * links tabs to pages with TabLayoutMediator, which inflates a custom view for each tab. A
 * selection listener enlarges the selected tab's text and passes the selected state to its icon
 * view. The first tab is styled and selected by hand after the listener is added. A button opens
 * the release activity.
 */
package com.android.multiple.ui.dynamic.fragment

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.multiple.base.FaceVbFragment
import com.android.multiple.databinding.CustomDefaultTabLayoutBinding
import com.android.multiple.databinding.FragmentDynamicBinding
import com.android.multiple.ui.dynamic.DynamicReleaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.me.applibrary.ext.setNbOnClickListener

// 动态
class DynamicFragment : FaceVbFragment<FragmentDynamicBinding>() {


    lateinit var tabs: Array<String>
    internal val fragments by lazy { mutableListOf<Fragment>() }
    private val dynamicListFragment by lazy { DynamicListFragment() }
    private val followDynamicListFragment by lazy { FollowDynamicListFragment() }
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDynamicBinding {
        return FragmentDynamicBinding.inflate(inflater)
    }

    override fun initView() {
        tabs = resources.getStringArray(com.android.multiple.R.array.dynamic_tab)
        fragments.add(0, dynamicListFragment)
        fragments.add(1, followDynamicListFragment)
        mBind.vpDynamic.adapter = object : FragmentStateAdapter(this) {
            // The page count comes from the title array, so the array must have no more entries
            // than the fragment list holds, or createFragment indexes past its end.
            override fun getItemCount(): Int {
                return tabs.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        TabLayoutMediator(mBind.tabDynamic, mBind.vpDynamic) { tab, position ->
            tab.customView = getCustomView(position)
        }.attach()

        initListener()
        // This runs after the listener is attached because the mediator already selected tab 0
        // before any listener existed, so that tab's style has to be set by hand.
        mBind.tabDynamic.getTabAt(0)?.let {
            setTabSelect(it, true)
            it.select()
        }
    }

    private fun initListener() {
        mBind.tabDynamic.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabSelect(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabSelect(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        mBind.btnRelease.setNbOnClickListener {
            next(DynamicReleaseActivity::class.java)
        }
    }

    override fun lazyLoad() {

    }

    private fun setTabSelect(tab: TabLayout.Tab, select: Boolean) {
        tab.customView?.let {
            val tvName = it.findViewById<AppCompatTextView>(com.android.multiple.R.id.tv_name)
            val ivIcon = it.findViewById<AppCompatImageView>(com.android.multiple.R.id.iv_icon)
            ivIcon.toggleView(select)
            // The size is given in sp, so it follows the user's font scale.
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (select) 20F else 16F)
        }
    }

    private fun getCustomView(position: Int): View {
        val inflater: LayoutInflater = LayoutInflater.from(requireContext())
        // Inflating with a null parent drops the layout root's layout params, so the tab sizes the
        // view itself.
        val binding: CustomDefaultTabLayoutBinding =
            CustomDefaultTabLayoutBinding.bind(inflater.inflate(com.android.multiple.R.layout.custom_default_tab_layout, null))
        binding.tvName.text = tabs[position]
        return binding.root
    }
}
