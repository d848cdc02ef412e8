/*
 * Card record with no setters, built from one JSON object plus the aid, service and connection it
 * was found through, and read back through the Record getters. The constructor reads the num,
 * name, type and instNum keys; rawType keeps the type code as given, while cardType turns it into
 * a label.
 */
package com.unionpay.mobile.android.hce;

import android.content.ServiceConnection;

import com.unionpay.mobile.android.hce.service.HceService;
import com.unionpay.mobile.android.model.Record;
import com.unionpay.mobile.android.utils.JsonUtils;

import org.json.JSONObject;

public final class CardInfo implements Record
{
	private String cardNum;
	private String cardName;
	private String cardType;
	private String rawType;//原始卡类型
	private String instNum;
	private String aid;
	private ServiceConnection connection;
	private HceService service;
	
	public CardInfo(JSONObject obj, String aid, HceService service, ServiceConnection connection)
	{
		cardNum = JsonUtils.getString(obj, "num");
		cardName = JsonUtils.getString(obj, "name");
		rawType = JsonUtils.getString(obj, "type");
		String cT = JsonUtils.getString(obj, "type");
		// Codes 01 to 04 map to the CardTypes labels, so 02 becomes creditType; any other or
		// missing code gives an empty string.
		cardType = CardTypes.typeCode01.equals(cT) ? CardTypes.debitType :
			CardTypes.typeCode02.equals(cT) ? CardTypes.creditType :
				CardTypes.typeCode03.equals(cT) ? CardTypes.quasiCreditType :
				CardTypes.typeCode04.equals(cT) ? CardTypes.prepaidType
					: "";
		instNum = JsonUtils.getString(obj, "instNum");
		
		this.aid = aid;
		this.service = service;
		this.connection = connection;
	}

	@Override
	public final String getCardNum()
	{
		return cardNum;
	}

	@Override
	public final String getCardName()
	{
		return cardName;
	}

	@Override
	public final String getCardType()
	{
		return cardType;
	}

	@Override
	public final String getRawType()
	{
		return rawType;
	}
	
	public final String getAid()
	{
		return aid;
	}

	@Override
	public final String getInstNum()
	{
		return instNum;
	}
	
	public final ServiceConnection getConnection()
	{
		return connection;
	}
	
	public final HceService getService()
	{
		return service;
	}
}
