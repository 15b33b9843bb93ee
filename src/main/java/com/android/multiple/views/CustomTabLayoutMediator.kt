/*
 * Keeps a TabLayout and a ViewPager2 in step. attach must run after the pager has its adapter:
 * with none there are zero tabs and, with autoRefresh, no observer is registered. Each side only
 * moves the other when the positions differ, so a change does not bounce back and forth.
 */
package com.android.multiple.views

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * 将TabLayout和ViewPager2绑定：每页一个tab，选中状态双向同步；autoRefresh时adapter数据变化后重建tab
 */
class CustomTabLayoutMediator(
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2,
    private val autoRefresh: Boolean,
    private val smoothScroll: Boolean,
    private val strategy: (TabLayout.Tab, Int) -> Unit
) {

    fun attach() {
        populateTabs()
        if (autoRefresh) {
            // Every kind of change rebuilds all tabs, whatever range it names.
            viewPager.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() = populateTabs()
                override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) = populateTabs()
                override fun onItemRangeInserted(start: Int, count: Int) = populateTabs()
                override fun onItemRangeRemoved(start: Int, count: Int) = populateTabs()
            })
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (tabLayout.selectedTabPosition != position) tabLayout.getTabAt(position)?.select()
            }
        })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (viewPager.currentItem != tab.position) viewPager.setCurrentItem(tab.position, smoothScroll)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun populateTabs() {
        tabLayout.removeAllTabs()
        // A null adapter counts as zero pages.
        for (position in 0 until (viewPager.adapter?.itemCount ?: 0)) {
            val tab = tabLayout.newTab()
            strategy(tab, position)
            // Added without selecting, so building the tabs fires no selection; the tab for the
            // pager's current page is selected afterwards.
            tabLayout.addTab(tab, false)
        }
        tabLayout.getTabAt(viewPager.currentItem)?.select()
    }
}
