/*
 * Shows a loan's repayment schedule in two tabs, each filled by its own background coroutine.
 * initView reads one or two CalculateModel extras, builds two LoanDetailsFragment pages in a
 * non-swipeable ViewPager, then starts both jobs. Each job runs a RepaymentCalculator method on
 * copies of the models, merges two schedules row by row when a second model is present, and hands
 * the totals and rows to its fragment on the main thread. The fragments list is filled during
 * setup and read by the jobs, so the pages must exist before the jobs start. Cancelling the
 * MainScope in onDestroy ends any job still pending.
 */
package tai.comeon.record.activty

import android.content.Context
import android.view.ViewGroup
import com.bfg.vdf.csdt.R
import kotlinx.android.synthetic.main.activity_loan_details.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity
import tai.comeon.record.ad.AdActivity
import tai.comeon.record.adapter.FragmentAdapter
import tai.comeon.record.base.BaseFragment
import tai.comeon.record.entity.CalculateModel
import tai.comeon.record.entity.MortgageModel
import tai.comeon.record.fragment.LoanDetailsFragment
import tai.comeon.record.util.CalcUtils
import tai.comeon.record.util.RepaymentCalculator

class LoanDetailsActivity : AdActivity() {

    /**
     * Set in initView from the "MODEL1" extra, or a default CalculateModel if that extra is
     * missing, so it is initialised before initData reads it.
     */
    private lateinit var firstModel: CalculateModel
    /**
     * Null unless the intent carries a "MODEL2" extra; when present, it switches both jobs to the
     * merged two-loan path.
     */
    private var secondModel: CalculateModel? = null
    private val fragments: ArrayList<BaseFragment> = ArrayList()

    /**
     * MainScope dispatches on the main thread; each job moves to Dispatchers.Default for the
     * calculation and comes back for UI work.
     */
    private val scope: CoroutineScope = MainScope()

    companion object {

        // A null context is ignored silently, and only "MODEL1" is put on the intent here.
        fun start(context: Context?, model: CalculateModel) {
            if (context == null) {
                return
            }
            context.startActivity<LoanDetailsActivity>("MODEL1" to model)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_loan_details
    }

    override fun initView() {
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        firstModel = intent.getParcelableExtra("MODEL1") ?: CalculateModel()
        secondModel = intent.getParcelableExtra("MODEL2")
        // Fragments are created before initData because each job indexes fragments[0] or
        // fragments[1] when it finishes.
        initFragments()
        initData()
        showAds(bannerView, findViewById<ViewGroup>(R.id.bannerView2))
    }

    private fun initData() {
        // Both jobs call dismissLoadingDialog, so the tip closes when the first one finishes,
        // possibly before the other tab is bound.
        showLoadingTip("加载中")
        // Schedule for the first tab
        scope.launch(Dispatchers.Default) {
            val totalMoney: String
            val totalLixi: String
            val modelList = if (secondModel == null) {
                // Each tab calculates on its own copy: both jobs run at once and write the totals.
                val model = CalculateModel(firstModel.calculateTotal, firstModel.periods, firstModel.interestRate, firstModel.firstRepaymentTime)
                val list = RepaymentCalculator().calculateRepayments(model)
                totalMoney = model.totalPayment
                totalLixi = model.totalInterest
                list
            } else {
                val list = ArrayList<MortgageModel>()
                val model1 = CalculateModel(
                    firstModel.calculateTotal,
                    firstModel.periods,
                    firstModel.interestRate,
                    firstModel.firstRepaymentTime
                )
                val model2 = CalculateModel(
                    secondModel?.calculateTotal ?: 0,
                    secondModel?.periods ?: 0,
                    secondModel?.interestRate ?: "0",
                    secondModel?.firstRepaymentTime ?: ""
                )
                val sub1 = RepaymentCalculator().calculateRepayments(model1)
                val sub2 = RepaymentCalculator().calculateRepayments(model2)
                // Rows are paired by index and the loop runs over the first schedule's length;
                // each merged row keeps the first loan's date. For a 240-period first loan, rows 0
                // to 239 are built, each reading the same index from sub2.
                for (i in sub1.indices) {
                    val m = MortgageModel()
                    m.lixi = CalcUtils.add(sub1[i].lixi, sub2[i].lixi)
                    m.benjin = CalcUtils.add(sub1[i].benjin, sub2[i].benjin)
                    m.shengyu = CalcUtils.add(sub1[i].shengyu, sub2[i].shengyu)
                    m.yuegong = CalcUtils.add(sub1[i].yuegong, sub2[i].yuegong)
                    m.date = sub1[i].date
                    list.add(m)
                }
                // The totals combine each copy's totalPayment and totalInterest, read from the
                // copies after the calculator has run on them.
                totalMoney = CalcUtils.add(model1.totalPayment, model2.totalPayment)
                totalLixi = CalcUtils.add(model1.totalInterest, model2.totalInterest)
                list
            }
            withContext(Dispatchers.Main) {
                dismissLoadingDialog()
                // post defers binding to the view's message queue, after the current main-thread
                // work. The periods label always comes from firstModel, even when there are two
                // loans.
                topBar.post {
                    (fragments[0] as LoanDetailsFragment).bindSummary(
                        totalMoney, totalLixi, firstModel.periods.toString(), modelList
                    )
                }
            }
        }
        // Schedule for the second tab
        scope.launch(Dispatchers.Default) {
            val totalMoney: String
            val totalLixi: String
            val modelList = if (secondModel == null) {
                val model = CalculateModel(firstModel.calculateTotal, firstModel.periods, firstModel.interestRate, firstModel.firstRepaymentTime)
                val list = RepaymentCalculator().calculateInterest(model)
                totalMoney = model.totalPayment
                totalLixi = model.totalInterest
                list
            } else {
                val list = ArrayList<MortgageModel>()
                val model1 = CalculateModel(
                    firstModel.calculateTotal,
                    firstModel.periods,
                    firstModel.interestRate,
                    firstModel.firstRepaymentTime
                )
                val model2 = CalculateModel(
                    secondModel?.calculateTotal ?: 0,
                    secondModel?.periods ?: 0,
                    secondModel?.interestRate ?: "0",
                    secondModel?.firstRepaymentTime ?: ""
                )
                val sub1 = RepaymentCalculator().calculateInterest(model1)
                val sub2 = RepaymentCalculator().calculateInterest(model2)
                for (i in sub1.indices) {
                    val m = MortgageModel()
                    m.lixi = CalcUtils.add(sub1[i].lixi, sub2[i].lixi)
                    m.benjin = CalcUtils.add(sub1[i].benjin, sub2[i].benjin)
                    m.shengyu = CalcUtils.add(sub1[i].shengyu, sub2[i].shengyu)
                    m.yuegong = CalcUtils.add(sub1[i].yuegong, sub2[i].yuegong)
                    m.date = sub1[i].date
                    list.add(m)
                }
                totalMoney = CalcUtils.add(model1.totalPayment, model2.totalPayment)
                totalLixi = CalcUtils.add(model1.totalInterest, model2.totalInterest)
                list
            }
            withContext(Dispatchers.Main) {
                dismissLoadingDialog()
                topBar.post {
                    (fragments[1] as LoanDetailsFragment).bindSummary(
                        totalMoney, totalLixi, firstModel.periods.toString(), modelList
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope keeps a pending job from continuing into its Main block after the
        // activity is gone.
        scope.cancel()
    }

    private fun initFragments() {
        fragments.add(LoanDetailsFragment(0))
        fragments.add(LoanDetailsFragment(1))
        viewPager.adapter = FragmentAdapter(supportFragmentManager, fragments)
        // A limit equal to the page count keeps both pages alive, so the second tab can be bound
        // while it is not shown.
        viewPager.offscreenPageLimit = fragments.size
        // With swiping off, tabs change only through the two click listeners below.
        viewPager.isSwipeable = false
        tabEqualInstalment.setOnClickListener { viewPager.currentItem = 0 }
        tabEqualPrincipal.setOnClickListener { viewPager.currentItem = 1 }
    }
}
