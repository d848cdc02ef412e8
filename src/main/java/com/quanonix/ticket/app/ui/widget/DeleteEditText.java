/*
 * An EditText that shows a delete icon in its right compound-drawable slot while it is focused and
 * holds text, and clears the text when a touch is released over that icon. The icon's resource ID
 * is read from styled attributes at construction. The drawable is loaded and sized in
 * onSizeChanged, text and focus callbacks toggle it through setDeleteIconVisible, and onTouchEvent
 * hit-tests it. When no resource ID is set, every icon path is skipped and the view behaves as a
 * plain EditText.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.quanonix.ticket.R;

/**
 * 带删除图标的输入框
 */
public final class DeleteEditText extends AppCompatEditText {
    /** 图标的最大尺寸 */
    private static final int ICON_MAX_SIZE = 70;
    /** 删除标识 */
    private Drawable deleteDrawable;
    /** 删除图标资源ID，-1 表示没有 */
    private int deleteResID = -1;

    /**
     * Skips initView, so deleteResID stays -1 and the delete icon is disabled for views built with
     * this constructor.
     */
    public DeleteEditText(final Context context) {
        super(context);
    }

    public DeleteEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DeleteEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(final Context context, final AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.DeleteEditText);
        // Index 0 of the DeleteEditText styleable holds the icon, and -1 is returned when the
        // attribute is absent.
        deleteResID = typedArray.getResourceId(0, -1);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw,
            final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (deleteResID != -1) {
            // The drawable is reloaded on every size change so its bounds follow the current
            // height; until the first size pass it is null.
            deleteDrawable = getResources().getDrawable(deleteResID);
            int iconSize = h;
            // The icon matches the view height up to 70 px, and above that it drops to 65: h 48
            // gives 48, h 70 gives 70, h 120 gives 65.
            if (iconSize > ICON_MAX_SIZE) {
                iconSize = ICON_MAX_SIZE - 5;
            }
            deleteDrawable.setBounds(0, 0, iconSize, iconSize);
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
            final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The icon shows only while the view is focused and non-empty, so deleting the last
        // character hides it.
        setDeleteIconVisible(hasFocus() && text.length() > 0);
    }

    @Override
    protected void onFocusChanged(final boolean focused, final int direction,
            final Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Uses length() because this callback gets no text; losing focus always hides the icon.
        setDeleteIconVisible(focused && length() > 0);
        // On any focus change with text present, the cursor moves to the end of the text.
        if (!TextUtils.isEmpty(getText().toString())) {
            setSelection(getText().toString().length());
        }
    }

    private void setDeleteIconVisible(final boolean visible) {
        if (deleteResID != -1) {
            // Only the right slot is used; the left, top and bottom compound drawables are cleared
            // on each call.
            setCompoundDrawables(null, null, visible ? deleteDrawable : null,
                    null);
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (deleteResID == -1) {
            return super.onTouchEvent(event);
        }
        // The hit test runs on ACTION_UP only, and a non-null right compound drawable means the
        // icon is visible. With width 500, right padding 20 and a 65 px icon, an x from 415 to 480
        // clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 点击落在右侧删除图标范围内时清空文本
            if (deleteDrawable != null
                    && getCompoundDrawables()[2] != null
                    && event.getX() <= (getWidth() - getPaddingRight())
                    && event.getX() >= getWidth() - getPaddingRight()
                            - deleteDrawable.getBounds().width()) {
                setText("");
            }
        }
        // The event still reaches the base class, so cursor placement and focus handling happen
        // even after clearing.
        return super.onTouchEvent(event);
    }
}
