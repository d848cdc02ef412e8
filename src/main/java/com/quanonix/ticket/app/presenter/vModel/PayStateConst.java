/*
 * Groups the six payment state strings as constants; the class holds no state and no methods.
 */
package com.quanonix.ticket.app.presenter.vModel;

/** Payment state values. */
public class PayStateConst
{
    public static final  String STATE_INIT= "init" ;

    public static final String STATE_TIMEOUT= "timeout";

    public static final String STATE_WAIT_PAY= "wait_pay" ;

    public static final String STATE_CLOSE ="close" ;

    public static final String STATE_RETRY ="retry" ;

    public static final String STATE_SUCCESS ="success" ;

}
