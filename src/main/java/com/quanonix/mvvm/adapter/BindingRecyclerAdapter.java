/*
 * Drives a RecyclerView from an AdapterData module with data binding. It uses one layout, or
 * several chosen by the item's class name. The constructors turn a layout map into an index array
 * whose positions act as view types. getItemViewType picks the key "ALL" or the class name,
 * onCreateViewHolder inflates the layout at that index, and bindItem sets the position, skin and
 * item variables. The list callback is registered only while a RecyclerView is attached, and it
 * forwards range-precise notifications. An OnRebindCallback on each binding defers bindings
 * signalled outside a layout pass into a payload notifyItemChanged.
 */
package com.quanonix.mvvm.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

public class BindingRecyclerAdapter<T, SKIN> extends RecyclerView.Adapter
{
	/**
	 * Payload passed to notifyItemChanged from onCanceled. A non-null payload lets RecyclerView
	 * rebind the existing holder in place.
	 */
	private static final Object PAYLOAD = new Object();

	/**
	 * 绑定的数据模块
	 */
	private AdapterData<T> adapterModule;

	private LayoutInflater inflater;

	/**
	 * the skin pack for the viewGroups
	 */
	public SKIN skin;

	/**
	 * 皮肤包的变量id
	 */
	public Integer bindSkinVariable;

	/**
	 * Set only between onAttachedToRecyclerView and onDetachedFromRecyclerView. While it is null,
	 * setAdapterModule registers no callback and cancelled rebinds are not re-requested.
	 */
	@Nullable
	private RecyclerView recyclerView;

    /**
     * Maps "ALL" or an item class's fully qualified name to a layout id. getItemViewType reads it
     * to choose the view type.
     */
    private HashMap<String, Integer> layoutIdMap;

	/**
	 * One instance per adapter, so the exact object added to a list can be removed later.
	 */
	@SuppressWarnings("unchecked")
	private final RecyclerListChangedCallback<T, SKIN> listChangedCallback = new RecyclerListChangedCallback<>(this);

	/**
	 * 构造一个 BindingRecyclerAdapter
	 *
	 * @param layoutId 单一布局
	 */
	public BindingRecyclerAdapter(int layoutId)
	{
        // Single-layout form: getItemViewType prefers the "ALL" key, so every item gets this
        // layout.
        layoutIdMap = new HashMap<>();
        layoutIdMap.put("ALL", layoutId);
        initLayouts(layoutIdMap);
	}

	/**
	 * 构造一个 BindingRecyclerAdapter
	 */
	public BindingRecyclerAdapter(HashMap<String, Integer> layoutIdMap)
	{
        // An empty map still reaches initLayouts, which throws.
        if( layoutIdMap == null || layoutIdMap.isEmpty() )
        {
            this.layoutIdMap = new HashMap<>();
        }
        else
        {
            this.layoutIdMap = layoutIdMap;
        }

        initLayouts(layoutIdMap);
	}


    /**
     * 传入的 layoutIdMap 会转化为数组 layoutIds，并记录 layoutId 与 viewType 的对应关系
     */
    private void initLayouts(HashMap<String, Integer> layoutIdMap)
    {
		// View types follow the map's iteration order. With {"A"→L1, "B"→L2} iterated A then B,
		// layoutIds becomes [L1, L2] and viewTypeByLayoutId maps L1→0 and L2→1, so
		// onCreateViewHolder can read layoutIds[viewType]. If two keys share a layout id, the
		// later index wins in the sparse array, and both slots of the array hold that same layout.
		if(layoutIdMap.isEmpty()) throw new RuntimeException("layoutId can't be empty");

        layoutIds = new Integer[layoutIdMap.size()];
        viewTypeByLayoutId = new SparseArray<>();
        Iterator keyIt = layoutIdMap.keySet().iterator();
        int count = 0;
        while (keyIt.hasNext())
        {
            String key = (String) keyIt.next();
            layoutIds[count] = layoutIdMap.get(key);
            viewTypeByLayoutId.put(layoutIdMap.get(key), count);
            count++;
        }
    }

    /**
     * 保存 layoutId 的集合，用于创建 BindingViewHolder
     */
    private Integer[] layoutIds;

    /**
     * 保存 layoutId 与自增id 的对应关系，用于确定唯一的 viewType
     */
    private SparseArray<Integer> viewTypeByLayoutId;

	/**
	 * bind the adapterModule to an adapter
	 */
	public void setAdapterModule(AdapterData<T> adapterModule)
	{
		// Ignores the current module and null, so a module cannot be cleared through this method.
		if (this.adapterModule == adapterModule || adapterModule == null)
			return;

		AdapterData<T> oldModule = this.adapterModule;
		this.adapterModule = adapterModule;

		// The list listener is attached only once a RecyclerView is attached; a module set earlier
		// gets it on attach.
		if (recyclerView != null) // already attach to a recyclerview
		{
			if (oldModule != null && oldModule.items != null
					&& oldModule.items instanceof ObservableArrayList)
			{
				// Acts on the previous module's list, so it stops sending notifications here.
				oldModule.items.removeOnListChangedCallback(listChangedCallback);
			}

			// Multi-type modules get no list callback, so their changes need an explicit notify.
			if (this.adapterModule != null && this.adapterModule.items != null
					&& this.adapterModule.items instanceof ObservableList
					&& !this.adapterModule.multiType)
			{
				this.adapterModule.items.addOnListChangedCallback(listChangedCallback);
			}
		}
		// Refreshes even before attachment, so the item count is read again from the new module.
		notifyDataSetChanged();
	}

	/**
	 * 设置皮肤包
	 *
	 * @param bindSkinVaiable 变量id
	 * @param skin 皮肤包
	 */
	public void setSkin(Integer bindSkinVaiable, SKIN skin)
	{
		// Holders compare skins by reference, so bindItem rebinds only for a different skin
		// object. The refresh is skipped while no module is set.
		this.skin = skin;
		this.bindSkinVariable = bindSkinVaiable;
		if (this.adapterModule == null)
			return;

		notifyDataSetChanged();
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView)
	{
		// Registers the callback for a module set before attachment. setAdapterModule handles
		// modules set afterwards.
		this.recyclerView = recyclerView;
		if (this.adapterModule != null && this.adapterModule.items != null
				&& this.adapterModule.items instanceof ObservableList
				&& !this.adapterModule.multiType)
		{
			this.adapterModule.items.addOnListChangedCallback(listChangedCallback);
		}
	}

	@Override
	public void onDetachedFromRecyclerView(RecyclerView recyclerView)
	{
		if (this.recyclerView != null) // already attach to a recyclerview
		{
			if (this.adapterModule != null && this.adapterModule.items != null
					&& this.adapterModule.items instanceof ObservableArrayList)
			{
				this.adapterModule.items.removeOnListChangedCallback(listChangedCallback);
			}
		}
		// Cleared after removal, so onCanceled and setAdapterModule stop acting on the detached
		// RecyclerView.
		this.recyclerView = null;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return inflateViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		bindItem((BindingViewHolder) holder, position);
	}

	/**
	 * Reads adapterModule.clickListeners, so a module must be set. With none, getItemCount is 0
	 * and no holder is requested. viewType must be an index produced by initLayouts.
	 */
	public BindingViewHolder inflateViewHolder(ViewGroup parent, int viewType)
	{
		if (inflater == null)
			inflater = LayoutInflater.from(parent.getContext());
		final ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutIds[viewType], parent, false);
		final BindingViewHolder holder = new BindingViewHolder(binding, adapterModule.clickListeners.get(),skin);
		// attach listener to notify the position of a ViewHolder
		binding.addOnRebindCallback(new OnRebindCallback()
		{
			@Override
			public boolean onPreBind(ViewDataBinding binding)
			{
				// A rebind may run only during a RecyclerView layout pass. A binding change
				// signalled at any other time is cancelled here and handled in onCanceled.
				return recyclerView != null && recyclerView.isComputingLayout();
			}

			@Override
			public void onCanceled(ViewDataBinding binding)
			{
				// Turns the cancelled rebind into an item change with PAYLOAD, so RecyclerView
				// rebinds the holder in its next layout pass. An adapter position of -1 means the
				// holder no longer maps to an item, so nothing is requested.
				if (recyclerView != null && !recyclerView.isComputingLayout())
				{
					int position = holder.getAdapterPosition();
					if (position != -1)
					{
						notifyItemChanged(position, PAYLOAD);
					}
				}
			}
		});

		//在需要的情况下绑定皮肤包
		if (bindSkinVariable != null && skin != null)
		{
			// The holder was built with this same skin, so bindItem will not bind it again until
			// the skin object changes.
			bindVariable(holder.binding, bindSkinVariable, skin, false);
		}
		return holder;
	}

	/**
	 * With enableDiff the position shifts by one and the last wraps to the first. For 3 items,
	 * positions 0, 1 and 2 read items 1, 2 and 0. Without it the position is used unchanged.
	 */
	int getLoopPosition(int position)
	{
		return adapterModule.enableDiff ?
                (position == adapterModule.items.size() - 1 ? 0 : position + 1) :
                position;
	}

	/**
	 * 通过data与variableIds的绑定关系，确定绑定哪个变量
     * 有 ALL 时使用 ALL 对应的变量id，否则按 position 定位的 data 的类名确定变量id
	 */
	@SuppressWarnings("unchecked")
	public void bindItem(BindingViewHolder holder, int position)
	{
		// Both the item and the position variable use the shifted index, so bindings see the
		// item's index in the list rather than the row's.
		int loopPosition = getLoopPosition(position);
		final T data = adapterModule.items.get(loopPosition);

		// bind the variable to layout
        if (adapterModule.variableIds != null && !adapterModule.variableIds.isEmpty())
		{
			// An "ALL" entry overrides per-class entries. Otherwise the key is the class name from
			// getName, such as com.example.Foo, and an item whose class has no entry gets no
			// position variable.
			if (adapterModule.variableIds.containsKey("ALL"))
			{
				bindVariable(holder.binding, adapterModule.variableIds.get("ALL"), loopPosition, false);
			}
			else if (adapterModule.variableIds.containsKey(data.getClass().getName()))
			{
				bindVariable(holder.binding, adapterModule.variableIds.get(data.getClass().getName()), loopPosition, false);
			}
		}

		// 如果皮肤包变量id存在，就将皮肤包绑定到binding上
		if (bindSkinVariable != null && skin != null)
		{
			// 如果holder的包不是最新的包，就重新加载
			if (holder.skin != skin)
			{
				holder.skin = skin;
				bindVariable(holder.binding, bindSkinVariable, skin, false);
			}
		}

        //绑定 adapterModule 的数据
        if( adapterModule.layoutIds.containsKey("ALL") )
        {
            // Despite its name, this map supplies the variable id for the item itself. The true
            // flag executes pending bindings so the row is up to date during the layout pass.
            bindVariable(holder.binding, adapterModule.layoutIds.get("ALL"), data, true);
        }
        else if( adapterModule.layoutIds.containsKey(data.getClass().getName()) )
        {
            bindVariable(holder.binding, adapterModule.layoutIds.get(data.getClass().getName()), data, true);
        }

	}

	/**
	 * 绑定变量，找不到变量id时抛出异常；isExecute 为 true 时刷新绑定
	 */
	private void bindVariable(ViewDataBinding binding, int variableId, Object variable, boolean isExecute)
	{
		// Id 0 skips setVariable, but isExecute still flushes pending bindings, so the position
		// and skin set earlier are applied anyway.
		if (variableId != 0)
		{
			if (!binding.setVariable(variableId, variable))
			{
				throw new IllegalArgumentException("can't bind variable adapterModule because can't find the id,is it correct?");
			}
		}
		if (isExecute)
		{
			binding.executePendingBindings();
		}
	}

	@Override
	public int getItemCount()
	{
		// A null module or null list counts as empty.
		return (adapterModule != null && adapterModule.items != null) ? adapterModule.items.size()
				: 0;
	}

	@Override
	public int getItemViewType(int position)
	{
		// Uses the same shifted index as bindItem, so the view type matches the item that will be
		// bound.
		int loopPosition = getLoopPosition(position);
		final T data = adapterModule.items.get(loopPosition);
		if (data != null && !layoutIdMap.isEmpty())
		{
			// With an "ALL" key every item shares one view type; otherwise the item's class name
			// picks the layout.
			String keyId = layoutIdMap.containsKey("ALL") ? "ALL" : data.getClass().getName();
			//通过关系集合 获得一个自增唯一的 id 作为 viewType
			return viewTypeByLayoutId.get(layoutIdMap.get(keyId));
		}
		// Reached for a null item. The default view type is 0, the first index in layoutIds.
		return super.getItemViewType(loopPosition);
	}

	/**
	 * Sets the click listeners once at construction, each on the variable id that is its key; ids
	 * the layout lacks are ignored. skin remembers the skin object last bound.
	 */
	public static class BindingViewHolder<SKIN> extends RecyclerView.ViewHolder
	{
		ViewDataBinding binding;
		private SparseArray<OnClickListener> clickListeners;
		public SKIN skin;

		public BindingViewHolder(ViewDataBinding binding, SparseArray<OnClickListener> clickListeners,SKIN skin)
		{
			super(binding.getRoot());
			this.binding = binding;
			this.clickListeners = clickListeners;
			this.skin = skin;
			bindClickListeners();
		}

		public void bindClickListeners()
		{
			if (clickListeners != null && clickListeners.size() > 0)
			{
				for (int i = 0; i < clickListeners.size(); i++)
				{
					binding.setVariable(clickListeners.keyAt(i), clickListeners.get(clickListeners.keyAt(i)));
				}
			}
		}

	}

	/**
	 * Forwards each list change as the matching RecyclerView notification, so only the affected
	 * rows rebind. The adapter is held weakly, and each method does nothing once it is collected.
	 */
	private static class RecyclerListChangedCallback<T, SKIN> extends ObservableList.OnListChangedCallback<ObservableArrayList<T>>
	{

		final WeakReference<BindingRecyclerAdapter<T, SKIN>> adapterRef;

		RecyclerListChangedCallback(BindingRecyclerAdapter<T, SKIN> adapter)
		{
			adapterRef = new WeakReference<>(adapter);
		}

		@Override
		public void onChanged(ObservableArrayList<T> ts)
		{
			BindingRecyclerAdapter<T, SKIN> mAdapter = adapterRef.get();
			if (mAdapter == null) return;

			ListChangeHelper.markChanged();
			mAdapter.notifyDataSetChanged();
		}

		@Override
		public void onItemRangeChanged(ObservableArrayList<T> ts, int positionStart, int itemCount)
		{
			BindingRecyclerAdapter<T, SKIN> mAdapter = adapterRef.get();
			if (mAdapter == null) return;

			ListChangeHelper.markChanged();
			mAdapter.notifyItemRangeChanged(positionStart, itemCount);
		}

		@Override
		public void onItemRangeInserted(ObservableArrayList<T> ts, int positionStart, int itemCount)
		{
			BindingRecyclerAdapter<T, SKIN> mAdapter = adapterRef.get();
			if (mAdapter == null) return;

			ListChangeHelper.markChanged();
			mAdapter.notifyItemRangeInserted(positionStart, itemCount);
		}

		@Override
		public void onItemRangeMoved(ObservableArrayList<T> ts, int fromPosition, int toPosition, int itemCount)
		{
			BindingRecyclerAdapter<T, SKIN> mAdapter = adapterRef.get();
			if (mAdapter == null) return;

			ListChangeHelper.markChanged();
			// Moves are sent one item at a time. For itemCount 2 from 3 to 5, this sends 3→5, then
			// 4→6.
			for (int i = 0; i < itemCount; ++i) {
				mAdapter.notifyItemMoved( fromPosition + i , toPosition + i );
			}
		}

		@Override
		public void onItemRangeRemoved(ObservableArrayList<T> ts, int positionStart, int itemCount)
		{
			BindingRecyclerAdapter<T, SKIN> mAdapter = adapterRef.get();
			if (mAdapter == null) return;

			ListChangeHelper.markChanged();
			mAdapter.notifyItemRangeRemoved(positionStart, itemCount);
		}

	}

}
