/*
 * Binds an article card layout made of a scroll view and a container holding an icon, title,
 * subtitle, tag, time and count texts, two spacer views, and an included common header binding.
 * Setters and observable callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then pushes into the views only the
 * values whose bits are set. Text, image and visibility all come from the view model's shopInfo
 * and address, and the header receives the view model's titleBar. The three click listeners share
 * one callback that uses a source id to pick the view model action.
 */
package com.quanonix.ticket.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.intent.NearbyStarsArgs;
import com.quanonix.ticket.app.presenter.viewmodel.CinemaDetailViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ArticleCardBinding extends NearbyDetailBinding implements OnClickListener.Listener {

    /**
     * Describes one included layout: include_header_common_mvvm2 sits inside the view at binding
     * index 1, and its binding occupies slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 11 is the total number of binding slots: indices 0 to 9 for this layout's views plus
        // slot 10 for the included header.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"include_header_common_mvvm2"}, new int[]{10},
                new int[]{R.layout.include_header_common_mvvm2});
        // No view is looked up by id, so mapBindings finds everything through layout tags.
        sViewsWithIds = null;
    }

    // Bits: 1 view model, 2 header view model, 4 skin, 8 full rebind; higher bits record visibility branches
    private long dirtyFlags = -1L;
    @NonNull
    private final ScrollView scrollView;
    @Nullable
    private final IncludeHeaderCommonMvvm2Binding headerBoImpl;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView countText;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView subtitle;
    @NonNull
    private final TextView tagText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView title;
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener3;
    @NonNull
    private final View divider;
    @NonNull
    private final View spacer;

    /**
     * mapBindings fills an 11-slot array from the tagged views and the include, and the private
     * constructor then unpacks that array.
     */
    public ArticleCardBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View root) {
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ArticleCardBinding(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: slot 0 for the view model and slot 1 for the
        // header's HeaderVo, matching the cases in onFieldChange.
        super(DataBindingComponent, root, 2);
        this.scrollView = (ScrollView) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings used to locate the view, so the
        // tag is free again after binding.
        this.scrollView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.headerBoImpl = (IncludeHeaderCommonMvvm2Binding) bindings[10];
        // Registers the header binding as a child, so lifecycle and rebinding can reach it.
        // executeBindingsOn at the end of executeBindings depends on this.
        setContainedBinding(this.headerBoImpl);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        this.subtitle = (TextView) bindings[4];
        this.subtitle.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.tagText = (TextView) bindings[6];
        this.tagText.setTag(null);
        this.spacer = (View) bindings[7];
        this.spacer.setTag(null);
        this.timeText = (TextView) bindings[8];
        this.timeText.setTag(null);
        this.countText = (TextView) bindings[9];
        this.countText.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 are the source ids that _internalCallbackOnClick switches on.
        // Changing one here means changing its case there too.
        this.clickListener1 = new OnClickListener(this, 1);
        this.clickListener2 = new OnClickListener(this, 2);
        this.clickListener3 = new OnClickListener(this, 3);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 8 alone already selects every branch in
            // executeBindings. The included header is invalidated too, so it redraws along with
            // the card.
            this.dirtyFlags = 8L;
        }
        this.headerBoImpl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone also counts, since the header is executed as part of
        // this binding.
        return false || this.headerBoImpl.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean handled = true;
        // Ids not handled here return false, which tells the caller that this layout has no such
        // variable.
        switch (variableId) {
            case 131:
                setViewModel((CinemaDetailViewModel) viewModel);
                break;
            case 210:
                setSkin((Skin) viewModel);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable CinemaDetailViewModel viewModel) {
        // Observes the new view model in local field slot 0 so its property changes reach
        // onChangeViewModel. Passing null drops the observation.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        this.mSkin = skin;
        synchronized (this) {
            // Bit 4 only leads to re-skinning the header. The card's own views are not touched,
            // because 4 is not in mask 9 or mask 8.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBoImpl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object corr, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId is the registration slot: 0 is the view model from setViewModel,
                // and 1 is the HeaderVo registered during executeBindings.
                return onChangeViewModel((CinemaDetailViewModel) corr, fieldId);
            case 1:
                return onChangeViewData((HeaderVo) corr, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(CinemaDetailViewModel CinemaDetailViewModel, int LOCAL_FIELD_0) {
        // Only a field id of 0 marks the view model dirty; changes reported with any other field
        // id return false and trigger no rebind.
        if (LOCAL_FIELD_0 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewData(HeaderVo HeaderVo, int LOCAL_FIELD_0) {
        // The same rule applies to the header data. Bit 2 makes executeBindings pass the header to
        // the include again without redrawing the card's views.
        if (LOCAL_FIELD_0 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the bits under the lock, so a change that arrives during binding
            // sets fresh bits and is handled by the next pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CinemaDetailViewModel vm = this.mViewModel;
        Skin skin = this.mSkin;
        String label;
        String caption;
        String footer;
        String address;
        int tagVisibility;
        HeaderVo commonHeaderViewModel;
        String subtext;
        int timeVisibility;
        String nearbyStars;
        // Mask 11 (bits 1, 2 and 8) means the view model, the header data or a full rebind needs
        // the view model read. Example: after setSkin alone the flags are 4, and 4 & 11 is 0, so
        // the else branch leaves everything null.
        if ((dirtyFlags & 11) != 0) {
            // Mask 9 (view model or full rebind) decides whether the card's text and image need
            // new values. For a header-only change (flags 2) it is 0, so those locals stay null
            // and are never applied.
            long viewModelDirty = dirtyFlags & 9;
            if (viewModelDirty != 0) {
                NearbyStarsArgs nearby;
                // A null view model or a null shopInfo both produce null texts, which clears the
                // views rather than leaving stale content.
                if (vm != null) {
                    address = vm.address;
                    nearby = vm.shopInfo;
                } else {
                    nearby = null;
                    address = null;
                }
                String formatArg;
                if (nearby != null) {
                    nearbyStars = nearby.getNearbyStarsText();
                    subtext = nearby.subtext;
                    label = nearby.label;
                    formatArg = nearby.formatArg;
                    caption = nearby.caption;
                    footer = nearby.footer;
                } else {
                    label = null;
                    formatArg = null;
                    caption = null;
                    footer = null;
                    subtext = null;
                    nearbyStars = null;
                }
                // TextUtils.isEmpty treats both null and "" as empty. Either one hides the time
                // row.
                boolean noSub = TextUtils.isEmpty(subtext);
                boolean noFormatArg = TextUtils.isEmpty(formatArg);
                if (viewModelDirty != 0) {
                    if (noSub) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                if ((dirtyFlags & 9) != 0) {
                    if (noFormatArg) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE. Example: formatArg "" gives 8, so the
                // divider and tagText are removed from layout.
                tagVisibility = noFormatArg ? 8 : 0;
                timeVisibility = noSub ? 8 : 0;
            } else {
                label = null;
                subtext = null;
                caption = null;
                footer = null;
                tagVisibility = 0;
                address = null;
                timeVisibility = 0;
                nearbyStars = null;
            }
            if (vm != null) {
                commonHeaderViewModel = vm.titleBar;
            } else {
                commonHeaderViewModel = null;
            }
            // Moves slot 1 to the current titleBar, so later HeaderVo changes reach
            // onChangeViewData and the previous HeaderVo is no longer observed.
            updateRegistration(1, commonHeaderViewModel);
        } else {
            commonHeaderViewModel = null;
            label = null;
            nearbyStars = null;
            timeVisibility = 0;
            subtext = null;
            caption = null;
            footer = null;
            tagVisibility = 0;
            address = null;
        }
        // Mask 12 re-skins the header on either a skin change (4) or a full rebind (8).
        long skinDirty = 12 & dirtyFlags;
        if ((11 & dirtyFlags) != 0) {
            this.headerBoImpl.setHeader(commonHeaderViewModel);
        }
        // Listeners are attached only on a full rebind, which happens at construction. The
        // listener objects are final, so they never need replacing.
        if ((8 & dirtyFlags) != 0) {
            this.headerBoImpl.setLeftClickListener(this.clickListener1);
            this.timeText.setOnClickListener(this.clickListener2);
            this.countText.setOnClickListener(this.clickListener3);
        }
        if (skinDirty != 0) {
            this.headerBoImpl.setSkin(skin);
        }
        if ((9 & dirtyFlags) != 0) {
            // The same default_article_img drawable is passed for both placeholder arguments. A
            // null address leaves the image to those placeholders.
            ViewBindingAdapters.setImgUrlWithPlaceholders(this.icon, address, getDrawableFromResource(this.icon, R.drawable.default_article_img), getDrawableFromResource(this.icon, R.drawable.default_article_img));
            TextViewBindingAdapter.setText(this.title, caption);
            TextViewBindingAdapter.setText(this.subtitle, label);
            // divider follows tagText and spacer follows timeText, so each separator disappears
            // together with the text it sits beside.
            this.divider.setVisibility(tagVisibility);
            this.tagText.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.tagText, nearbyStars);
            this.spacer.setVisibility(timeVisibility);
            this.timeText.setVisibility(timeVisibility);
            // timeText is hidden when subtext is empty, yet it still receives the text, so a
            // hidden view holds the empty value.
            TextViewBindingAdapter.setText(this.timeText, subtext);
            TextViewBindingAdapter.setText(this.countText, footer);
        }
        // Runs the header's own pending bindings after its variables were set above, so the header
        // is drawn in the same pass as the card.
        executeBindingsOn(this.headerBoImpl);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean finished = true;
        CinemaDetailViewModel detailViewModel;
        // Source 1 is the header's left click, 2 is timeText and 3 is countText. Each reads
        // mViewModel at click time and does nothing when it is null.
        switch (sourceId) {
            case 1:
                detailViewModel = this.mViewModel;
                if (detailViewModel == null) {
                    finished = false;
                }
                if (finished) {
                    detailViewModel.clickBack();
                }
                break;
            case 2:
                detailViewModel = this.mViewModel;
                if (detailViewModel == null) {
                    finished = false;
                }
                if (finished) {
                    detailViewModel.dialPhone();
                }
                break;
            case 3:
                detailViewModel = this.mViewModel;
                if (detailViewModel == null) {
                    finished = false;
                }
                if (finished) {
                    detailViewModel.showCopyDialog();
                }
                break;
            default:
                break;
        }
    }
}
