/*
 * A plain serializable holder for one ticket's seat and activity and its list of PaymentRequestMo
 * entries.
 */
package com.quanonix.ticket.biz.requestMo;

import java.io.Serializable;
import java.util.List;

public class TicketRequestMo implements Serializable {

    public String seatId;
    public String activityId;
    public List<PaymentRequestMo> payments;

    /**
     * Leaves all three fields null; payments is never set by either constructor, so callers assign
     * it directly.
     */
    public TicketRequestMo() {

    }

    public TicketRequestMo(String seatId, String activityId) {
        this.seatId = seatId;
        this.activityId = activityId;
    }
}
