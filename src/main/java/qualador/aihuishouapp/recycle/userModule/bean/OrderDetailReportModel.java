/*
 * Holds three report values for an order: a sameness flag, the inquiry product name and a
 * quality-difference flag, each behind a plain accessor. OrderDetailInfo keeps one of these, and
 * until it is set both flags are false and the name is null.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

public class OrderDetailReportModel {
    private boolean isSame;
    private String inquiryProductName;
    private boolean qualityDifference;

    public boolean isSame() {
        return isSame;
    }

    public void setSame(boolean same) {
        isSame = same;
    }

    public String getInquiryProductName() {
        return inquiryProductName;
    }

    public void setInquiryProductName(String inquiryProductName) {
        this.inquiryProductName = inquiryProductName;
    }

    public boolean isQualityDifference() {
        return qualityDifference;
    }

    public void setQualityDifference(boolean qualityDifference) {
        this.qualityDifference = qualityDifference;
    }
}
