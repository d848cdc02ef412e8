package com.norrerel.watlas.widget.widget.emptyview;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Operations a screen uses to drive an empty/loading/error placeholder view.
 */
public interface IEmptyOperation {

    /**
     * get the current type of the empty view.
     * @return current type.
     */
     EmptyType getCurrType();

    /**
     * set the attached info and confirm button for empty view.
     */
	void setEmptyInfo(EmptyInfo infoEmpty,
                      EmptyInfo infoError, EmptyInfo infoLoading, EmptyInfo infoErrorNoNet);

    /**
     * set the attached info and confirm button for empty view.
     */
	void setEmptyInfo(EmptyInfo infoEmpty, EmptyInfo infoError, EmptyInfo infoLoading,EmptyInfo infoErrorNoNet,EmptyInfo infoErrorExtra);

    /**
     * set current type of the empty view.
     * @param currType current type.
     */
	void		setCurrType(EmptyType currType);

    /**
     * set current type of the empty view.
     * @param currType current type.
     * @param newInfo the newInfo to be displayed,if it's null then use the default info.
     */
    void		setCurrType(EmptyType currType, EmptyInfo newInfo);

    /**
     * set clicklistener for empty view.
     * @param listener clickListener;
     */
     void		setEmptyViewListener(final IEmptyViewClickListener listener);

    /**
     * bind another view to emptyview,bind view will collapse when the empty view shows up.
     */
    void 		setBindView(View view);

    /**
     * add head view for empty view,like the header of listview.
     * @param headView the head view to be add.
     * @param params layout param of the head view.
     */
     void		addHeadView(View headView, FrameLayout.LayoutParams params);
}
