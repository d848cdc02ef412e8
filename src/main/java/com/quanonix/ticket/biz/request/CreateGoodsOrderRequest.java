/*
 * Request for the createGoodsOrderSupportMixpay endpoint carrying a goods order: goods as a JSON
 * string, amounts and payments as strings, promotions, an InvoiceInfo object and fulfilment type,
 * time and place; NEED_LOGIN is true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CreateGoodsOrderRequest extends BaseRequest {

		public String cinemaLinkId;					//购买商品品牌id
		public String goodsParamsJson;
		public String totalPrice;					//小计金额
		public String goodsPayMethod;
		public String payments;

		public String outId;						//订单唯一Id
		public String promotions;
		public String mobile;						//手机号
		/**
		 * payAmount, like totalPrice, is held as a string, so amounts need parsing before any
		 * arithmetic.
		 */
		public String payAmount;
		public String bankCardNo;
		public InvoiceInfo invoiceInfo;
		public String fulfillType;
		public String fulfillTime;
		public String fulfillPlace;
		public String privilegeId;
		public String API_NAME;
		public String VERSION;
		public boolean NEED_LOGIN;

		public CreateGoodsOrderRequest() {
			API_NAME = ApiEndpoints.getInstance().createGoodsOrderSupportMixpay();
			VERSION = "1.0";
			NEED_LOGIN = true;
		}
}
