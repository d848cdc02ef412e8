/*
 * Binds the comment reply screen to a FilmCommentDetailViewModel and a skin, wiring two-way text
 * for the reply box, three click callbacks and an included common header. Setters and observer
 * callbacks set bits in dirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits, derives extra bits for the skin color and visibility choices, then updates only the
 * views whose masks match. The view model and three of its members occupy observer slots 0 to 3
 * and are re-registered on each pass, so replacing one moves the observation to the new object.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.FilmCommentDetailViewModel;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class CommentReplyBindingImpl extends CommentReplyBinding implements OnClickListener.Listener {
    /**
     * The common header is included at slot 5 of the root at slot 0; 7 is the total slot count,
     * matching the mapBindings call.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Only the comment list is found by id, landing in slot 6; the other views are located through
     * their layout tags.
     */
    private static final SparseIntArray viewsWithIds;

    // Writes the edited reply text back into the view model
    private InverseBindingListener inputBindingListener;

    @Nullable
    private final IncludeHeaderCommonMvvm2Binding headerBinding;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final LinearLayout replyBar;

    @NonNull
    private final TextView titleText;

    /**
     * Bits: 1 view model, 2 comment text field, 4 comment object, 8 header model, 16 skin, 32
     * everything. Bits 0x40 to 0x800 are set only on the local copy inside executeBindings, to
     * record choices made during that pass.
     */
    private long dirtyFlags;

    /**
     * The three click callbacks are created once, with ids 2, 3 and 1 respectively; the ids, not
     * the field names, select the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback4;

    @Nullable
    private final View.OnClickListener mCallback5;

    @Nullable
    private final View.OnClickListener mCallback3;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[] { "include_header_common_mvvm2" }, new int[] { 5 }, new int[] { R.layout.include_header_common_mvvm2 });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.acr_comment_list, 6);
    }

    public CommentReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, CommentReplyBindingImpl.includedLayouts, CommentReplyBindingImpl.viewsWithIds));
    }

    private CommentReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 4 observer slots; bindings holds the root layout at 0, reply bar at 1, title
        // text at 2, reply input at 3, send button at 4, header binding at 5 and comment list at
        // 6.
        super(bindingComponent, root, 4, (EditText) bindings[3], (TextView) bindings[4], (CommentListView) bindings[6]);
        this.inputBindingListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs when the user edits the reply box and copies the current text into
                // commentContent; if the view model or the field is null, the edit is not stored
                // anywhere.
                final String callbackArg0 = TextViewBindingAdapter.getTextString(CommentReplyBindingImpl.this.replyInput);
                final FilmCommentDetailViewModel viewModel = CommentReplyBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final ObservableField<String> commentContent = viewModel.commentContent;
                    if (commentContent != null) {
                        commentContent.set(callbackArg0);
                    }
                }
            }
        };
        this.dirtyFlags = -1;
        this.replyInput.setTag(null);
        this.sendButton.setTag(null);
        this.headerBinding = (IncludeHeaderCommonMvvm2Binding) bindings[5];
        // Makes this binding the header's container, so the header's rebind requests are routed
        // through this binding.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyBar = (LinearLayout) bindings[1];
        this.replyBar.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        this.mCallback4 = new OnClickListener(this, 2);
        this.mCallback5 = new OnClickListener(this, 3);
        this.mCallback3 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 32, which every mask in executeBindings includes, so the next pass
            // recomputes every value and also installs the text watcher and click listeners, which
            // depend on bit 32 alone.
            this.dirtyFlags = 32L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (131 == variableId) {
            this.setViewModel((FilmCommentDetailViewModel) variable);
        }
        else if (210 == variableId) {
            this.setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilmCommentDetailViewModel viewModel) {
        // Moves the slot 0 observer from the old view model to the new one, so later change
        // notifications on it reach onFieldChange; passing null only removes the observer.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        this.skin = skin;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot numbers match the updateRegistration calls: 0 view model, 1 comment text, 2
                // comment, 3 header model; returning true makes ViewDataBinding request a rebind.
                return this.onViewModelChanged((FilmCommentDetailViewModel) object, fieldId);
            }
            case 1: {
                return this.onInputChanged((ObservableField) object, fieldId);
            }
            case 2: {
                return this.onFilmChanged((FilmCommentVo) object, fieldId);
            }
            case 3: {
                return this.onHeaderModelChanged((HeaderVo) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onViewModelChanged(final FilmCommentDetailViewModel viewModel, final int n) {
        // Only a notification with field id 0 marks the object dirty, here and in the three
        // handlers below; any other property id returns false and causes no rebind.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onInputChanged(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onFilmChanged(final FilmCommentVo filmCommentVo, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onHeaderModelChanged(final HeaderVo commonHeaderViewModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FilmCommentDetailViewModel viewModel = this.viewModel;
        final Skin skin = this.skin;
        // 0x2F covers bits 1, 2, 4, 8 and 32, the ones feeding values read from the view model; a
        // skin-only change (0x10) skips this block.
        final long n = dirtyFlags & 0x2FL;
        HeaderVo titleBar = null;
        String commentText = null;
        String filmName = null;
        int viewVISIBLE = 0;
        if (n != 0) {
            final long n2 = dirtyFlags & 0x21L;
            if (n2 != 0L) {
                boolean b = false;
                if (viewModel != null) {
                    b = viewModel.fromSubComment;
                }
                if (n2 != 0L) {
                    if (b) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // View.VISIBLE when shown, View.GONE otherwise
                if (b) {
                    viewVISIBLE = 0;
                }
                else {
                    viewVISIBLE = 8;
                }
            }
            // The comment text depends on both the view model (bit 1) and the field itself (bit
            // 2), so replacing either reloads the text.
            final long n5 = dirtyFlags & 0x23L;
            if (n5 != 0L) {
                ObservableField<String> commentContent = null;
                if (viewModel != null) {
                    commentContent = viewModel.commentContent;
                }
                // Re-registering on every pass keeps slot 1 on the field the current view model
                // holds; with a null view model the slot is cleared.
                this.updateRegistration(1, commentContent);
                if (commentContent != null) {
                    commentText = commentContent.get();
                }
            }
            final long n6 = dirtyFlags & 0x25L;
            if (n6 != 0L) {
                FilmCommentVo comment = null;
                if (viewModel != null) {
                    comment = viewModel.comment;
                }
                this.updateRegistration(2, comment);
                if (comment != null) {
                    filmName = comment.getFilmName();
                }
            }
            final long n7 = dirtyFlags & 0x29L;
            if (n7 != 0L) {
                if (viewModel != null) {
                    titleBar = viewModel.titleBar;
                }
                this.updateRegistration(3, titleBar);
            }
        }
        final long n8 = dirtyFlags & 0x30L;
        boolean b2 = false;
        boolean b3 = false;
        // Bit 0x40 means a skin is present, so its color must be read; bit 0x80 means there is no
        // skin.
        if (n8 != 0L) {
            b2 = (skin == null);
            if (n8 != 0L) {
                if (b2) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        Integer skinThemeColor = null;
        if ((dirtyFlags & 0x40L) != 0x0L) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            }
            b3 = (skinThemeColor == null);
        }
        final long n10 = dirtyFlags & 0x30L;
        // Fall back to the default theme color when there is no skin or no skin color
        boolean b4 = false;
        if (n10 != 0L) {
            b4 = b3;
            if (b2) {
                b4 = true;
            }
            if (n10 != 0L) {
                if (b4) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        int themeColor = 0;
        if ((dirtyFlags & 0x100L) != 0x0L) {
            // Reached only when the skin is present and its color was non-null, so the unbox sees
            // a real value.
            themeColor = ViewDataBinding.safeUnbox(skin != null ? skin.getSkinThemeColor() : skinThemeColor);
        }
        int sendTextColor = 0;
        if ((dirtyFlags & 0x30L) != 0x0L) {
            // Example: a null skin gives b2 true and b4 true, so the color comes from
            // R.color.skinThemeColor. A skin whose color is null sets 0x40, then b3 true and b4
            // true, with the same result. Only a skin with a color takes themeColor.
            if (b4) {
                sendTextColor = getColorFromResource(this.sendButton, R.color.skinThemeColor);
            }
            else {
                sendTextColor = themeColor;
            }
        }
        // Bit 2 alone triggers this, so each commentContent change, including those written by the
        // inverse listener, rewrites the EditText; TextViewBindingAdapter.setText leaves the view
        // alone when the text is unchanged, which stops an edit loop.
        if ((dirtyFlags & 0x23L) != 0x0L) {
            TextViewBindingAdapter.setText(this.replyInput, commentText);
        }
        // The watcher and listeners are attached only on a full invalidation, since the callback
        // objects never change after construction.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.replyInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.inputBindingListener);
            this.sendButton.setOnClickListener(this.mCallback5);
            this.headerBinding.setLeftClickListener(this.mCallback3);
            this.replyBar.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 0x30L) != 0x0L) {
            this.sendButton.setTextColor(sendTextColor);
            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x29L) != 0x0L) {
            this.headerBinding.setHeader(titleBar);
        }
        // A null view model counts as fromSubComment false, so the reply bar is hidden.
        if ((dirtyFlags & 0x21L) != 0x0L) {
            this.replyBar.setVisibility(viewVISIBLE);
        }
        if ((dirtyFlags & 0x25L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, filmName);
        }
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        switch (n) {
            case 1: {
                final FilmCommentDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                final FilmCommentDetailViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.loadFilmDetail();
                }
                break;
            }
            case 3: {
                final FilmCommentDetailViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.sendComment();
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
