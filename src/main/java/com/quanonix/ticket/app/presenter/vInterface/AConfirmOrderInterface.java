/*
 * Declares one setter through which a caller marks whether pay-method information has to be loaded
 * again.
 */
package com.quanonix.ticket.app.presenter.vInterface;

public interface AConfirmOrderInterface {
	
	/**
	 * 设置是否需要重新加取支付方式信息
	 * 
	 * @param needReLoadPayInfo 是否需要重新加取支付方式信息
	 */
	void setNeedReLoadPayInfo(boolean needReLoadPayInfo);

}
