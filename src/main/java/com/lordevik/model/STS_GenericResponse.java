/*
 * Holds one decoded gateway reply: Simple XML maps each child element of a Response root onto a
 * field, and the public getters and setters expose those fields. Every element is optional, so a
 * missing element leaves its field at the Java default, which is 0 for numbers and null for
 * strings. ServiceBuilderST receives this object from the Retrofit call and branches on
 * getResponseCode, treating 0 as success. Each numeric element is parsed into an int, long or
 * double according to its field's type. The other fields carry balances, names, and count and
 * total pairs for each transaction kind.
 */
package com.lordevik.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Response")
public class STS_GenericResponse {

    /**
     * Gateway result code. ServiceBuilderST reports 0 as success and any other value as failure,
     * so an absent Response_Code, which stays 0, also counts as success.
     */
    @Element(name = "Response_Code", required = false)
    int responseCode;

    /**
     * Text that goes with the result code; null when the element is absent.
     */
    @Element(name = "Response_Text", required = false)
    String responseText;

    /**
     * Parsed as an int, so the element must hold a whole number within int range or the conversion
     * fails.
     */
    @Element(name = "Auth_Reference", required = false)
    int authRef;

    @Element(name = "Misc_Message", required = false)
    String miscMessage;

    /**
     * The only double among the amounts, so a fractional balance such as 12.50 keeps its decimals
     * here, while the long amount fields accept whole numbers only.
     */
    @Element(name = "Amount_Balance", required = false)
    double amountBalance;

    /**
     * Whole-number approved amount; a value written with a decimal point fails to parse into this
     * long.
     */
    @Element(name = "Approved_Amount", required = false)
    long approvedAmount;

    /**
     * Stored as a plain int with no date parsing; whatever digits the element holds are kept as
     * one number.
     */
    @Element(name = "Expiration_Date", required = false)
    int expirationDate;

    @Element(name = "Points_Balance", required = false)
    long pointsBalance;

    @Element(name = "Life_Points_Balance", required = false)
    long lifePointsBalance;

    @Element(name = "First_Name", required = false)
    String firstName;

    @Element(name = "Middle_Name", required = false)
    String middleName;

    @Element(name = "Last_Name", required = false)
    String lastName;

    /**
     * Also a single long rather than a date object; the digits are kept as sent.
     */
    @Element(name = "Trans_Date_Time", required = false)
    long transDateTime;

    /**
     * From here the reply carries count and total pairs for each transaction kind: counts are int,
     * totals are long, and each stays 0 when absent.
     */
    @Element(name = "Redemptions_Count", required = false)
    int redemptionsCount;

    @Element(name = "Redemptions_Total", required = false)
    long redemptionsTotal;

    @Element(name = "Tips_Count", required = false)
    int tipsCount;

    @Element(name = "Tips_Total", required = false)
    long tipsTotal;

    /**
     * Kept as a String, unlike the numeric reference fields, so its text is taken as sent.
     */
    @Element(name = "Transaction_ID", required = false)
    String transactionID;

    /**
     * A total with no matching count element in this class.
     */
    @Element(name = "AddValues_Total", required = false)
    long addValuesTotal;

    @Element(name = "ActivationsP_Count", required = false)
    int activationsPCount;

    @Element(name = "ActivationsP_Total", required = false)
    long activationsPTotal;

    @Element(name = "ActivationsR_Count", required = false)
    int activationsRCount;

    @Element(name = "ActivationsR_Total", required = false)
    long activationsRTotal;

    @Element(name = "Credits_Count", required = false)
    int creditsCount;

    @Element(name = "Credits_Total", required = false)
    long creditsTotal;

    @Element(name = "BalanceTransfers_Count", required = false)
    int balanceTransfersCount;

    @Element(name = "BalanceTransfers_Total", required = false)
    long balanceTransfersTotal;

    @Element(name = "AddTips_Count", required = false)
    int addTipsCount;

    @Element(name = "AddTips_Total", required = false)
    long addTipsTotal;

    @Element(name = "Voids_Count", required = false)
    int voidsCount;

    @Element(name = "Voids_Total", required = false)
    long voidsTotal;

    /**
     * Parsed as a long, so the element must be all digits within long range.
     */
    @Element(name = "Card_Number", required = false)
    long cardNumber;

    /**
     * Deserialization writes the annotated fields directly, so these getters and setters are not
     * needed for parsing; they serve code that reads or builds a response.
     */
    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    public int getAuthRef() {
        return authRef;
    }

    public void setAuthRef(int authRef) {
        this.authRef = authRef;
    }

    public String getMiscMessage() {
        return miscMessage;
    }

    public void setMiscMessage(String miscMessage) {
        this.miscMessage = miscMessage;
    }

    public double getAmountBalance() {
        return amountBalance;
    }

    public void setAmountBalance(double amountBalance) {
        this.amountBalance = amountBalance;
    }

    public long getApprovedAmount() {
        return approvedAmount;
    }

    public void setApprovedAmount(long approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    public int getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(int expirationDate) {
        this.expirationDate = expirationDate;
    }

    public long getPointsBalance() {
        return pointsBalance;
    }

    public void setPointsBalance(long pointsBalance) {
        this.pointsBalance = pointsBalance;
    }

    public long getLifePointsBalance() {
        return lifePointsBalance;
    }

    public void setLifePointsBalance(long lifePointsBalance) {
        this.lifePointsBalance = lifePointsBalance;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public long getTransDateTime() {
        return transDateTime;
    }

    public void setTransDateTime(long transDateTime) {
        this.transDateTime = transDateTime;
    }

    public int getRedemptionsCount() {
        return redemptionsCount;
    }

    public void setRedemptionsCount(int redemptionsCount) {
        this.redemptionsCount = redemptionsCount;
    }

    public long getRedemptionsTotal() {
        return redemptionsTotal;
    }

    public void setRedemptionsTotal(long redemptionsTotal) {
        this.redemptionsTotal = redemptionsTotal;
    }

    public int getTipsCount() {
        return tipsCount;
    }

    public void setTipsCount(int tipsCount) {
        this.tipsCount = tipsCount;
    }

    public long getTipsTotal() {
        return tipsTotal;
    }

    public void setTipsTotal(long tipsTotal) {
        this.tipsTotal = tipsTotal;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public long getAddValuesTotal() {
        return addValuesTotal;
    }

    public void setAddValuesTotal(long addValuesTotal) {
        this.addValuesTotal = addValuesTotal;
    }

    public int getActivationsPCount() {
        return activationsPCount;
    }

    public void setActivationsPCount(int activationsPCount) {
        this.activationsPCount = activationsPCount;
    }

    public long getActivationsPTotal() {
        return activationsPTotal;
    }

    public void setActivationsPTotal(long activationsPTotal) {
        this.activationsPTotal = activationsPTotal;
    }

    public int getActivationsRCount() {
        return activationsRCount;
    }

    public void setActivationsRCount(int activationsRCount) {
        this.activationsRCount = activationsRCount;
    }

    public long getActivationsRTotal() {
        return activationsRTotal;
    }

    public void setActivationsRTotal(long activationsRTotal) {
        this.activationsRTotal = activationsRTotal;
    }

    public int getCreditsCount() {
        return creditsCount;
    }

    public void setCreditsCount(int creditsCount) {
        this.creditsCount = creditsCount;
    }

    public long getCreditsTotal() {
        return creditsTotal;
    }

    public void setCreditsTotal(long creditsTotal) {
        this.creditsTotal = creditsTotal;
    }

    public int getBalanceTransfersCount() {
        return balanceTransfersCount;
    }

    public void setBalanceTransfersCount(int balanceTransfersCount) {
        this.balanceTransfersCount = balanceTransfersCount;
    }

    public long getBalanceTransfersTotal() {
        return balanceTransfersTotal;
    }

    public void setBalanceTransfersTotal(long balanceTransfersTotal) {
        this.balanceTransfersTotal = balanceTransfersTotal;
    }

    public int getAddTipsCount() {
        return addTipsCount;
    }

    public void setAddTipsCount(int addTipsCount) {
        this.addTipsCount = addTipsCount;
    }

    public long getAddTipsTotal() {
        return addTipsTotal;
    }

    public void setAddTipsTotal(long addTipsTotal) {
        this.addTipsTotal = addTipsTotal;
    }

    public int getVoidsCount() {
        return voidsCount;
    }

    public void setVoidsCount(int voidsCount) {
        this.voidsCount = voidsCount;
    }

    public long getVoidsTotal() {
        return voidsTotal;
    }

    public void setVoidsTotal(long voidsTotal) {
        this.voidsTotal = voidsTotal;
    }

    /**
     * These accessor names keep the underscore form Card_Number, unlike the camel-case accessors
     * above, while the field itself is cardNumber.
     */
    public long getCard_Number() {
        return cardNumber;
    }

    public void setCard_Number(long cardNumber) {
        this.cardNumber = cardNumber;
    }
}
