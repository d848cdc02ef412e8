/*
 * Binds a coupon detail screen to a CouponCinemaViewModel and a Skin. Setters and observed-field
 * callbacks OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings
 * then takes and clears those bits and reads the view model's title, online coupon and title bar
 * item, registering each as an observed field. It pushes text, images and visibility into the
 * views and into eight included child bindings, then runs those children. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to the same eight children, and header and
 * cinema-row clicks return through _internalCallbackOnClick to the view model.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.CouponCinemaViewModel;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.common.widget.ExpandableTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ActivityCouponLayoutBindingImpl extends CouponDetailBinding implements OnClickListener.Listener {
    /**
     * Records, for each parent view index, which layouts it includes and which binding slots they
     * fill; 24 is the total slot count, the same number passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    /**
     * No view is located by id alone, so mapBindings finds views only through their binding tags
     * and the includes above.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The three click listeners are created once in the constructor with callback ids 1, 2 and 3,
     * attached when bit 256 is dirty, and routed to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final MemberCardIntroTitleBinding cinemaItem;
    @Nullable
    private final View.OnClickListener cinemaClickListener;
    @NonNull
    private final TextView couponCodeText;
    @NonNull
    private final LinearLayout couponLayout;
    @Nullable
    private final TitleContentItemBinding couponTypeItem;
    @NonNull
    private final ExpandableTextView descriptionText;
    @NonNull
    private final LinearLayout cinemasLayout;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final LinearLayout filmNamesLayout;
    @NonNull
    private final LinearLayout filmVersionsLayout;
    @NonNull
    private final LinearLayout policyLayout;
    @NonNull
    private final LinearLayout hallsLayout;
    @NonNull
    private final LinearLayout showtimeContainer;
    @NonNull
    private final LinearLayout onlineOnlyLayout;
    @NonNull
    private final ScrollView scrollView;
    @Nullable
    private final TitleContentItemBinding showtimeItem;
    @NonNull
    private final TextView policyText;
    @Nullable
    private final TitleContentItemBinding hallsItem;
    @Nullable
    private final View.OnClickListener ensureClickListener;
    /**
     * Pending-change bits: 1 view model, 2 list item, 4 header, 8 title, 16 online coupon, 32
     * title bar item, 128 skin, 256 full refresh; setters, change handlers and executeBindings
     * access it under synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final TitleContentItemBinding useTypeItem;
    @Nullable
    private final TitleContentItemBinding filmVersionsItem;

    static {
        // Each call gives the parent view index, the included layout names, the slots their
        // bindings fill and their layout ids; here view 8 includes member_card_intro_title_item,
        // whose binding lands in slot 20 and becomes cinemaItem.
        sIncludes.setIncludes(8, new String[]{"member_card_intro_title_item"}, new int[]{20}, new int[]{R.layout.member_card_intro_title_item});
        sIncludes.setIncludes(12, new String[]{"listitem_title_content"}, new int[]{22}, new int[]{R.layout.listitem_title_content});
        sIncludes.setIncludes(2, new String[]{"listitem_mine_coupon"}, new int[]{17}, new int[]{R.layout.listitem_mine_coupon});
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{16}, new int[]{R.layout.include_header_common_mvvm2});
        // View 7 holds two copies of the same item layout, filling slots 18 and 19, which the
        // constructor casts to couponTypeItem and useTypeItem.
        sIncludes.setIncludes(7, new String[]{"listitem_title_content", "listitem_title_content"}, new int[]{18, 19}, new int[]{R.layout.listitem_title_content, R.layout.listitem_title_content});
        sIncludes.setIncludes(11, new String[]{"listitem_title_content"}, new int[]{21}, new int[]{R.layout.listitem_title_content});
        sIncludes.setIncludes(13, new String[]{"listitem_title_content"}, new int[]{23}, new int[]{R.layout.listitem_title_content});
    }

    public ActivityCouponLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 24 slots of views and child
        // bindings, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityCouponLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 16 and 17 (two include bindings) and 5 and 6 (two ImageViews) go to the
        // superclass; 6 is the number of observed-field slots, matching cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6, (IncludeHeaderCommonMvvm2Binding) bindings[16], (OnlineCouponBinding2) bindings[17], (ImageView) bindings[5], (ImageView) bindings[6]);
        // invalidateAll at the end of the constructor replaces this with 256 before the first
        // bind.
        this.mDirtyFlags = -1;
        // Tags were how mapBindings located these views; they are cleared once the references are
        // held.
        this.activityPayResultClose.setTag(null);
        this.backImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.descriptionText = (ExpandableTextView) bindings[10];
        this.descriptionText.setTag(null);
        this.filmVersionsLayout = (LinearLayout) bindings[11];
        this.filmVersionsLayout.setTag(null);
        this.filmVersionsItem = (TitleContentItemBinding) bindings[21];
        // Linking the child makes a rebind requested by that child go through this binding.
        setContainedBinding(this.filmVersionsItem);
        this.hallsLayout = (LinearLayout) bindings[12];
        this.hallsLayout.setTag(null);
        this.hallsItem = (TitleContentItemBinding) bindings[22];
        setContainedBinding(this.hallsItem);
        this.showtimeContainer = (LinearLayout) bindings[13];
        this.showtimeContainer.setTag(null);
        this.showtimeItem = (TitleContentItemBinding) bindings[23];
        setContainedBinding(this.showtimeItem);
        this.policyLayout = (LinearLayout) bindings[14];
        this.policyLayout.setTag(null);
        this.policyText = (TextView) bindings[15];
        this.policyText.setTag(null);
        this.couponLayout = (LinearLayout) bindings[2];
        this.couponLayout.setTag(null);
        this.onlineOnlyLayout = (LinearLayout) bindings[3];
        this.onlineOnlyLayout.setTag(null);
        this.couponCodeText = (TextView) bindings[4];
        this.couponCodeText.setTag(null);
        this.headerLayout = (LinearLayout) bindings[7];
        this.headerLayout.setTag(null);
        this.couponTypeItem = (TitleContentItemBinding) bindings[18];
        setContainedBinding(this.couponTypeItem);
        this.useTypeItem = (TitleContentItemBinding) bindings[19];
        setContainedBinding(this.useTypeItem);
        this.cinemasLayout = (LinearLayout) bindings[8];
        this.cinemasLayout.setTag(null);
        this.cinemaItem = (MemberCardIntroTitleBinding) bindings[20];
        setContainedBinding(this.cinemaItem);
        this.filmNamesLayout = (LinearLayout) bindings[9];
        this.filmNamesLayout.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        this.backClickListener = new OnClickListener(this, 1);
        this.ensureClickListener = new OnClickListener(this, 2);
        this.cinemaClickListener = new OnClickListener(this, 3);
        // Guarantees the first executeBindings pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        this.includeHeaderBack.invalidateAll();
        this.includePopPayDetail.invalidateAll();
        this.couponTypeItem.invalidateAll();
        this.useTypeItem.invalidateAll();
        this.cinemaItem.invalidateAll();
        this.filmVersionsItem.invalidateAll();
        this.hallsItem.invalidateAll();
        this.showtimeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeHeaderBack.hasPendingBindings()) {
            return true;
        }
        if (this.includePopPayDetail.hasPendingBindings()) {
            return true;
        }
        if (this.couponTypeItem.hasPendingBindings()) {
            return true;
        }
        if (this.useTypeItem.hasPendingBindings()) {
            return true;
        }
        if (this.cinemaItem.hasPendingBindings()) {
            return true;
        }
        if (this.filmVersionsItem.hasPendingBindings()) {
            return true;
        }
        if (this.hallsItem.hasPendingBindings()) {
            return true;
        }
        if (this.showtimeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 131:
                setViewModel((CouponCinemaViewModel) variable);
                break;
            case 224:
                setTotalText((String) variable);
                break;
            case 210:
                setSkin((Skin) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable CouponCinemaViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setTotalText(@Nullable String totalText) {
        this.totalText = totalText;
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        this.skin = skin;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeaderBack.setLifecycleOwner(lifecycleOwner);
        this.includePopPayDetail.setLifecycleOwner(lifecycleOwner);
        this.couponTypeItem.setLifecycleOwner(lifecycleOwner);
        this.useTypeItem.setLifecycleOwner(lifecycleOwner);
        this.cinemaItem.setLifecycleOwner(lifecycleOwner);
        this.filmVersionsItem.setLifecycleOwner(lifecycleOwner);
        this.hallsItem.setLifecycleOwner(lifecycleOwner);
        this.showtimeItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CouponCinemaViewModel) object, fieldId);
            case 1:
                return onChangeListItem((OnlineCouponBinding2) object, fieldId);
            case 2:
                return onChangeHeader((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 3:
                return onChangeTitle((ObservableField) object, fieldId);
            case 4:
                return onChangeCoupon((OnlineCouponVo) object, fieldId);
            case 5:
                return onChangeVm((HeaderVo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A change with fieldId 0 marks bit 1, so the next pass rereads every value taken from the
     * view model.
     */
    private boolean onChangeViewModel(CouponCinemaViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeListItem(OnlineCouponBinding2 ListItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHeader(IncludeHeaderCommonMvvm2Binding Header, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 is matched by mask 265, which rereads the title and updates the cinema row subtitle.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 is matched by mask 273, which rereads every coupon field and visibility.
     */
    private boolean onChangeCoupon(OnlineCouponVo Coupon, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 is matched by mask 289, which reapplies the title bar item to the header.
     */
    private boolean onChangeVm(HeaderVo Vm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    // Each dirty bit selects which part of the layout gets rebound.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int filmVersionsItemVISIBLE;
        int filmVersionsLayoutVISIBLE;
        int filmNamesLayoutVISIBLE;
        int policyTextVISIBLE;
        int onlineOnlyLayoutVISIBLE;
        int cinemasLayoutVISIBLE;
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reading the fields once means the whole pass works from a single view model and skin,
        // even if a setter runs meanwhile.
        CouponCinemaViewModel viewModel = this.viewModel;
        Skin skin = this.skin;
        OnlineCouponVo onlineCouponVo = null;
        String suitFilmVersions = null;
        String couponCode = null;
        String policyDesc = null;
        String suitHallTags = null;
        String useTypeDesc = null;
        String couponTypeName = null;
        String positionsuitTime = null;
        HeaderVo ViewModelTitleBarItem = null;
        Spanny spannysuitFilmNames = null;
        boolean jRootViewModehasOnlineCoupon = false;
        boolean getHasPolicyDesc = false;
        String jRootViewModeTitle = null;
        boolean getHasSuitCinemas = false;
        boolean getOnlyOnlineUse = false;
        boolean getHasSuitHallTags = false;
        boolean getHasSuitFilmVersions = false;
        boolean getHasSuitFilmNames = false;
        int scrollViewVISIBLE = 0;
        // 313 = 256 + 32 + 16 + 8 + 1, so this block runs after a full refresh or a change to the
        // model, its title, its coupon or its title bar item.
        if ((dirtyFlags & 313) != 0) {
            if ((dirtyFlags & 265) != 0) {
                ObservableField<String> ViewModelTitle = viewModel != null ? viewModel.title : null;
                // Re-registering each pass moves observation to the title field of the current
                // model; with a null model, null is registered and the subtitle becomes null.
                updateRegistration(3, ViewModelTitle);
                if (ViewModelTitle != null) {
                    jRootViewModeTitle = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 273) != 0) {
                OnlineCouponVo jRootViewModeOnlineCoupon = viewModel != null ? viewModel.onlineCoupon : null;
                // Slot 4 follows the current coupon object the same way, so a coupon replaced on
                // the model is observed from then on.
                updateRegistration(4, jRootViewModeOnlineCoupon);
                // With no coupon, every text stays null and every has-flag stays false, so the
                // sections below are hidden.
                if (jRootViewModeOnlineCoupon != null) {
                    onlineCouponVo = jRootViewModeOnlineCoupon;
                    suitFilmVersions = jRootViewModeOnlineCoupon.getSuitFilmVersions();
                    getOnlyOnlineUse = jRootViewModeOnlineCoupon.isOnlyOnlineUse();
                    couponCode = jRootViewModeOnlineCoupon.getCouponCode();
                    couponTypeName = jRootViewModeOnlineCoupon.getCouponTypeName();
                    suitHallTags = jRootViewModeOnlineCoupon.getSuitHallTags();
                    policyDesc = jRootViewModeOnlineCoupon.getPolicyDesc();
                    positionsuitTime = jRootViewModeOnlineCoupon.getSuitTime();
                    getHasSuitHallTags = jRootViewModeOnlineCoupon.getHasSuitHallTags();
                    getHasSuitFilmVersions = jRootViewModeOnlineCoupon.getHasSuitFilmVersions();
                    spannysuitFilmNames = jRootViewModeOnlineCoupon.getSuitFilmNamesSpanny();
                    useTypeDesc = jRootViewModeOnlineCoupon.getUseTypeDesc();
                    getHasSuitFilmNames = jRootViewModeOnlineCoupon.getHasSuitFilmNames();
                    getHasPolicyDesc = jRootViewModeOnlineCoupon.getHasPolicyDesc();
                    getHasSuitCinemas = jRootViewModeOnlineCoupon.getHasSuitCinemas();
                } else {
                    onlineCouponVo = jRootViewModeOnlineCoupon;
                }
            }
            if ((dirtyFlags & 273) != 0) {
                if (getOnlyOnlineUse) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 273) != 0) {
                if (getHasSuitHallTags) {
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
            if ((dirtyFlags & 273) != 0) {
                if (getHasSuitFilmVersions) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if ((dirtyFlags & 273) != 0) {
                if (getHasSuitFilmNames) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
            if ((dirtyFlags & 273) != 0) {
                if (getHasPolicyDesc) {
                    dirtyFlags |= 4194304;
                } else {
                    dirtyFlags |= 2097152;
                }
            }
            if ((dirtyFlags & 273) != 0) {
                if (getHasSuitCinemas) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. The only-online flag works the other way round
            // from the rest: true hides onlineOnlyLayout. For example, a coupon with hall tags but
            // no film versions gives filmVersionsItemVISIBLE 0 and filmVersionsLayoutVISIBLE 8.
            onlineOnlyLayoutVISIBLE = getOnlyOnlineUse ? 8 : 0;
            // This value comes from getHasSuitHallTags and is applied to hallsLayout below.
            filmVersionsItemVISIBLE = getHasSuitHallTags ? 0 : 8;
            int i = getHasSuitFilmVersions ? 0 : 8;
            filmVersionsLayoutVISIBLE = i;
            i = getHasSuitFilmNames ? 0 : 8;
            filmNamesLayoutVISIBLE = i;
            i = getHasPolicyDesc ? 0 : 8;
            policyTextVISIBLE = i;
            i = getHasSuitCinemas ? 0 : 8;
            cinemasLayoutVISIBLE = i;
        } else {
            // These values only give the locals a definite assignment; the block that applies them
            // needs a bit in 273, which lies inside 313, so they are never used on this path.
            onlineOnlyLayoutVISIBLE = 0;
            filmVersionsItemVISIBLE = 0;
            filmVersionsLayoutVISIBLE = 0;
            policyTextVISIBLE = 0;
            filmNamesLayoutVISIBLE = 0;
            cinemasLayoutVISIBLE = 0;
        }
        // A null model leaves the title bar item null, and null is registered in slot 5.
        if ((dirtyFlags & 289) != 0) {
            if (viewModel != null) {
                ViewModelTitleBarItem = viewModel.titleBarItem;
            }
            updateRegistration(5, ViewModelTitleBarItem);
        }
        if ((dirtyFlags & 257) != 0) {
            // safeUnbox turns a null result or a null model into false, which hides the whole
            // scroll view.
            jRootViewModehasOnlineCoupon = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.hasOnlineCoupon() : null);
            if ((dirtyFlags & 257) != 0) {
                if (jRootViewModehasOnlineCoupon) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            if (!jRootViewModehasOnlineCoupon) {
                scrollViewVISIBLE = 8;
            }
        }
        // Runs only on a full refresh: it attaches the listeners and sets the fixed labels read
        // from string resources.
        if ((256 & dirtyFlags) != 0) {
            this.includeHeaderBack.setLeftClickListener(this.backClickListener);
            this.includeHeaderBack.setRightClickListener(this.ensureClickListener);
            this.filmVersionsItem.setPrimaryText(getRoot().getResources().getString(R.string.can_use_dimension));
            this.hallsItem.setPrimaryText(getRoot().getResources().getString(R.string.can_use_hall));
            this.showtimeItem.setPrimaryText(getRoot().getResources().getString(R.string.can_use_showtime));
            this.couponTypeItem.setPrimaryText(getRoot().getResources().getString(R.string.coupon_type));
            this.useTypeItem.setPrimaryText(getRoot().getResources().getString(R.string.can_use_good));
            // The cinema row is always enabled, and a click on it calls refreshCoupon through
            // callback id 3.
            this.cinemaItem.setEnabled(true);
            this.cinemaItem.setClickListener(this.cinemaClickListener);
            this.cinemaItem.setTitle(getRoot().getResources().getString(R.string.can_use_cinema));
        }
        if ((dirtyFlags & 384) != 0) {
            this.includeHeaderBack.setSkin(skin);
        }
        if ((dirtyFlags & 289) != 0) {
            this.includeHeaderBack.setHeader(ViewModelTitleBarItem);
        }
        // Everything here depends on the coupon. The same couponCode feeds the barcode adapter on
        // activityPayResultClose, the image adapter on backImage, and couponCodeText.
        if ((dirtyFlags & 273) != 0) {
            this.includePopPayDetail.setCouponVo(onlineCouponVo);
            ViewBindingAdapters.setBarcodeBitmap(this.activityPayResultClose, couponCode);
            ViewBindingAdapters.setDecodedImage(this.backImage, couponCode);
            ViewBindingAdapters.setSpannyText(this.descriptionText, spannysuitFilmNames);
            this.filmVersionsLayout.setVisibility(filmVersionsLayoutVISIBLE);
            this.filmVersionsItem.setSecondaryText(suitFilmVersions);
            this.hallsLayout.setVisibility(filmVersionsItemVISIBLE);
            this.hallsItem.setSecondaryText(suitHallTags);
            // showtimeContainer has no visibility binding, so only its item's text changes.
            this.showtimeItem.setSecondaryText(positionsuitTime);
            this.policyLayout.setVisibility(policyTextVISIBLE);
            TextViewBindingAdapter.setText(this.policyText, policyDesc);
            this.onlineOnlyLayout.setVisibility(onlineOnlyLayoutVISIBLE);
            TextViewBindingAdapter.setText(this.couponCodeText, couponCode);
            this.couponTypeItem.setSecondaryText(couponTypeName);
            this.useTypeItem.setSecondaryText(useTypeDesc);
            this.cinemasLayout.setVisibility(cinemasLayoutVISIBLE);
            this.filmNamesLayout.setVisibility(filmNamesLayoutVISIBLE);
        }
        if ((dirtyFlags & 257) != 0) {
            this.scrollView.setVisibility(scrollViewVISIBLE);
        }
        // 265 contains bit 8, so a title change alone updates only the cinema row subtitle in this
        // pass.
        if ((dirtyFlags & 265) != 0) {
            this.cinemaItem.setSubtitle(jRootViewModeTitle);
        }
        // The children run after their inputs were set above, so each child binds this pass's
        // values. They run even when this binding had nothing dirty, since each child keeps its
        // own pending state.
        executeBindingsOn(this.includeHeaderBack);
        executeBindingsOn(this.includePopPayDetail);
        executeBindingsOn(this.couponTypeItem);
        executeBindingsOn(this.useTypeItem);
        executeBindingsOn(this.cinemaItem);
        executeBindingsOn(this.filmVersionsItem);
        executeBindingsOn(this.hallsItem);
        executeBindingsOn(this.showtimeItem);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                CouponCinemaViewModel jRootViewModeClickBack = this.viewModel;
                if (jRootViewModeClickBack == null) {
                    return;
                }
                jRootViewModeClickBack.clickBack();
                return;
            case 2:
                CouponCinemaViewModel jRootViewModeEnsure = this.viewModel;
                if (jRootViewModeEnsure == null) {
                    return;
                }
                jRootViewModeEnsure.ensure();
                return;
            case 3:
                CouponCinemaViewModel jRootViewModeRefreshCoupon = this.viewModel;
                if (jRootViewModeRefreshCoupon == null) {
                    return;
                }
                jRootViewModeRefreshCoupon.refreshCoupon();
                return;
            default:
                return;
        }
    }
}
