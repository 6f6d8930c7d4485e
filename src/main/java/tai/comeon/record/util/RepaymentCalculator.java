/*
 * Turns a CalculateModel into MortgageModel rows, one per month, by either of two public
 * schedules. Both read the period count, principal and yearly rate, keep exact BigDecimal values
 * while stepping the remaining balance down, and build each display row through row, which rounds
 * with money and dates it with monthAfter. Totals are written back into the model as a side
 * effect, so callers read them after the call.
 */
package tai.comeon.record.util;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import tai.comeon.record.entity.CalculateModel;
import tai.comeon.record.entity.MortgageModel;

/**
 * Month-by-month loan schedules; monthly rate = yearly percent / 1200. Money is shown with 2
 * decimals (HALF_UP); each method also fills the model's totalPayment and totalInterest.
 */
public class RepaymentCalculator {

    /**
     * Digits kept after the point in divisions, before money rounds to 2.
     */
    private static final int SCALE = 20;

    /** Equal monthly instalments; the last row takes up the rounding so the loan ends at exactly 0. */
    public ArrayList<MortgageModel> calculateRepayments(CalculateModel model) {
        ArrayList<MortgageModel> rows = new ArrayList<>();
        int n = model.getPeriods();
        BigDecimal principal = BigDecimal.valueOf(model.getCalculateTotal());
        BigDecimal r = monthlyRate(model);
        BigDecimal totalInterest = BigDecimal.ZERO;
        // Zero or negative periods skip the loop, giving an empty list, 0.00 interest and the
        // principal as the total.
        if (n > 0) {
            BigDecimal instalment;
            if (r.signum() == 0) {
                // With a zero rate the loan is split evenly, e.g. 100 over 3 gives 33.33 a month
                // and the last row pays 33.34.
                instalment = money(principal.divide(BigDecimal.valueOf(n), SCALE, RoundingMode.HALF_UP));
            } else {
                // (1+r)^n to 34 significant digits; P*r*f/(f-1) then gives the instalment, e.g.
                // 1200 at 12% over 2 months: r=0.01, f=1.0201, instalment 609.01.
                BigDecimal factor = BigDecimal.ONE.add(r).pow(n, MathContext.DECIMAL128);
                instalment = money(principal.multiply(r).multiply(factor)
                        .divide(factor.subtract(BigDecimal.ONE), SCALE, RoundingMode.HALF_UP));
            }
            BigDecimal remaining = principal;
            for (int i = 0; i < n; i++) {
                BigDecimal lixi = money(remaining.multiply(r));
                // Continuing the example: month 1 pays 12.00 interest and 597.01 principal,
                // leaving 602.99; month 2 pays 6.03 interest plus all 602.99, so its payment is
                // 609.02.
                BigDecimal benjin = i == n - 1 ? remaining : instalment.subtract(lixi);
                remaining = remaining.subtract(benjin);
                totalInterest = totalInterest.add(lixi);
                rows.add(row(benjin.add(lixi), benjin, lixi, remaining, model.getFirstRepaymentTime(), i));
            }
        }
        model.setTotalInterest(money(totalInterest).toPlainString());
        model.setTotalPayment(money(principal.add(totalInterest)).toPlainString());
        return rows;
    }

    /** Equal principal each month plus interest on what remains. */
    public ArrayList<MortgageModel> calculateInterest(CalculateModel model) {
        ArrayList<MortgageModel> rows = new ArrayList<>();
        int n = model.getPeriods();
        BigDecimal principal = BigDecimal.valueOf(model.getCalculateTotal());
        BigDecimal r = monthlyRate(model);
        BigDecimal totalInterest = BigDecimal.ZERO;
        if (n > 0) {
            // Kept at 20 digits; the last month pays whatever remains, so the balance reaches
            // exactly 0.
            BigDecimal benjin = principal.divide(BigDecimal.valueOf(n), SCALE, RoundingMode.HALF_UP);
            BigDecimal remaining = principal;
            for (int i = 0; i < n; i++) {
                // Not rounded here, so the total sums exact interest and only the shown row is
                // rounded; 1200 at 12% over 2 months gives 12 then 6, total 18.00.
                BigDecimal lixi = remaining.multiply(r);
                BigDecimal paid = i == n - 1 ? remaining : benjin;
                remaining = remaining.subtract(paid);
                totalInterest = totalInterest.add(lixi);
                rows.add(row(paid.add(lixi), paid, lixi, remaining, model.getFirstRepaymentTime(), i));
            }
        }
        model.setTotalInterest(money(totalInterest).toPlainString());
        model.setTotalPayment(money(principal.add(totalInterest)).toPlainString());
        return rows;
    }

    private static BigDecimal monthlyRate(CalculateModel model) {
        String rate = model.getInterestRate();
        if (rate == null || rate.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        // A yearly 4.9 becomes 0.00408333… per month; text that is not a number makes the
        // BigDecimal constructor throw NumberFormatException out of both schedules.
        return new BigDecimal(rate.trim()).divide(BigDecimal.valueOf(1200), SCALE, RoundingMode.HALF_UP);
    }

    private static BigDecimal money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP);
    }

    private static MortgageModel row(BigDecimal yuegong, BigDecimal benjin, BigDecimal lixi,
                                     BigDecimal shengyu, String firstTime, int index) {
        MortgageModel m = new MortgageModel();
        m.setYuegong(money(yuegong).toPlainString());
        m.setBenjin(money(benjin).toPlainString());
        m.setLixi(money(lixi).toPlainString());
        m.setShengyu(money(shengyu).toPlainString());
        m.setDate(monthAfter(firstTime, index));
        return m;
    }

    /** "yyyy-MM" of the month index months after firstTime ("yyyy-M" or "yyyy-M-d"; this month if unreadable). */
    private static String monthAfter(String firstTime, int index) {
        int months;
        try {
            String[] parts = firstTime.trim().split("-");
            // Months counted from year 0, e.g. "2024-3" gives 2024*12+2 = 24290; a null value, a
            // missing month part or a non-number lands in the catch.
            months = Integer.parseInt(parts[0]) * 12 + Integer.parseInt(parts[1]) - 1;
        } catch (RuntimeException e) {
            Calendar now = Calendar.getInstance();
            months = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH);
        }
        months += index;
        // With index 10 that is 24300, printed as 2025-01.
        return String.format(Locale.US, "%04d-%02d", months / 12, months % 12 + 1);
    }
}
