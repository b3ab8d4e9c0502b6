/*
 * Hosts the leave hand-over screen, a pager with two tabs: HandleCustomerFragment and
 * HandleCustomerGroupFragment. Both fragments are built from the staff id and school id that
 * startSelf passes. initView binds the tab strip to the pager, and activity results go on to the
 * fragment on the current page.
 */
package com.ixraria.crm.ui.activity.personmanage

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager
import com.ixraria.crm.R
import com.ixraria.crm.adapter.ViewPagerAdapter
import com.ixraria.crm.statuslayout.BaseActivity
import com.ixraria.crm.view.tablayout.SlidingTabLayout

class LeaveHandleActivity : BaseActivity() {
    /**
     * Built on first use from the id and schoolId that startSelf puts in the intent.
     */
    private val fragments by lazy {
        arrayListOf<Fragment>(
            HandleCustomerFragment.getInstance(intent.getIntExtra("id", id), intent.getIntExtra("schoolId", schoolId)),
            HandleCustomerGroupFragment.getInstance(intent.getIntExtra("id", id), intent.getIntExtra("schoolId", schoolId))
        )
    }

    override fun titleLayoutId(): Int {
        return R.layout.layout_title_base
    }

    override fun titleString(): String {
        return "离职交接"
    }

    override fun initView() {
        super.initView()

        // Titles pair with fragments by index: the first title belongs to HandleCustomerFragment,
        // the second to the group fragment.
        val titles = arrayListOf("散客", "团报")
        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager, fragments, titles)
        findViewById<ViewPager>(R.id.viewpager).adapter = viewPagerAdapter
        findViewById<SlidingTabLayout>(R.id.tablayout).setViewPager(findViewById<ViewPager>(R.id.viewpager));

    }

    /**
     * Results are handed only to the fragment on the visible page, so the fragment that opened a
     * picker must still be showing when its result arrives. Any page other than the first sends
     * results to index 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (findViewById<ViewPager>(R.id.viewpager).currentItem == 0) {
            fragments[0].onActivityResult(requestCode, resultCode, data)
        } else {
            fragments[1].onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun initStatusLayout() {
        val builder = StatusLayoutManager.newBuilder(this)
        builder.setContentLayoutId(R.layout.activity_leave_handle)
            .setEmptyLayout(R.layout.empty_data_layout)
            .setErrorLayout(R.layout.error_layout)
            .setLoadingLayoutId(R.layout.loading_layout)
            .setNetworkLayout(R.layout.network_error_layout)

        statusLayoutManager = builder.build()
        // Shows content at once, because each fragment runs its own loading states.
        statusLayoutManager.showContent()
    }

    companion object {
        /**
         * Set by the last startSelf call and read only as fallbacks when the intent lacks the
         * extras; the values stay set across launches.
         */
        var id: Int = 0
        var schoolId: Int = 0
        fun startSelf(context: Context, id: Int, schoolId: Int) {
            this.id = id
            this.schoolId = schoolId
            val intent = Intent(context, LeaveHandleActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("schoolId", schoolId)
            context.startActivity(intent)
        }
    }
}
