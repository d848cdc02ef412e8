/*
 * Shows a placeholder for the empty, loading, error and no-network states of a screen, and can
 * hide another bound view while doing so. Callers first register one EmptyInfo per state with
 * setEmptyInfo, then switch states with setCurrType. That call goes through updateView, which
 * toggles visibility and picks the stored EmptyInfo, and then bindView, which pushes text, image
 * and button settings into the inflated child views. Clicks on the image, text or button reach the
 * registered listener together with the current state.
 */
package com.norrerel.watlas.widget.widget.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrerel.watlas.ResIds;

public class EmptyView extends RelativeLayout implements
        View.OnClickListener,IEmptyOperation {

    private		ImageView ivImage;
    private     TextView tvInfo;
    private     Button btnConfirm;
    private		FrameLayout flHeadHolder;
    /**
     * Starts as HIDE to match the GONE visibility set in initView, so a first setCurrType(HIDE)
     * with no info changes nothing.
     */
    private		EmptyType currType = EmptyType.HIDE;
    private		IEmptyViewClickListener mListener;
    private     EmptyInfo infoEmpty, infoError, infoLoading,infoErrorNoNet,infoErrorExtra;
    private		View bindedView;

    public EmptyView(Context context) {
        super(context);
        initView(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

    private void initView(Context context){
        LayoutInflater.from(context).inflate(ResIds.ResLayout.view_helen_empty, this);
        ivImage = (ImageView) findViewById(ResIds.ResId.iv_empty_view_image);
        tvInfo = (TextView) findViewById(ResIds.ResId.tv_empty_view_info);
        btnConfirm = (Button) findViewById(ResIds.ResId.btn_empty_view);
        flHeadHolder = (FrameLayout) findViewById(ResIds.ResId.fl_empty_view_head_holder);

		btnConfirm.setOnClickListener(this);
        ivImage.setOnClickListener(this);
		tvInfo.setOnClickListener(this);
		// Starts hidden until setCurrType picks a visible state.
		this.setVisibility(View.GONE);
    }

    /**
     * get the current type of the empty view.
     * @return current type.
     */
    @Override
    public	EmptyType	getCurrType(){
        return	currType;
    }

    /**
     * set the attached info and confirm button for empty view.
     */
	@Override
	public void setEmptyInfo(EmptyInfo infoEmpty,
							 EmptyInfo infoError, EmptyInfo infoLoading, EmptyInfo infoErrorNoNet){
		setEmptyInfo(infoEmpty,infoError, infoLoading,infoErrorNoNet,null);
	}

    /**
     * set the attached info and confirm button for empty view.
     */
	@Override
	public void setEmptyInfo(EmptyInfo infoEmpty,
						 EmptyInfo infoError, EmptyInfo infoLoading, EmptyInfo infoErrorNoNet,EmptyInfo infoErrorExtra){
		this.infoEmpty = infoEmpty;
		this.infoError = infoError;
		this.infoLoading = infoLoading;
		this.infoErrorNoNet = infoErrorNoNet;
		this.infoErrorExtra = infoErrorExtra;
		// With no extra-error info given, ERROR_EXTRA shows the same content as ERROR. Registering
		// info does not refresh what is on screen; it takes effect at the next updateView.
		if(this.infoErrorExtra==null) this.infoErrorExtra = this.infoError;
	}

    /**
     * set current type of the empty view.
     * @param currType current type.
     */
	@Override
	public void setCurrType(EmptyType currType) {
		setCurrType(currType, null);
	}

    /**
     * set current type of the empty view.
     * @param currType current type.
     * @param newInfo the newInfo to be displayed,if it's null then use the default info.
     */
	@Override
	public void setCurrType(EmptyType currType, EmptyInfo newInfo) {
		// Redraws only on a real state change or when explicit info is passed. Repeating the same
		// state with null info is a no-op, so the same state can be redrawn with new content by
		// passing that info.
		if(this.currType != currType || newInfo != null){
			this.currType = currType;
			updateView(this.currType, newInfo);
		}
	}

    /**
     * set clicklistener for empty view.
     * @param listener clickListener;
     */
    @Override
    public	void	setEmptyViewListener(IEmptyViewClickListener listener){
        this.mListener	= listener;
    }

    /**
     * bind another view to emptyview,bind view will collapse when the empty view shows up.
     */
	@Override
	public void setBindView(View view){
		// Only remembers the view; its visibility is changed at the next updateView.
		bindedView = view;
	}

    /**
     * add head view for empty view,like the header of listview.
     * @param headView the head view to be add.
     * @param params layout param of the head view.
     */
    @Override
    public	void	addHeadView(View headView,FrameLayout.LayoutParams params){
        // Clears the holder first, so each call replaces the previous header rather than stacking
        // another one.
        flHeadHolder.removeAllViews();
        flHeadHolder.addView(headView, params);
    }

	private void updateView(EmptyType type){
		updateView(type, null);
	}

	/**
	 * An explicit info wins over the stored one for the state. For HIDE nothing is looked up, so
	 * info stays null unless one was passed, and bindView then blanks the texts.
	 */
	private void updateView(EmptyType type,EmptyInfo info){
		switch (type){
			case	ERROR:
				info = info!=null?info:infoError;
				if(bindedView!=null) bindedView.setVisibility(GONE);
				this.setVisibility(VISIBLE);
				break;
			case	EMPTY:
				info = info!=null?info:infoEmpty;
				if(bindedView!=null) bindedView.setVisibility(GONE);
				this.setVisibility(VISIBLE);
				break;
			case	LOADING:
				info = info!=null?info:infoLoading;
				if(bindedView!=null) bindedView.setVisibility(GONE);
				this.setVisibility(VISIBLE);
				break;
			case	ERROR_NONET:
				info = info!=null?info:infoErrorNoNet;
				if(bindedView!=null) bindedView.setVisibility(GONE);
				this.setVisibility(VISIBLE);
				break;
			case	ERROR_EXTRA:
				info = info!=null?info:infoErrorExtra;
				if(bindedView!=null) bindedView.setVisibility(GONE);
				this.setVisibility(VISIBLE);
				break;
			case	HIDE:
			default:
				if(bindedView!=null) bindedView.setVisibility(VISIBLE);
				this.setVisibility(GONE);
				break;
		}
		bindView(info);
	}

	/**
	 * Null info leaves the image as it was but shows all three children with empty text. Otherwise
	 * every field of the info is applied, resource ids taking priority over strings.
	 */
	private void bindView(EmptyInfo newInfo){
		if(newInfo != null){
			tvInfo.setVisibility(VISIBLE);
			ivImage.setVisibility(VISIBLE);
			// Example: textResId -1 with text "No data" shows "No data"; textResId above zero
			// ignores text entirely.
			if(newInfo.getTextResId()>0) tvInfo.setText(newInfo.getTextResId());
			else tvInfo.setText(newInfo.getText());
			ivImage.setImageResource(newInfo.getImageResId());
			btnConfirm.setBackgroundResource(newInfo.getButtonBgResId());

			String btnText = newInfo.getButtonText();
			int btnTextId = newInfo.getButtonTextResId();

			// Shows the button when either a label string or a label id above zero exists.
			// Otherwise the button is blanked and made INVISIBLE, which still keeps its space in
			// the layout.
			if(btnText != null || btnTextId>0){
				if(btnTextId>0) btnConfirm.setText(btnTextId);
				else btnConfirm.setText(newInfo.getButtonText());
				btnConfirm.setVisibility(VISIBLE);
			} else {
				btnConfirm.setText("");
				btnConfirm.setVisibility(INVISIBLE);
			}
		} else {
			tvInfo.setVisibility(VISIBLE);
			ivImage.setVisibility(VISIBLE);
			btnConfirm.setVisibility(VISIBLE);
			tvInfo.setText("");
			btnConfirm.setText("");
		}
	}

    @Override
    public void onClick(View v) {
        // Without a listener, clicks are ignored. Ids other than the three child views are ignored
        // as well.
        if(mListener != null) {
            int id = v.getId();
			if(id == ResIds.ResId.iv_empty_view_image){
				mListener.onImgClicked(currType);
			} else if(id == ResIds.ResId.tv_empty_view_info){
				mListener.onTextClicked(currType);
			} else if(id == ResIds.ResId.btn_empty_view){
				mListener.onButtonClicked(currType);
			}
        }
    }
}
