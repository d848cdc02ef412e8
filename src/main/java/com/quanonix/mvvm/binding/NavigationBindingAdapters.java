/*
 * Static data-binding adapters that start or finish activities from a bound object, and set
 * selection and background from bound values. The navigation adapters run each time their bound
 * value is set, using the view's context as the launch or finish point. For-result launches and
 * finishing therefore need that context to be an Activity. NavigationRequest supplies the target,
 * extras, flags and request code, and ActivityResult supplies the result code and optional Intent.
 */
package com.quanonix.mvvm.binding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

import com.quanonix.mvvm.binding.model.ActivityResult;
import com.quanonix.mvvm.binding.model.NavigationRequest;

@InverseBindingMethods({
        @InverseBindingMethod(attribute = "android:text", type = TextView.class, method = "gotoNextActivity"),
        @InverseBindingMethod(attribute = "android:text", type = TextView.class, method = "backToFrontActivity"),
        @InverseBindingMethod(attribute = "android:text", type = TextView.class, method = "setSelected"),
        @InverseBindingMethod(attribute = "android:text", type = TextView.class, method = "setSelection"),
        @InverseBindingMethod(attribute = "android:text", type = TextView.class, method = "setBackgroundResource")
})
public class NavigationBindingAdapters
{

    /**
     * 绑定跳转下一个Activity
     */
    @BindingAdapter("gotoNextActivityVo")
    public static void startNextActivity(View view, NavigationRequest navigationRequest)
    {
        // A null request does nothing, so clearing the bound value does not navigate.
        if (view.getContext() == null || navigationRequest == null ) return;

        Intent intent = new Intent();
        // An explicit target class takes priority; action and data are used only when no class is
        // set.
        if ( navigationRequest.getTargetClass() != null )
        {
            intent.setClass( view.getContext() , navigationRequest.getTargetClass() );
            if( navigationRequest.getExtras() != null )
            {
                // Extras go under the request's key, or under DEFAULT_EXTRA_KEY when none was
                // given. The receiving activity must read the same key.
                String extraKey = navigationRequest.getExtraKey() != null ?
                        navigationRequest.getExtraKey() :
                        NavigationRequest.DEFAULT_EXTRA_KEY;

                intent.putExtra(extraKey, navigationRequest.getExtras());
            }

            int[] flags = navigationRequest.getFlags();
            if ( flags != null && flags.length != 0 )
            {
                for (int i = 0; i < flags.length; i++)
                {
                    // addFlags ORs each value in, so the order of the array does not matter.
                    intent.addFlags(flags[i]);
                }
            }
        }
        else if ( navigationRequest.getAction() != null && !"".equals( navigationRequest.getAction() ) )
        {
            intent.setAction( navigationRequest.getAction() );
            if (navigationRequest.getData() != null)
            {
                intent.setData(navigationRequest.getData());
            }
        }

        // Needs both a request code other than -1 and forResult. Either one alone starts the
        // activity without waiting for a result.
        if ( navigationRequest.getRequestCode() != -1 && navigationRequest.isForResult() )
        {
            // startActivityForResult exists only on Activity, so any other context throws instead.
            if( Activity.class.isInstance( view.getContext() ) )
            {
                ((Activity)view.getContext()).startActivityForResult( intent , navigationRequest.getRequestCode() );
            }
            else
            {
                throw new IllegalArgumentException("can't use a context not a Activity to startActivityForResult");
            }
        }
        else
        {
            view.getContext().startActivity( intent );
        }
    }

    @BindingAdapter("backToFrontActivity")
	public static void finishWithResult(View view, ActivityResult result)
	{
		// Unlike startNextActivity, a non-Activity context is ignored silently rather than
		// throwing.
		if ( view.getContext() == null
                || !Activity.class.isInstance( view.getContext() ) || result == null ) return;

		// The result is set before finish so the calling activity receives it.
		if ( result.getData() != null )
		{
			((Activity)view.getContext()).setResult( result.getResultCode() , result.getData() );
            ((Activity)view.getContext()).finish();
		}
		else
		{
			((Activity)view.getContext()).setResult( result.getResultCode() );
			((Activity)view.getContext()).finish();
		}
	}

    /**
     * 绑定选中状态
     */
    @BindingAdapter("selected")
    public static void bindSelected(View view, Boolean bool)
    {
        view.setSelected(bool);
    }

    /**
     * bind the selected position of an adapterView
     */
    @BindingAdapter("selection")
    public static void bindSelection(AdapterView viewGroup, int position)
    {
        // Skipped while the adapter is missing or empty. A selection bound before the data arrives
        // takes effect only when the binding runs again.
        if( viewGroup.getAdapter() != null && viewGroup.getCount() > 0 )
        {
            viewGroup.setSelection(position);
        }
    }

    /**
     * 绑定背景，在操作时，可以通过动态改变background的值，从而改变背景
     */
    @BindingAdapter("background")
    public static void bindBackground(View view, int resId)
    {
        // A value of 0 leaves the current background in place instead of clearing it.
        if( resId != 0 )
        {
            view.setBackgroundResource(resId);
        }
    }

}
