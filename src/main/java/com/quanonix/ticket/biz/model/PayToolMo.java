package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * Describes one payment tool by config id, tool id, type, name, platform type and method code.
 */
public class PayToolMo implements Serializable {
    public String paymentConfigId;
    public String payToolId;
    public String payToolType;
    public String payToolName;
    public String payToolPlatformType;
    public String paymentMethodCode;
    public String invalidPayCause;

    /**
     * Both flags are boxed Boolean and start null, so they must be null-checked before unboxing.
     */
    public Boolean currentPayMethodFlag;
    public Boolean payFlag;
}
