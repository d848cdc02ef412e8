/*
 * Holds one entry of a points history as public fields; the creation time comes both as text in
 * createdDate and as a Date in gmtCreate.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.Date;

public class AccountPointDetail extends BaseMo implements Serializable {
    public String amount;
    public String createdDate;
    public String description;
    public Date gmtCreate;
    public String operation;
    public String operationCode;
    public String operationName;
    public String operationTime;
}
