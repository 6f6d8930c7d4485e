/*
 * Carries loan input between screens as a Parcelable. SyLoansActivity builds it with amount,
 * months, rate text and first repayment month, and the totals can be set afterwards. writeToParcel
 * and the Parcel constructor go field by field in one fixed order, so the two must always change
 * together.
 */
package tai.comeon.record.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Loan input (amount, months, yearly rate in percent, first repayment date) and its totals.
 */
public class CalculateModel implements Parcelable {
    /**
     * Loan amount in whole units; SyLoansActivity only passes values above 0.
     */
    private int calculateTotal;
    /**
     * Number of monthly periods; SyLoansActivity only passes values above 0.
     */
    private int periods;
    /**
     * Kept as the typed text, for example "4.9" for 4.9 % a year, so readers must parse it
     * themselves.
     */
    private String interestRate;
    /**
     * Year-month text in the form SyLoansActivity writes, with the month unpadded.
     */
    private String firstRepaymentTime;
    /**
     * Null until set; writeString and readString carry null across a parcel unchanged.
     */
    private String totalPayment;
    private String totalInterest;

    public CalculateModel() {
    }

    /**
     * Leaves totalPayment and totalInterest null.
     */
    public CalculateModel(int calculateTotal, int periods, String interestRate, String firstRepaymentTime) {
        this.calculateTotal = calculateTotal;
        this.periods = periods;
        this.interestRate = interestRate;
        this.firstRepaymentTime = firstRepaymentTime;
    }

    /**
     * Reads two ints, then four strings, in the same order writeToParcel writes them. Any mismatch
     * would shift every later field.
     */
    protected CalculateModel(Parcel in) {
        calculateTotal = in.readInt();
        periods = in.readInt();
        interestRate = in.readString();
        firstRepaymentTime = in.readString();
        totalPayment = in.readString();
        totalInterest = in.readString();
    }

    public static final Creator<CalculateModel> CREATOR = new Creator<CalculateModel>() {
        @Override
        public CalculateModel createFromParcel(Parcel in) {
            return new CalculateModel(in);
        }

        @Override
        public CalculateModel[] newArray(int size) {
            return new CalculateModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(calculateTotal);
        dest.writeInt(periods);
        dest.writeString(interestRate);
        dest.writeString(firstRepaymentTime);
        dest.writeString(totalPayment);
        dest.writeString(totalInterest);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    public int getCalculateTotal() {
        return calculateTotal;
    }

    public void setCalculateTotal(int calculateTotal) {
        this.calculateTotal = calculateTotal;
    }

    public int getPeriods() {
        return periods;
    }

    public void setPeriods(int periods) {
        this.periods = periods;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getFirstRepaymentTime() {
        return firstRepaymentTime;
    }

    public void setFirstRepaymentTime(String firstRepaymentTime) {
        this.firstRepaymentTime = firstRepaymentTime;
    }

    public String getTotalPayment() {
        return totalPayment;
    }

    public void setTotalPayment(String totalPayment) {
        this.totalPayment = totalPayment;
    }

    public String getTotalInterest() {
        return totalInterest;
    }

    public void setTotalInterest(String totalInterest) {
        this.totalInterest = totalInterest;
    }
}
