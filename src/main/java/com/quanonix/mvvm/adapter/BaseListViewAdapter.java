/*
 * Shows an AdapterData module's items in a ListView-style BaseAdapter through data binding,
 * keeping one inflated binding per recycled row. addAdapterMoudle stores the module. For an
 * observable single-type list it also registers a callback that refreshes the whole list on any
 * change. setSkin stores an optional shared object that is bound to every row. getView inflates a
 * row on first use and caches a BindingHolder in the view tag. It then binds the position, the
 * skin when it changed, and the item. A module has to be set before rows are requested, because
 * getView reads it without a null check.
 */
package com.quanonix.mvvm.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;

import java.lang.ref.WeakReference;

public class BaseListViewAdapter<T, SKIN> extends BaseAdapter
{
    private Context mContext;
    /**
     * Layout inflated for new rows. It is read with layoutId.get() only when a row is inflated, so
     * a change affects only rows created afterwards, not recycled ones.
     */
    public ObservableInt layoutId;
    private AdapterData adapterModule;
    private LayoutInflater inflater;
    /**
     * Holds the binding of whichever row getView handled last. Every call overwrites it, so it
     * carries no per-row state between calls.
     */
    private ViewDataBinding binding;

    /**
     * 皮肤包的变量id
     */
    public Integer bindSkinVaiable;

    /**
     * the skin pack for the viewGroups
     */
    public SKIN skin;

    /**
     * Leaves the context and inflater unset. getView builds the inflater from the parent's context
     * on first use.
     */
    public BaseListViewAdapter(int layoutId)
    {
        this.layoutId = new ObservableInt(layoutId);
    }

    public BaseListViewAdapter(Context context, int layoutId)
    {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.layoutId = new ObservableInt(layoutId);
    }

    /**
     * One instance per adapter, kept in a field, so the same object can be registered on a list
     * and later removed from it.
     */
    private final ListViewListChangedCallback<T, SKIN> callback = new ListViewListChangedCallback<>(this);

    /**
     * Passing the current module or null does nothing and triggers no refresh. Multi-type modules
     * get no list callback, so their changes show only after an explicit notify.
     */
    public void addAdapterMoudle(AdapterData<T> adapterModule)
    {
        if (this.adapterModule == adapterModule) return;
        if (adapterModule == null) return;

        this.adapterModule = adapterModule;
        if (this.adapterModule != null && this.adapterModule.items != null
                && this.adapterModule.items instanceof ObservableArrayList)
        {
            this.adapterModule.items.removeOnListChangedCallback(callback);
        }
        if (this.adapterModule != null && this.adapterModule.items != null
                && this.adapterModule.items instanceof ObservableList
                && !this.adapterModule.multiType)
        {
            this.adapterModule.items.addOnListChangedCallback(callback);
        }

        // Refreshes even when no callback was registered, so the new items appear at once.
        notifyDataSetChanged();
    }


    /**
     * Stored even with no module set; the refresh runs only once a module exists. Rows compare
     * skins by reference, so a new object rebinds every row, while the same mutated object does
     * not.
     */
    public void setSkin(Integer bindSkinVaiable, SKIN skin)
    {
        this.skin = skin;
        this.bindSkinVaiable = bindSkinVaiable;
        if (adapterModule == null) return;
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        if (adapterModule != null)
            return adapterModule.items.size();
        return 0;
    }

    @Override
    public Object getItem(int position)
    {
        if (adapterModule != null)
            return adapterModule.items.get(position);
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    /**
     * New rows get the click listeners and the current skin at inflation. Recycled rows reuse the
     * binding stored in their tag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        BindingHolder holder;
        if (convertView == null)
        {
            binding = DataBindingUtil.inflate(inflater, layoutId.get(), null, false);
            holder = new BindingHolder(binding, skin);
            convertView = binding.getRoot();
            onBindListeners(binding, (SparseArray) adapterModule.clickListeners.get());
            if (bindSkinVaiable != null && skin != null)
            {
                onBindVariable(binding, bindSkinVaiable, skin, false);
            }
            convertView.setTag(holder);
        }
        else
        {
            holder = (BindingHolder) convertView.getTag();
            binding = holder.binding;
        }
        // The variable id stored under "ALL" receives the row position as an Integer; no other key
        // of variableIds is read here.
        if (!adapterModule.variableIds.isEmpty())
        {
            onBindVariable(binding, (int) adapterModule.variableIds.get("ALL"), position, false);
        }
        //如果需要加载皮肤包
        if (bindSkinVaiable != null && skin != null)
        {
            //如果holder的包不是最新的包，就重新加载
            if (holder.skin != skin)
            {
                // Recording the skin on the holder lets later calls for this row skip rebinding
                // the same object.
                holder.skin = skin;
                onBindVariable(binding, bindSkinVaiable, skin, false);
            }
        }
        //绑定 adapterModule 的数据
        onBindVariable(binding, (int) adapterModule.layoutIds.get("ALL"), adapterModule.items.get(position), true);
        // The item was bound just above with executePendingBindings, so every variable set in this
        // call reaches the views before the row is returned.
        return convertView;
    }

    /**
     * 绑定变量，找不到变量id时抛出异常；isExecute 为 true 时刷新绑定
     */
    private void onBindVariable(ViewDataBinding binding, int variableId, Object variable, boolean isExecute)
    {
        // Id 0 means there is no variable to bind. Here pending bindings are then not executed
        // either.
        if (variableId == 0) return;
        // setVariable returns false when the layout declares no variable with this id, which turns
        // into the exception below.
        if (!binding.setVariable(variableId, variable))
        {
            throw new IllegalArgumentException("can't bind variable adapterModule because can't find the id,is it correct?");
        }
        else if (isExecute)
        {
            binding.executePendingBindings();
        }
    }

    /**
     * bind the listeners to the layout;
     */
    public void onBindListeners(ViewDataBinding binding, SparseArray<OnClickListener> clickListeners)
    {
        // Each listener is set on the variable whose id is its key. setVariable's result is not
        // checked, so a key the layout lacks is skipped silently.
        if (clickListeners != null && clickListeners.size() > 0)
        {
            for (int i = 0; i < clickListeners.size(); i++)
            {
                binding.setVariable(clickListeners.keyAt(i), clickListeners.get(clickListeners.keyAt(i)));
            }
        }
    }

    /**
     * Stored in the row view's tag. skin records the skin object last bound to that binding.
     */
    public static class BindingHolder<SKIN>
    {
        ViewDataBinding binding;
        public SKIN skin;

        public BindingHolder(ViewDataBinding binding, SKIN skin)
        {
            this.binding = binding;
            this.skin = skin;
        }
    }

    /**
     * Every list change, whatever its range, becomes a full notifyDataSetChanged, since
     * BaseAdapter offers nothing finer. The adapter is held weakly so the list does not keep it
     * reachable. Once it is collected, each method returns without work.
     */
    private static class ListViewListChangedCallback<T, SKIN> extends ObservableList.OnListChangedCallback<ObservableArrayList<T>>
    {

        final WeakReference<BaseListViewAdapter<T, SKIN>> adapterRef;

        ListViewListChangedCallback(BaseListViewAdapter<T, SKIN> adapter)
        {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onChanged(ObservableArrayList<T> ts)
        {
            BaseListViewAdapter<T, SKIN> mAdapter = adapterRef.get();
            if (mAdapter == null) return;

            ListChangeHelper.markChanged();
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList<T> ts, int positionStart, int itemCount)
        {
            BaseListViewAdapter<T, SKIN> mAdapter = adapterRef.get();
            if (mAdapter == null) return;

            ListChangeHelper.markChanged();
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(ObservableArrayList<T> ts, int positionStart, int itemCount)
        {
            BaseListViewAdapter<T, SKIN> mAdapter = adapterRef.get();
            if (mAdapter == null) return;

            ListChangeHelper.markChanged();
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(ObservableArrayList<T> ts, int fromPosition, int toPosition, int itemCount)
        {
            BaseListViewAdapter<T, SKIN> mAdapter = adapterRef.get();
            if (mAdapter == null) return;

            ListChangeHelper.markChanged();
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<T> ts, int positionStart, int itemCount)
        {
            BaseListViewAdapter<T, SKIN> mAdapter = adapterRef.get();
            if (mAdapter == null) return;

            ListChangeHelper.markChanged();
            mAdapter.notifyDataSetChanged();
        }

    }

}
