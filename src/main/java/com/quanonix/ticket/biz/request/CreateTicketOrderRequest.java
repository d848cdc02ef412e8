/*
 * Request for the createTicketOrderSupportMixpay endpoint carrying a seat order: tickets, lock
 * order id and schedule id and key alongside goods JSON, string amounts, payments, promotions, an
 * invoice and fulfilment fields; NEED_LOGIN is true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CreateTicketOrderRequest extends BaseRequest {

		public String cinemaLinkId;					//购买选座票品牌id
		public String goodsParamsJson;
		public String totalPrice;					//小计金额
		public String goodsPayMethod;
		public String payments;
		public String payAmount;
		public String tickets;						//座位Id
		
		/**
		 * lockOrderId and scheduleId have same-named String fields in H5SeatModel, whose values
		 * can be copied across when building this request.
		 */
		public String lockOrderId;					//锁座订单Id
		public String scheduleId;					//场次Id
		public String scheduleKey;
		public String promotions;
		public String mobile;						//手机号
		public String bankCardNo;
		public String privilegeId;
		public InvoiceInfo invoiceInfo;
		public String fulfillType;
		public String fulfillTime;
		public String fulfillPlace;
		public String API_NAME;
		public String VERSION;
		public boolean NEED_LOGIN;

		public CreateTicketOrderRequest() {
			API_NAME = ApiEndpoints.getInstance().createTicketOrderSupportMixpay();
			VERSION = "1.0";
			NEED_LOGIN = true;
		}
}
