/*
 * Builds a horizontal row in code from styled attributes: an EditText followed by a clear icon. A
 * TextWatcher shows or hides the icon as the text changes, and tapping the icon empties the field.
 * Tapping the field forwards the click to the optional EditTextViewOnclick listener. Callers read
 * the text through getEditText and replace it through setText.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.norrerel.watlas.widget.widget.IconFontTextView;

/***
 * 这是一个带删除按钮的editText view
 * 使用方法：
 * 1.设置数值 setText
 * 2.获取数值 getEditText
 */
public class CancelEditTextView extends LinearLayout implements View.OnClickListener {
    private EditText editText;
    private IconFontTextView cancel;

    private EditTextViewOnclick editTextViewOnclick;

    private int hintColor;
    private int textColor;
    /**
     * Text size in pixels, applied to both the field and the icon so they match.
     */
    private int textSize;
    private String hint;
    private String text;

    /**
     * These are resource ids, not color values; init resolves them through
     * getResources().getColor.
     */
    private int DEFAULT_HINTCOLOR = R.color.normal_text;
    private int DEFAULT_TEXTCOLOR = R.color.attention_text;
    /**
     * This is used as a raw pixel value, not sp: getDimensionPixelSize returns the default
     * unchanged when the attribute is absent, so 14 means 14 px.
     */
    private int DEFAULT_TEXTSIZE = 14;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   参数集
     */
    public CancelEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * This constructor builds the view with the default attribute values.
     */
    public CancelEditTextView(Context context) {
        super(context);
        init(context, null);
    }

    public CancelEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        //获取自定义的属性值
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CancelEditTextView);
        // The code reads index 0 as the hint, 1 as the hint color, 2 as the initial text, 3 as the
        // text color and 4 as the text size, so these indices must follow the attribute order of
        // the CancelEditTextView styleable.
        hint = mTypedArray.getString(0);
        hintColor = mTypedArray.getColor(1, getResources().getColor(DEFAULT_HINTCOLOR));
        textColor = mTypedArray.getColor(3, getResources().getColor(DEFAULT_TEXTCOLOR));
        text = mTypedArray.getString(2);
        textSize = mTypedArray.getDimensionPixelSize(4, DEFAULT_TEXTSIZE);
        mTypedArray.recycle();//回收

        editText = new EditText(context);
        editText.setBackgroundColor(getResources().getColor(R.color.transparent));
        editText.setHint(hint);
        editText.setSingleLine(true);
        editText.setHintTextColor(hintColor);
        editText.setTextColor(textColor);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Weight 1 gives the field all leftover horizontal space, which pushes the clear icon to
        // the right end.
        LayoutParams editLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
        editText.setLayoutParams(editLp);
        editText.setGravity(Gravity.CENTER_VERTICAL);
        editText.setText(text);
        // Taps on the field reach the listener only after setListener has supplied one.
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editTextViewOnclick != null) {
                    editTextViewOnclick.onClick();
                }
            }
        });

        cancel = new IconFontTextView(context);
        LayoutParams cancelLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        cancel.setLayoutParams(cancelLp);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        cancel.setGravity(Gravity.CENTER_VERTICAL);
        cancel.setText(context.getString(R.string.iconf_shibai));
        // The icon starts shown only when the initial text is non-empty; GONE means it takes no
        // width until text appears.
        if (text != null && !"".equals(text)) {
            cancel.setVisibility(View.VISIBLE);
        } else {
            cancel.setVisibility(View.GONE);
        }


        cancel.setGravity(Gravity.CENTER_VERTICAL);
        // Clearing the text fires the TextWatcher below, which then hides the icon.
        cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                CancelEditTextView.this.editText.setText("");
            }
        });

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After each edit the icon follows the content: it is visible when the text is
                // non-empty and INVISIBLE when empty. Once shown, it therefore keeps its width
                // even after the text is cleared.
                if (editText.getText() != null && !"".equals(editText.getText().toString())) {
                    cancel.setVisibility(View.VISIBLE);
                } else {
                    cancel.setVisibility(View.INVISIBLE);
                }
            }
        });

        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setOrientation(LinearLayout.HORIZONTAL);
        // The order of addView sets the layout order: the field first, then the icon.
        this.addView(editText);
        this.addView(cancel);

    }

    /**
     * Returns the current text as a String, not the EditText view.
     */
    public String getEditText() {
        return editText.getText().toString();
    }

    /**
     * Null text is ignored rather than clearing the field; non-empty text also reveals the icon
     * through the TextWatcher.
     */
    public void setText(String text) {
        if (editText == null)
            return;
        if (text == null)
            return;
        editText.setText(text);
    }

    /**
     * 设置点击事件
     */
    public void setListener(EditTextViewOnclick listener) {
        editTextViewOnclick = listener;
    }

    /**
     * Forwards the click to the listener if one is set, the same forwarding the field's own click
     * handler performs.
     */
    @Override
    public void onClick(View view) {
        if (editTextViewOnclick != null) {
            editTextViewOnclick.onClick();
        }
    }

    /**
     * Callers implement this to hear clicks on the field and register it through setListener.
     */
    public interface EditTextViewOnclick {
        void onClick();
    }

}
