/*
 * Keeps seven invoice fields as private strings behind plain getters and setters. The setters
 * store any value as given, null included, without checks. No field depends on another, so the
 * order of the setter calls does not matter. All fields are Strings, so Java serialization of the
 * object needs no extra handling.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * Invoice details the user enters for an order; passed between screens as a Serializable extra.
 */
public class InvoiceInfo extends BaseMo implements Serializable {
    /**
     * Each field stays null until its setter runs.
     */
    private String accountType;
    private String handleMethod;
    private String loveCode;
    private String mobileCode;
    private String moica;
    private String title;
    private String uniformNumber;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getHandleMethod() {
        return handleMethod;
    }

    public void setHandleMethod(String handleMethod) {
        this.handleMethod = handleMethod;
    }

    public String getLoveCode() {
        return loveCode;
    }

    public void setLoveCode(String loveCode) {
        this.loveCode = loveCode;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public String getMoica() {
        return moica;
    }

    public void setMoica(String moica) {
        this.moica = moica;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUniformNumber() {
        return uniformNumber;
    }

    public void setUniformNumber(String uniformNumber) {
        this.uniformNumber = uniformNumber;
    }
}
