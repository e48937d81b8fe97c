/*
 * Feeds ViewPager2 a fixed list of fragments that are already built, so the page count and page
 * order follow the list exactly.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The history screen's pages, one fragment each, in the order given.
 */
class HistoryPagerAdapter(
    supportFragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragmentList: List<Fragment>
) : FragmentStateAdapter(supportFragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragmentList.size

    /**
     * position indexes fragmentList directly; ViewPager2 only asks for positions below
     * getItemCount.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
