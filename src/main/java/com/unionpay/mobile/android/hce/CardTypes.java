/*
 * Card-type labels, each paired with the two-digit code that CardInfo maps to it.
 */
package com.unionpay.mobile.android.hce;

public final class CardTypes
{
	//定义卡类型
	public static String debitType = "借记卡";
	public static String typeCode01 = "01";
	public static String creditType = "贷记卡";
	public static String typeCode02 = "02";
	public static String quasiCreditType = "准贷记卡";
	public static String typeCode03 = "03";
	public static String prepaidType = "预付卡";
	public static String typeCode04 = "04";
}
