/*
 * Carries the fields of a card gateway request and, through Simple XML annotations, writes them as
 * child elements of a Request root such as Merchant_Number or Card_Number. Values come in through
 * the setters and the client serializes the object as the POST body; in the tests every field must
 * be non-empty and nonzero, or the request is refused.
 */
package com.lordevik.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Request")
public class STS_GenericRequest {

    /**
     * With required = false, Simple XML leaves out a null field when writing and accepts a missing
     * element when reading.
     */
    @Element(name = "Merchant_Number", required = false)
    String merchantNumber;

    /**
     * As an int this element is never left out: an unset id is written as 0, which setRequest
     * refuses.
     */
    @Element(name = "Terminal_ID", required = false)
    int terminalID;

    @Element(name = "Business_Type", required = false)
    String businessType;

    @Element(name = "Action_Code", required = false)
    String actionCode;

    @Element(name = "Trans_Type", required = false)
    String transType;

    @Element(name = "Card_Number", required = false)
    String cardNumber;

    public String getMerchantNumber() {
        return merchantNumber;
    }

    public void setMerchantNumber(String merchantNumber) {
        this.merchantNumber = merchantNumber;
    }

    public int getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(int terminalID) {
        this.terminalID = terminalID;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
