/*
 * ViewPager2 adapter over a fixed list of fragment instances, where the page at each position is
 * the fragment at the same index.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter(fragmentActivity: FragmentActivity, fragments: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    //FragmentStateAdapter需要传入FragmentActivity对象fragmentActivity，和fragment实例列表fragments并保存
    val fragments = fragments

    //需要重写createFragment()，根据传入的position返回相应的Fragment
    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than a new one. An index past the end of the list
        // throws IndexOutOfBoundsException.
        return fragments[position];
    }

    //需要重写getItemCount()，定义返回的Fragment实例数量
    override fun getItemCount(): Int {
        return fragments.size
    }
}
