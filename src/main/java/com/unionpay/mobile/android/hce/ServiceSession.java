/*
 * Holds one service session's id, token, pending data, connection and two status flags. The
 * constructor starts with no token, data or connection and both flags false. markConnected and
 * markClosed only set their flag to true and nothing here clears it, so a closed session stays
 * closed.
 */
package com.unionpay.mobile.android.hce;

import android.content.ServiceConnection;

public final class ServiceSession
{
	private String sessionId;
	private String token;
	private String pendingData;
	private boolean connected;
	private boolean closed;
	private ServiceConnection connection;
	
	public ServiceSession(String sessionId)
	{
		this.sessionId = sessionId;
		this.token = null;
		this.pendingData = null;
		this.connected = false;
		this.closed = false;
		
		this.connection = null;
	}
	
	public final void setConnection(ServiceConnection con)
	{
		this.connection = con;
	}
	
	public final void setToken(String token)
	{
		this.token = token;
	}
	
	public final void setPendingData(String data)
	{
		this.pendingData = data;
	}
	
	public final void markConnected()
	{
		this.connected = true;
	}
	
	public final void markClosed()
	{
		this.closed = true;
	}
	
	public final boolean isConnected()
	{
		return this.connected;
	}
	
	public final boolean isClosed()
	{
		return this.closed;
	}
	
	public final ServiceConnection getConnection()
	{
		return this.connection;
	}
	
	public final String getToken()
	{
		return this.token;
	}
}
