/*
 * Lists every ChekuModel row stored with LitePal and lets the user open one or add a new one
 * through EditCkActivity. A tap on a row or a press on q records the choice in action and
 * selectedPos, then calls showInterstitialOrProceed. The actual launch happens in onAdDismissed,
 * which reads those fields to pick which EditCkActivity entry point to call. onResume reloads the
 * list each time the screen returns to the front, so changed rows show up.
 */
package tai.comeon.record.activty

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bfg.vdf.csdt.R
import kotlinx.android.synthetic.main.activity_wd_ac.*
import org.jetbrains.anko.startActivity
import org.litepal.LitePal
import tai.comeon.record.ad.AdActivity
import tai.comeon.record.adapter.CkAdapter
import tai.comeon.record.entity.ChekuModel

class WdAcActivity : AdActivity() {
    companion object LAUNCHER {
        /**
         * A null context is ignored, so nothing is launched.
         */
        fun start(context: Context?) {
            if (context != null) {
                context.startActivity<WdAcActivity>()
            }
        }
    }

    private var adapter = CkAdapter()
    // 0 opens the tapped item, 1 adds a new one
    private var action = -1
    private var selectedPos = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_wd_ac
    }

    override fun initView() {
        v.setTitle("车库")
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

    override fun onResume() {
        super.onResume()
        // This runs on every resume rather than once in initView, so the list reflects records
        // saved or edited while another screen was in front.
        adapter.setList(LitePal.findAll(ChekuModel::class.java))
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty, null).also {
            (it as TextView).text = "还未添加爱车"
        })
    }

    override fun onAdDismissed() {
        // The launch is posted to q's message queue, so it runs after the current callback
        // returns. While action is still -1, neither branch matches and nothing opens.
        q.post {
            when (action) {
                0 -> {
                    // The id comes from the row at the tapped position in the list loaded at the
                    // last onResume.
                    EditCkActivity.Companion.startWithId(currentActivity, adapter.getItem(selectedPos).id)
                }
                1 -> {
                    EditCkActivity.Companion.start(currentActivity)
                }
            }
        }
    }
}
