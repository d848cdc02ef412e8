/*
 * Pushes a view model and an optional skin onto a layout that has a header include, a retry
 * include, text rows, a banner and a list. Setters and observable callbacks OR bits into
 * mDirtyFlags under a lock, then request a rebind. executeBindings takes and clears those bits in
 * one step, rereads only the view-model parts whose bits are set, writes them to the views, and
 * finally flushes both includes. Five listener objects carry fixed source ids (1 to 5) and send
 * taps back through the two _internalCallback methods to the current view model.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.MerchandiseVo;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.PointGiftViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.common.widget.banner.BannerView;
import com.quanonix.ticket.generated.callback.OnClickListener;
import com.quanonix.ticket.generated.callback.OnItemClickListener;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PointOrderDetailBindingImpl extends ActivityPointHomeBinding implements OnClickListener.Listener, OnItemClickListener.Listener {

    /**
     * Twelve slots for mapBindings; slots 10 and 11 are filled by the two includes listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both include layouts sit under the root at index 0 and land in binding slots 10 and 11.
        sIncludes.setIncludes(0,
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {10, 11},
            new int[] {R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }
    /**
     * Bit meanings: 0x1 view model, 0x2 cinemaName, 0x4 stateViewModel, 0x8 loggedIn, 0x10
     * titleBar, 0x20 skin. 0x40, 0x80, 0x100 and 0x200 are four specific view-model properties,
     * and 0x400 is a full rebind. Higher bits are set only on executeBindings' local copy to pick
     * branches. The -1 start value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final IncludeHeaderCommonMvvm2Binding mboundView10;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final FailRefreshBinding mboundView11;
    @NonNull
    private final IconFontTextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final IconFontTextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final View mboundView8;
    @NonNull
    private final ListView mboundView9;
    /**
     * These are created once in the constructor and attached only when bit 0x400 is set; their
     * numbers match the sourceId values in the callback methods.
     */
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final AdapterView.OnItemClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback11;

    public PointOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PointOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0 to 4) used by updateRegistration and
        // onFieldChange; binding slot 7 is the banner view, which is held by the superclass.
        super(bindingComponent, root, 5
            , (BannerView) bindings[7]
            );
        // After mapping, the binding tags are cleared from the views; the root instead gets its
        // own tag through setRootTag.
        this.mBanner.setTag(null);
        this.mboundView10 = (IncludeHeaderCommonMvvm2Binding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (FailRefreshBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView1 = (IconFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (IconFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ListView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        mCallback14 = new OnClickListener(this, 4);
        mCallback15 = new OnItemClickListener(this, 5);
        mCallback12 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass writes every view and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every gate in executeBindings includes 0x400, so this
                // single bit makes the next pass refresh everything.
                mDirtyFlags = 0x400L;
        }
        // The includes keep their own dirty state, so they are invalidated separately.
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding or either include still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two ids are consumed; any other id returns false so the caller knows it was
        // not handled here.
        if (131 == variableId) {
            setViewModel((PointGiftViewModel) variable);
        }
        else if (210 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PointGiftViewModel ViewModel) {
        // Slot 0 now observes the new view model, which drops the listener on any previous one; a
        // null argument leaves the slot unobserved.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
        // Skin is not registered with updateRegistration, so later changes inside a Skin cause no
        // rebind; only a new setSkin call does.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so both includes use the same owner as this binding.
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 view model, 1 cinemaName, 2
        // stateViewModel, 3 loggedIn, 4 titleBar. Returning true means a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PointGiftViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCinemaName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelStateViewModel((StateViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelLoggedIn((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleBar((HeaderVo) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeViewModel(PointGiftViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed. Bit 0x1 is in every view-model mask, so every
        // view-model value is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 290) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCinemaName(ObservableField<String> ViewModelCinemaName, int fieldId) {
        // An ObservableField reports a set with fieldId 0, so any new cinemaName value marks bit
        // 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateViewModel(StateViewModel ViewModelStateViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoggedIn(ObservableField<Boolean> ViewModelLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleBar(HeaderVo ViewModelTitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives mid-pass sets
        // fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointGiftViewModel viewModel = mViewModel;
        Skin skin = mSkin;
        Spanny viewModelChangeCinemaHint;
        BannerView.OnPageClickListener viewModelBannerClickListener;
        List<AdVo> viewModelBanners;
        String viewModelCinemaNameGet;
        StateViewModel viewModelStateViewModel;
        int viewModelLoggedInVisibility;
        HeaderVo viewModelTitleBar;
        List<MerchandiseVo> viewModelGifts;
        ItemBinding viewModelItemBinding;
        int viewModelHasBannersVisibility;
        String viewModelPoints;

        // 0x7df covers every view-model bit and 0x400 but not 0x20. A skin-only change skips this
        // block, and each value left null or 0 here is applied only under a mask that is also
        // false.
        if ((dirtyFlags & 0x7dfL) != 0) {
            // gifts, itemBinding and changeCinemaHint are not observed on their own, so they are
            // reread only on a new view model or a full rebind.
            if ((dirtyFlags & 0x401L) != 0 && viewModel != null) {
                viewModelGifts = viewModel.gifts;
                viewModelItemBinding = viewModel.itemBinding;
                viewModelChangeCinemaHint = viewModel.changeCinemaHint;
            } else {
                viewModelGifts = null;
                viewModelItemBinding = null;
                viewModelChangeCinemaHint = null;
            }
            // Example: property bit 0x80 alone gives 0x80 & 0x581 != 0, so the banners are reread;
            // 0x80 & 0x401 == 0, so the gift list is left as it is.
            if ((dirtyFlags & 0x581L) != 0 && viewModel != null) {
                viewModelBannerClickListener = viewModel.bannerClickListener;
                viewModelBanners = viewModel.banners;
            } else {
                viewModelBannerClickListener = null;
                viewModelBanners = null;
            }
            if ((dirtyFlags & 0x403L) != 0) {
                ObservableField<String> viewModelCinemaName;
                if (viewModel != null) {
                    viewModelCinemaName = viewModel.cinemaName;
                } else {
                    viewModelCinemaName = null;
                }
                // This moves slot 1's listener to the current cinemaName field. With no view model
                // the slot is cleared and the text becomes null.
                updateRegistration(1, viewModelCinemaName);
                if (viewModelCinemaName != null) {
                    viewModelCinemaNameGet = viewModelCinemaName.get();
                } else {
                    viewModelCinemaNameGet = null;
                }
            } else {
                viewModelCinemaNameGet = null;
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (viewModel != null) {
                    viewModelStateViewModel = viewModel.stateViewModel;
                } else {
                    viewModelStateViewModel = null;
                }
                updateRegistration(2, viewModelStateViewModel);
            } else {
                viewModelStateViewModel = null;
            }
            long loggedInDirty = dirtyFlags & 0x409L;
            if (loggedInDirty != 0) {
                ObservableField<Boolean> viewModelLoggedIn;
                if (viewModel != null) {
                    viewModelLoggedIn = viewModel.loggedIn;
                } else {
                    viewModelLoggedIn = null;
                }
                updateRegistration(3, viewModelLoggedIn);
                // safeUnbox turns a null Boolean into false, so a missing or unset loggedIn hides
                // mboundView4 with GONE.
                boolean viewModelLoggedInGet = ViewDataBinding.safeUnbox(viewModelLoggedIn != null ? viewModelLoggedIn.get() : null);
                if (loggedInDirty != 0) {
                    if (viewModelLoggedInGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                viewModelLoggedInVisibility = viewModelLoggedInGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelLoggedInVisibility = 0;
            }
            long hasBannersDirty = dirtyFlags & 0x601L;
            if (hasBannersDirty != 0) {
                boolean viewModelHasBanners;
                if (viewModel != null) {
                    viewModelHasBanners = viewModel.hasBanners;
                } else {
                    viewModelHasBanners = false;
                }
                if (hasBannersDirty != 0) {
                    if (viewModelHasBanners) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // The mapping is inverted: hasBanners true hides mboundView8 and false shows it.
                if (viewModelHasBanners) {
                    viewModelHasBannersVisibility = View.GONE;
                } else {
                    viewModelHasBannersVisibility = View.VISIBLE;
                }
            } else {
                viewModelHasBannersVisibility = 0;
            }
            // getPoints is called only under 0x441, which is a new view model, its property bit
            // 0x40 or a full rebind.
            if ((dirtyFlags & 0x441L) != 0 && viewModel != null) {
                viewModelPoints = viewModel.getPoints();
            } else {
                viewModelPoints = null;
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (viewModel != null) {
                    viewModelTitleBar = viewModel.titleBar;
                } else {
                    viewModelTitleBar = null;
                }
                updateRegistration(4, viewModelTitleBar);
            } else {
                viewModelTitleBar = null;
            }
        } else {
            viewModelTitleBar = null;
            viewModelPoints = null;
            viewModelChangeCinemaHint = null;
            viewModelBannerClickListener = null;
            viewModelBanners = null;
            viewModelCinemaNameGet = null;
            viewModelStateViewModel = null;
            viewModelItemBinding = null;
            viewModelGifts = null;
            viewModelLoggedInVisibility = 0;
            viewModelHasBannersVisibility = 0;
        }
        // Skin resolution: a null skin leads to the default theme colour, and a non-null skin sets
        // 0x80000 so its colour is read next.
        long skinDirty = dirtyFlags & 0x420L;
        boolean skinIsNull;
        if (skinDirty != 0) {
            skinIsNull = skin == null;
            if (skinDirty != 0) {
                if (skinIsNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            skinIsNull = false;
        }
        Integer skinThemeColor;
        boolean useDefaultThemeColor;
        if ((dirtyFlags & 0x80000L) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            } else {
                skinThemeColor = null;
            }
            // A non-null skin whose theme colour is null also falls back to the default.
            useDefaultThemeColor = skinThemeColor == null;
        } else {
            skinThemeColor = null;
            useDefaultThemeColor = false;
        }
        long skinColorDirty = dirtyFlags & 0x420L;
        if (skinColorDirty != 0) {
            if (skinIsNull) {
                useDefaultThemeColor = true;
            }
            if (skinColorDirty != 0) {
                if (useDefaultThemeColor) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                }
            }
        } else {
            useDefaultThemeColor = false;
        }
        // The skin's colour is unboxed only when the non-default bits 0x800 or 0x8000 are set. For
        // example, a skin with colour C gives both icon views C; a null skin gives both
        // R.color.skinThemeColor instead.
        int colorRightMore = (dirtyFlags & 0x8800L) != 0
                ? ViewDataBinding.safeUnbox(skin != null ? skin.getSkinThemeColor() : skinThemeColor) : 0;
        long skinBindDirty = 0x420L & dirtyFlags;
        int colorBackIcon;
        if (skinBindDirty != 0) {
            if (useDefaultThemeColor) {
                // The resource colour is read through each target view's context.
                colorBackIcon = getColorFromResource(mboundView1, R.color.skinThemeColor);
            } else {
                colorBackIcon = colorRightMore;
            }
            if (useDefaultThemeColor) {
                colorRightMore = getColorFromResource(mboundView5, R.color.skinThemeColor);
            }
        } else {
            colorBackIcon = 0;
            colorRightMore = 0;
        }
        if ((dirtyFlags & 0x581L) != 0) {
            // The adapter gets the banner list and its click listener together, so both come from
            // the same view-model read.
            ViewBindingAdapters.setBanners(this.mBanner, viewModelBanners, viewModelBannerClickListener);
        }
        // listeners are bound only on a full rebind
        if ((0x400L & dirtyFlags) != 0) {
            this.mboundView10.setLeftClickListener(mCallback11);
            this.mboundView10.setRightClickListener(mCallback12);
            this.mboundView11.setRetryListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView9.setOnItemClickListener(mCallback15);
        }
        if (skinBindDirty != 0) {
            // The header include receives the same skin whenever the skin path is dirty.
            this.mboundView10.setSkin(skin);
            this.mboundView1.setTextColor(colorBackIcon);
            this.mboundView5.setTextColor(colorRightMore);
        }
        if ((0x411L & dirtyFlags) != 0) {
            this.mboundView10.setHeader(viewModelTitleBar);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            this.mboundView11.setViewModel(viewModelStateViewModel);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCinemaNameGet);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelChangeCinemaHint);
            // The list adapter is built from the view model's itemBinding and gifts; no custom
            // adapter, item ids or enabled check are supplied.
            BindingCollectionAdapters.setAdapter(this.mboundView9, viewModelItemBinding, (Integer) null, viewModelGifts,
                    (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null,
                    (BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((0x409L & dirtyFlags) != 0) {
            this.mboundView4.setVisibility(viewModelLoggedInVisibility);
        }
        if ((0x441L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelPoints);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView8.setVisibility(viewModelHasBannersVisibility);
        }
        // The includes run last, after their setters above, so they apply the new header, skin and
        // state in this same pass.
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                PointGiftViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                PointGiftViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openCinemaPicker();
                }
                break;
            }
            case 3: {
                PointGiftViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openCinemaList();
                }
                break;
            }
            case 4: {
                PointGiftViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.reload();
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        PointGiftViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.exchangeGift(callbackArg_2);
        }
    }
}
