/*
 * Holds what one state of an empty placeholder screen shows: a message, an image, a button label
 * and a button background, with message and label given either as resource ids or as plain
 * strings. One constructor family fills the resource-id fields and the other fills the string
 * fields. The three-argument forms add a default button background drawable. EmptyView reads these
 * values when binding and uses a resource id instead of the string whenever that id is above zero.
 */
package com.norrerel.watlas.widget.widget.emptyview;

import com.norrerel.watlas.ResIds;

public class EmptyInfo {
	private String			text;
	private int				imageResId = -1;
    private String      	buttonText;

	/**
	 * These three ids start at -1. The string constructors leave textResId and buttonTextResId at
	 * -1, so EmptyView's check for an id above zero falls back to text and buttonText.
	 */
	private int			textResId = -1;
	private int			buttonTextResId = -1;
	private int			buttonBgResId = -1;


	public EmptyInfo(int	textResId ,int buttonTextResId ,int imageResId ,int buttonBgResId ){
		this.setTextResId(textResId);
		this.setButtonTextResId(buttonTextResId);
		this.setImageResId(imageResId);
		this.setButtonBgResId(buttonBgResId);
	}

	public EmptyInfo(String	text ,String buttonText ,int imageResId ,int buttonBgResId ){
		this.setText(text);
		this.setImageResId(imageResId);
		this.setButtonText(buttonText);
		this.setButtonBgResId(buttonBgResId);
	}


	public EmptyInfo(int	textResId ,int buttonTextResId ,int imageResId  ){
		this(textResId, buttonTextResId, imageResId,
				ResIds.ResDrawable.helen_empty_view_selector_confirm_btn_bg);
	}

	public EmptyInfo(String	text ,String buttonText ,int imageResId   ){

		this(text, buttonText, imageResId,
				ResIds.ResDrawable.helen_empty_view_selector_confirm_btn_bg);
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getImageResId() {
		return imageResId;
	}

	public void setImageResId(int imageResId) {
		this.imageResId = imageResId;
	}

	public String getButtonText() {
		return buttonText;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	public int getButtonBgResId() {
		return buttonBgResId;
	}

	public void setButtonBgResId(int buttonBgResId) {
		this.buttonBgResId = buttonBgResId;
	}

	public int getTextResId() {
		return textResId;
	}

	public void setTextResId(int textResId) {
		this.textResId = textResId;
	}

	public int getButtonTextResId() {
		return buttonTextResId;
	}

	public void setButtonTextResId(int buttonTextResId) {
		this.buttonTextResId = buttonTextResId;
	}
    
}
