/*
 * Carries the result code and optional data Intent that backToFrontActivity passes to setResult
 * before finishing.
 */
package com.quanonix.mvvm.binding.model;

import android.content.Intent;

public class ActivityResult
{

	private int resultCode;
	private Intent data;

	public ActivityResult(int resultCode, Intent data)
	{
		this.resultCode = resultCode;
		this.data = data;
	}

	public int getResultCode()
	{
		return resultCode;
	}

	public Intent getData()
	{
		return data;
	}

}
