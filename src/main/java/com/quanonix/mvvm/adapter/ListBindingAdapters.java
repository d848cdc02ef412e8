/*
 * Data-binding adapters that let layout XML attach list adapters to a RecyclerView or an
 * AdapterView, push data and a skin into them, force refreshes, scroll, and set a selection
 * listener. The layoutId and layoutIds bindings create the adapter. The listData bindings only
 * feed an adapter that already exists, so a layout id must be bound first. A skin bound before any
 * adapter exists is cached in two view tags, and the next listData call applies it. The
 * AdapterView paths unwrap a HeaderViewListAdapter to reach the BaseListViewAdapter beneath it.
 */
package com.quanonix.mvvm.adapter;

import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.mvvm.ResourceIds;
import com.quanonix.mvvm.adapter.data.AdapterData;

import java.util.HashMap;

public class ListBindingAdapters {

    /**
     * Sentinel for the notify attribute: -100 skips the refresh, and any other int, such as 0 or
     * 1, triggers notifyDataSetChanged.
     */
    public static final int NO_VALUE = -100;

    /**
     * Each run installs a brand-new adapter, so data or skin given to the previous adapter is not
     * carried over.
     */
    @BindingAdapter("layoutId")
    public static void bindRecyclerLayoutId(RecyclerView recyclerView, int layoutId) {
        recyclerView.setAdapter(new BindingRecyclerAdapter<>(layoutId));
    }

    /**
     * Multi-type variant; the raw HashMap goes to the adapter constructor unchanged, with the same
     * replace-on-every-run behavior.
     */
    @BindingAdapter("layoutIds")
    public static void bindRecyclerLayoutIds(RecyclerView recyclerView, HashMap layoutIds) {
        recyclerView.setAdapter(new BindingRecyclerAdapter<>(layoutIds));
    }

    /**
     * Does nothing while the view has no adapter. The cast requires that adapter to be a
     * BindingRecyclerAdapter, or a ClassCastException is thrown.
     */
    @BindingAdapter(value = {"listData"})
    public static <T, SKIN> void bindRecyclerListData(RecyclerView recyclerView, AdapterData<T> adapterMoudle) {
        if(recyclerView.getAdapter() != null) {
            BindingRecyclerAdapter adapter = (BindingRecyclerAdapter) recyclerView.getAdapter();
            adapter.setAdapterModule(adapterMoudle);

            //刷新数据的时候，判断是否有更新皮肤
            if(recyclerView.getTag(ResourceIds.id.skin_key) != null && recyclerView.getTag(ResourceIds.id.skin_value) != adapter.skin){
                // Applies a skin that bindRecyclerSkin cached in tags while no adapter existed.
                // The != compares references, so the step is skipped only when the tag holds the
                // very object the adapter already has.
                adapter.setSkin((Integer) recyclerView.getTag(ResourceIds.id.skin_key), recyclerView.getTag(ResourceIds.id.skin_value));
            }

        }
    }

    /**
     * Only with an adapter and both values non-null does the skin go straight to the adapter. In
     * every other case both values are written to the tags, so a null key overwrites an earlier
     * cached pair and stops the next listData call from applying it.
     */
    @BindingAdapter(value = {"skinKey", "bindSkin"})
    public static <SKIN> void bindRecyclerSkin(RecyclerView recyclerView, Integer skinKey, SKIN skin) {
        if (recyclerView.getAdapter() != null && skinKey != null && skin != null) {
            BindingRecyclerAdapter adapter = (BindingRecyclerAdapter) recyclerView.getAdapter();
            adapter.setSkin(skinKey, skin);
        } else {
            //数据还未初始化时，缓存皮肤数据
            recyclerView.setTag(ResourceIds.id.skin_key, skinKey);
            recyclerView.setTag(ResourceIds.id.skin_value, skin);

        }
    }

    /**
     * AdapterView counterpart of layoutId, installing a new BaseListViewAdapter each time.
     * RecyclerView is not an AdapterView, so each view type matches only its own method.
     */
    @BindingAdapter("layoutId")
    public static void bindAdapterViewLayoutId(AdapterView adapterView, int layoutId) {
        adapterView.setAdapter(new BaseListViewAdapter<>(layoutId));
    }

    /**
     * Same flow as the RecyclerView listData binding, including the no-adapter early exit, but the
     * data is handed over through addAdapterMoudle.
     */
    @BindingAdapter("listData")
    public static <T, SKIN> void bindAdapterViewListData(AdapterView adapterView, AdapterData<T> adapterMoudle) {
        if(adapterView.getAdapter() != null) {

            BaseListViewAdapter adapter;

            // A ListView with header or footer views returns a HeaderViewListAdapter from
            // getAdapter, so the BaseListViewAdapter must be taken from getWrappedAdapter before
            // casting.
            if(HeaderViewListAdapter.class.isInstance(adapterView.getAdapter())){
                adapter = (BaseListViewAdapter) ((HeaderViewListAdapter) adapterView.getAdapter()).getWrappedAdapter();
            } else {
                adapter = (BaseListViewAdapter) adapterView.getAdapter();
            }

            adapter.addAdapterMoudle(adapterMoudle);

            //刷新数据的时候，判断是否有更新皮肤
            if(adapterView.getTag(ResourceIds.id.skin_key) != null && adapterView.getTag(ResourceIds.id.skin_value) != adapter.skin){
                // Applies the skin cached by bindAdapterViewSkin, with the same reference
                // comparison as the RecyclerView path.
                adapter.setSkin((Integer) adapterView.getTag(ResourceIds.id.skin_key), adapterView.getTag(ResourceIds.id.skin_value));
            }
        }
    }

    /**
     * Same caching rule as bindRecyclerSkin. The unwrap is repeated because the header wrapper can
     * be present here too.
     */
    @BindingAdapter(value = {"skinKey", "bindSkin"})
    public static <SKIN> void bindAdapterViewSkin(AdapterView adapterView, Integer skinKey, SKIN skin) {
        if (adapterView.getAdapter() != null && skinKey != null && skin != null) {
            BaseListViewAdapter adapter;
            if(HeaderViewListAdapter.class.isInstance(adapterView.getAdapter())){
                adapter = (BaseListViewAdapter) ((HeaderViewListAdapter) adapterView.getAdapter()).getWrappedAdapter();
            } else {
                adapter = (BaseListViewAdapter) adapterView.getAdapter();
            }
            adapter.setSkin(skinKey, skin);
        } else {
            //数据还未初始化时，缓存皮肤数据
            adapterView.setTag(ResourceIds.id.skin_key, skinKey);
            adapterView.setTag(ResourceIds.id.skin_value, skin);

        }
    }

    /**
     * Does nothing for NO_VALUE or when no adapter is set; any other value forces a full refresh.
     */
    @BindingAdapter(value = {"notify"})
    public static void bindRecyclerNotify(RecyclerView recyclerView ,int isReloadData){
        if(isReloadData != NO_VALUE && recyclerView.getAdapter() != null){
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Casts to BaseAdapter because the ListAdapter interface has no notifyDataSetChanged, and
     * HeaderViewListAdapter is not a BaseAdapter, so it is unwrapped first.
     */
    @BindingAdapter(value = {"notify"})
    public static void bindAdapterViewNotify(AdapterView adapterView ,int isReloadData){
        if(isReloadData != NO_VALUE && adapterView.getAdapter() != null){
            if(HeaderViewListAdapter.class.isInstance(adapterView.getAdapter())){
                ((BaseAdapter)((HeaderViewListAdapter) adapterView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
            } else {
                ((BaseAdapter) adapterView.getAdapter()).notifyDataSetChanged();
            }
        }
    }

    /**
     * The position is passed through without any check against the item count.
     */
    @BindingAdapter("scrollToPosition")
    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
    }

    /**
     * Accepts any AdapterView, such as a Spinner; the listener, null included, is passed through
     * as is.
     */
    @BindingAdapter(value = "onItemSelectedListener")
    public static void bindOnItemSelectedListener(AdapterView recyclerView, AdapterView.OnItemSelectedListener selectedListener){
        recyclerView.setOnItemSelectedListener(selectedListener);
    }
}
