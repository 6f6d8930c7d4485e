/*
 * Shows all ByjlModel records stored with LitePal and sends the user to AddbyActivity, either to
 * edit a tapped record by its id or to create a new one. Both paths first store the choice in
 * action, plus selectedPos for taps, and then call showInterstitialOrProceed. The launch itself
 * happens in onAdDismissed, which reads those fields. The list is fetched again in onResume rather
 * than in initView, so returning from AddbyActivity shows current data.
 */
package tai.comeon.record.activty

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bfg.vdf.csdt.R
import kotlinx.android.synthetic.main.activity_wdby.*
import org.jetbrains.anko.startActivity
import org.litepal.LitePal
import tai.comeon.record.ad.AdActivity
import tai.comeon.record.adapter.ByAdapter
import tai.comeon.record.entity.ByjlModel

class WdbyActivity : AdActivity() {
    companion object LAUNCHER {
        fun start(context: Context?) {
            // With a null context this does nothing.
            if (context != null) {
                context.startActivity<WdbyActivity>()
            }
        }
    }

    private var adapter = ByAdapter()
    // 0 opens the tapped item, 1 adds a new one
    private var action = -1
    private var selectedPos = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_wdby
    }

    override fun initView() {
        v.setTitle("保养记录")
        v.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        s.layoutManager = LinearLayoutManager(currentActivity)
        s.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            selectedPos = position
            action = 0
            showInterstitialOrProceed()
        }
        q.setOnClickListener {
            action = 1
            showInterstitialOrProceed()
        }
        showAds(findViewById<ViewGroup>(R.id.bannerView), findViewById<ViewGroup>(R.id.bannerView2))
    }

    override fun onAdDismissed() {
        // Posting defers the launch until the current dismissal callback has finished. An action
        // of -1 matches no branch, so nothing starts.
        q.post {
            when (action) {
                0 -> {
                    // This passes the database id of the record at the tapped position, taken from
                    // the list fetched in the last onResume.
                    AddbyActivity.companion.startWithId(currentActivity, adapter.getItem(selectedPos).id)
                }
                1 -> {
                    AddbyActivity.companion.start(currentActivity)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        adapter.setList(LitePal.findAll(ByjlModel::class.java))
        // The empty layout is inflated without a parent and cast to TextView, so its root view
        // must be a TextView or this cast throws.
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty, null).also {
            (it as TextView).text = "还未添加保养记录"
        })

    }
}
