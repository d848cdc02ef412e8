/*
 * Request body for an IMTOPDataObject call, held in public fields: the API name, its version, and
 * flags for whether ECODE and a session are needed. Each field has a getter and setter, and the
 * upper-case field names are kept exactly as written.
 */
package com.prisaro.movie.shawshank.time;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class Request implements IMTOPDataObject {
	public String	API_NAME			= "ykse.common.getTimestamp";
	public String	VERSION				= "1.0";
	public boolean	NEED_ECODE			= false;
	public boolean	NEED_SESSION		= true;

	public String getAPI_NAME() {
		return API_NAME;
	}

	public void setAPI_NAME(String aPI_NAME) {
		API_NAME = aPI_NAME;
	}

	public String getVERSION() {
		return VERSION;
	}

	public void setVERSION(String vERSION) {
		VERSION = vERSION;
	}

	public boolean isNEED_ECODE() {
		return NEED_ECODE;
	}

	public void setNEED_ECODE(boolean nEED_ECODE) {
		NEED_ECODE = nEED_ECODE;
	}

	public boolean isNEED_SESSION() {
		return NEED_SESSION;
	}

	public void setNEED_SESSION(boolean nEED_SESSION) {
		NEED_SESSION = nEED_SESSION;
	}

}
