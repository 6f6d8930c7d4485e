/*
 * Collects loan input and opens LoanDetailsActivity with a CalculateModel only when every field
 * passes. The date field is filled from a DatePickerDialog, and the calculate button checks the
 * fields in a fixed order, showing a toast for the first one that fails. Banners start loading at
 * the end of initView.
 */
package tai.comeon.record.activty

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import com.bfg.vdf.csdt.R
import kotlinx.android.synthetic.main.activity_sy_loans.*
import tai.comeon.record.ad.AdActivity
import tai.comeon.record.entity.CalculateModel
import java.util.Calendar

/**
 * Loan calculator input: amount, months, yearly rate (%) and first repayment month.
 */
class SyLoansActivity : AdActivity() {

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, SyLoansActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sy_loans
    }

    override fun initView() {
        topBar.setTitle("贷款计算器")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        tvFirstDate.setOnClickListener {
            val c = Calendar.getInstance()
            // Picker months are 0-based, hence month + 1: year Y with month index 2 gives "Y-3",
            // with no zero padding. The day is dropped.
            DatePickerDialog(this, { _, year, month, _ ->
                tvFirstDate.text = "$year-${month + 1}"
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
        }
        btnCalculate.setOnClickListener { view ->
            val amount = etAmount.text.toString().trim().toIntOrNull()
            val months = etMonths.text.toString().trim().toIntOrNull()
            val rate = etRate.text.toString().trim()
            val date = tvFirstDate.text.toString().trim()
            when {
                // toIntOrNull turns empty or non-numeric text into null. Zero and negative amounts
                // are refused as well.
                amount == null || amount <= 0 -> showInfoTip(view, "请输入贷款金额")
                months == null || months <= 0 -> showInfoTip(view, "请输入贷款期数")
                // The rate only has to parse as a Double, for example "4.9". It is passed on as
                // the trimmed text, not as a number.
                rate.toDoubleOrNull() == null -> showInfoTip(view, "请输入年利率")
                date.isEmpty() -> showInfoTip(view, "请选择首次还款日期")
                else -> LoanDetailsActivity.start(this, CalculateModel(amount, months, rate, date))
            }
        }
        showAds(bannerView, bannerView2)
    }
}
