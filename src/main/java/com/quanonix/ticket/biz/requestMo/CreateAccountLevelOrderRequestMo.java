/*
 * Fills a CreateAccountLevelOrderRequest with the level and goods ids, validity, price and payment
 * tool, and returns it through getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.CreateAccountLevelOrderRequest;

public class CreateAccountLevelOrderRequestMo {

    private CreateAccountLevelOrderRequest request = new CreateAccountLevelOrderRequest ();

    public CreateAccountLevelOrderRequestMo(int levelGoodsId, int levelId, String validDate, String openAmount, String payToolId) {

        this.request.levelGoodsId = levelGoodsId;
        this.request.levelId = levelId;
        this.request.validDate = validDate;
        // The openAmount argument becomes the request's price, kept as a string and not parsed
        // here.
        this.request.price = openAmount;
        this.request.payToolId = payToolId;
    }

    public CreateAccountLevelOrderRequest getRequest () {
        return request;
    }
}
