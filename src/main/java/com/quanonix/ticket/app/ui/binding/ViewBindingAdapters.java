/*
 * Static data binding adapters that map custom layout attributes onto Android views, so layouts
 * can bind images, text, selection state, dialogs, skins, member-card styling and embedded Weex
 * content straight from view-model values. The data binding library picks an adapter by attribute
 * name and by the type of the bound value, so several methods share one attribute (imgUrl, src)
 * and differ only in parameter type. Most adapters forward to helpers such as BitmapUtils,
 * DialogManager, SkinDrawableUtil and MemberCardStyler. The container adapters (subCats,
 * showRights, showCinemas) inflate child bindings into a LinearLayout when they run.
 */
package com.quanonix.ticket.app.ui.binding;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CodesPageVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.DialogConfigVo;
import com.quanonix.ticket.app.presenter.vModel.EmptyCouponVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PasswordInput;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.SwitchCallBackVo;
import com.quanonix.ticket.app.presenter.viewmodel.WeexViewModel;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.app.ui.widget.PlusMinusView;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.app.ui.widget.StampImageView;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.binding.CardIntro2LineItemBinding;
import com.quanonix.ticket.binding.GeneralSimple2LineItemBinding;
import com.quanonix.ticket.binding.ListItemSubGoodBinding;
import com.quanonix.ticket.common.skin.SkinDrawableUtil;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.BarcodeUtils;
import com.quanonix.ticket.common.util.BitmapUtils;
import com.quanonix.ticket.common.util.PicassoHolder;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.common.widget.ExpandableTextView;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

public class ViewBindingAdapters {

    /**
     * A null view is ignored. An empty or null URL sets the default head image directly. Otherwise
     * Picasso loads the URL resized to the head-icon dimension on both sides, using the same
     * default image as both placeholder and error image.
     */
    @BindingAdapter(value = {"userHeadImage"})
    public static void setUserHeadImage(ImageView view, String headImgUrl) {
        if(view != null) {
            if (TextUtils.isEmpty(headImgUrl)) {
                view.setImageResource(R.mipmap.default_user_head_hd);
            } else {
                PicassoHolder.getInstance().getPicasso().load(headImgUrl)
                        .placeholder(R.mipmap.default_user_head_hd).resizeDimen(R.dimen.user_head_icon_width_heigh,
                        R.dimen.user_head_icon_width_heigh)
                        .error(R.mipmap.default_user_head_hd)
                        .into(view);
            }
        }
    }

    /**
     * The three imgUrl adapters are chosen by the bound type: a String URL goes through
     * BitmapUtils, while a Drawable or a drawable resource id is set on the view directly.
     */
    @BindingAdapter({"imgUrl"})
    public static void setImgUrl(ImageView view, String imgUrl) {
        BitmapUtils.loadImageSimple(view, imgUrl);
    }

    @BindingAdapter({"imgUrl"})
    public static void setImgDrawable(ImageView view, Drawable bitmap) {

        view.setImageDrawable(bitmap);
    }

    @BindingAdapter({"imgUrl"})
    public static void setImgResource(ImageView view, @DrawableRes int res) {
        view.setImageResource(res);
    }

    /**
     * Chosen when a layout sets all three attributes; the error and loading drawables are handed
     * to BitmapUtils.loadImage together with the URL.
     */
    @BindingAdapter({"imgUrl", "err", "loading"})
    public static void setImgUrlWithPlaceholders(ImageView view, String imgUrl, Drawable error, Drawable loading) {
        BitmapUtils.loadImage(view, imgUrl, error, loading);
    }

    /**
     * Same three values as the imgUrl form, but loaded through BitmapUtils.loadImageNoCache.
     */
    @BindingAdapter({"noCacheImgUrl", "err", "loading"})
    public static void setNoCacheImgUrl(ImageView view, String imgUrl, Drawable error, Drawable
            loading) {
        BitmapUtils.loadImageNoCache(view, imgUrl, error, loading);
    }

    @BindingAdapter("selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * The plus-minus adapters forward listeners, the count and minus-button enablement to
     * PlusMinusView and keep no state of their own.
     */
    @BindingAdapter("minusClick")
    public static void setMinusClick(PlusMinusView view, View.OnClickListener listener) {
        view.setOnMinusBtClick(listener);
    }

    @BindingAdapter("plusClick")
    public static void setPlusClick(PlusMinusView view, View.OnClickListener listener) {
        view.setOnPlusBtClick(listener);
    }

    @BindingAdapter("number")
    public static void setNumber(PlusMinusView view, int number) {
        view.setNumber(number);
    }

    @BindingAdapter({"text1"})
    public static void setMarkText1(MarkView view, String text1) {
        view.setMarkText1(text1);
    }

    @BindingAdapter({"text2"})
    public static void setMarkText2(MarkView view, String text2) {
        view.setMarkText2(text2);
    }

    /**
     * The toast appears only for text that AppHelper.isEmpty rejects as empty, so binding null or
     * an empty string shows nothing.
     */
    @BindingAdapter({"toastMessage"})
    public static void showToast(View view, String message) {
        if (!AppHelper.getInstance().isEmpty(message)) {
            AppHelper.getInstance().showToast(view.getContext(), message);
        }
    }

    /**
     * When true, the loading dialog is shown only if the view's context is itself an Activity, so
     * a wrapped context shows nothing. When false, the shared loading dialog is dismissed with no
     * context check.
     */
    @BindingAdapter({"showLoading", "message"})
    public static void setLoadingDialog(View targetView, boolean isLoading, String message) {
        if (isLoading) {
            if (Activity.class.isInstance(targetView.getContext())) {
                DialogManager.getInstance().showLoading((Activity) targetView.getContext(), message, false);
            }
        } else {
            DialogManager.getInstance().dismissLoading();
        }
    }

    /**
     * Unlike the two-attribute form, this one also needs a non-empty message before showing, and
     * it passes the bound cancelable flag on. A true value with an empty message does nothing.
     */
    @BindingAdapter({"showLoading", "message", "canCancelAble"})
    public static void setLoadingDialogCancelable(View targetView, boolean isLoading, String message, boolean
            cancelable) {
        if (isLoading) {
            if (Activity.class.isInstance(targetView.getContext()) && !AppHelper.getInstance().isEmpty(message)) {
                DialogManager.getInstance().showLoadingDialog((Activity) targetView.getContext(), message, false,
                        cancelable);
            }
        } else {
            DialogManager.getInstance().dismissLoading();
        }
    }

    /**
     * Dispatches on the runtime class of the bound object: privilege, coupon (offline or online),
     * configured dialog, codes page, password input and switch-callback objects each open their
     * own DialogManager dialog, and any other type is ignored. A null object or a non-Activity
     * context does nothing.
     */
    @BindingAdapter({"dialogBindingObject"})
    public static void showDialogForObject(View targetView, Object object) {
        if (object == null) {
            return;
        }
        if (Activity.class.isInstance(targetView.getContext())) {

            // An EmptyCouponVo, or an Activity that is already finishing, opens no dialog and
            // takes the else branch, which dismisses the loading dialog instead.
            if (!EmptyCouponVo.class.isInstance(object) && !((Activity) targetView.getContext())
                    .isFinishing()) {
                if (PrivilegeVo.class.isInstance(object)) {
                    DialogManager.getInstance().showPrivilegeInfoDialog((Activity) targetView.getContext(), (PrivilegeVo) object);
                } else if (CouponVo.class.isInstance(object) || OnlineCouponVo.class.isInstance(object)) {
                    DialogManager.getInstance().showCouponInfoDialog((Activity) targetView.getContext(), object);
                } else if (DialogConfigVo.class.isInstance(object)) {
                    DialogConfigVo config = (DialogConfigVo) object;
                    // Unlike the other branches, the result of showDialogConfig gets an explicit
                    // show() call here.
                    DialogManager.getInstance().showDialogConfig((Activity) targetView.getContext(), config).show();
                } else if (CodesPageVo.class.isInstance(object)) {
                    CodesPageVo config = (CodesPageVo) object;
                    DialogManager.getInstance().showCodesDialog((Activity) targetView.getContext(), false,
                            config.getAdapter());
                } else if(PasswordInput.class.isInstance(object)){
                    PasswordInput value = (PasswordInput)object;
                    DialogManager.getInstance().showPasswordInputDialog((Activity) targetView.getContext(),value);
                } else if(SwitchCallBackVo.class.isInstance(object)){
                    SwitchCallBackVo value = (SwitchCallBackVo)object;
                    DialogManager.getInstance().showDialogWithBack((Activity) targetView.getContext(), null, null, null, value.getCallBack());
                }
            } else {
                DialogManager.getInstance().dismissLoading();
            }
        }
    }

    /**
     * A null Spanned keeps the text already on the view rather than clearing it.
     */
    @BindingAdapter({"spanned"})
    public static void setSpanned(TextView view, Spanned text) {
        if(text != null) {
            view.setText(text);
        }
    }

    @BindingAdapter({"spannyText"})
    public static void setSpannyText(ExpandableTextView view, Spanny text) {
        view.setText(text);
    }

    @BindingAdapter({"spannedText"})
    public static void setSpannedText(ExpandableTextView view, String text) {
        view.setText(text);
    }

    @BindingAdapter({"minusEnabled"})
    public static void setMinusEnabled(PlusMinusView plusMinusView, boolean enabled) {
        plusMinusView.setMinusBtEnable(enabled);
    }

    /**
     * Same effect as the selected adapter, under a different attribute name.
     */
    @BindingAdapter({"viewSelected"})
    public static void setViewSelected(View view,boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter({"type", "title", "mark"})
    public static void setTitleMark(TitleMarkView view, int type, String title, String mark) {
        view.setType(type);
        view.setTitleAndMark(title, mark);
    }

    /**
     * Applies the same type-then-text steps as the three-attribute form, then toggles mark
     * visibility.
     */
    @BindingAdapter({"type", "title", "mark", "showMark"})
    public static void setTitleMarkWithShow(TitleMarkView view, int type, String title, String
            mark, boolean showMark) {
        view.setType(type);
        view.setTitleAndMark(title, mark);
        view.showMarks(showMark);
    }

    /**
     * Builds two parallel lists from the ads, so index i of urls and of times always describes the
     * same ad. For example, ads [A, B] give urls [A.img, B.img] and times [A.turnTime,
     * B.turnTime]. A null or empty list leaves the banner's current images untouched.
     */
    @BindingAdapter({"banners", "listener"})
    public static void setBanners(BannerView bannerView, List<AdVo> vos,
                                  BannerView.OnPageClickListener listener) {
        if (vos != null && vos.size() > 0) {
            ArrayList<String> urls = new ArrayList<>();
            for (AdVo v : vos) {
                urls.add(v.getImg());
            }
            ArrayList<Integer> times = new ArrayList<>();
            for (AdVo v : vos) {
                times.add(v.getTurnTime());
            }
            bannerView.setImageUrls(urls, times, listener);
        }
    }

    @BindingAdapter({"loadMore"})
    public static void setLoadMoreListener(CommentListView listView, CommentListView.CommentListViewListener listener) {
        listView.setCommentListViewListener(listener);
    }

    @BindingAdapter({"pullEnabled"})
    public static void setPullEnabled(CommentListView listView, boolean enabled) {
        listView.setPullLoadEnable(enabled);
    }

    /**
     * The int is a style resource id, applied through the Context-taking setTextAppearance
     * overload.
     */
    @BindingAdapter({"textStyle"})
    public static void setTextStyle(TextView textView, int textStyle) {
        textView.setTextAppearance(textView.getContext(), textStyle);
    }

    /**
     * The bound int is used as a color value, not as a color resource id.
     */
    @BindingAdapter({"textColor"})
    public static void setTextColor(TextView textView, int textColor) {
        textView.setTextColor(textColor);
    }

    @BindingAdapter({"strikeThruText"})
    public static void setStrikeThruText(TextView textView, String textStr) {
        textView.setText(textStr);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @BindingAdapter("privilegeTags")
    public static void setPrivilegeTags(TagCloudView cinemaTagView, List<PrivilegeTagSimpleVo> tags) {
        if (cinemaTagView != null) {
            cinemaTagView.setPrivilegeTags(tags);
        }
    }

    /**
     * Tags are updated only when the offer list has entries; a null vo or an empty list leaves
     * whatever tags the view already shows.
     */
    @BindingAdapter("tags")
    public static void setCinemaTags(TagCloudView cinemaTagView, CinemaSpecialOfferListVo vo) {
        if (cinemaTagView != null && vo != null && vo.cinemaSpecialOfferList != null && vo.cinemaSpecialOfferList.size() > 0) {
            cinemaTagView.setTags(vo.cinemaSpecialOfferList);
        }
    }

    /**
     * Acts only when the ListView already has an adapter with at least one row. A positive value
     * is passed to setListViewHeight, a negative value lets fitListViewHeight size the list, and
     * zero changes nothing. For example, itemHeight -1 selects the fit path.
     */
    @BindingAdapter("itemHeight")
    public static void setItemHeight(ListView listView, int itemHeight) {
        if (listView != null && listView.getAdapter() != null
                && listView.getAdapter().getCount() > 0) {
            if (itemHeight > 0) {
                AppHelper.getInstance().setListViewHeight(listView, itemHeight);
            } else if (itemHeight < 0) {
                AppHelper.getInstance().fitListViewHeight(listView);
            }
        }
    }

    @BindingAdapter({"skinBg"})
    public static void setSkinBg(View view, SkinStateList model) {
        SkinDrawableUtil.getInstance().applyViewSkin(view, model);
    }

    @BindingAdapter({"skinTextColor"})
    public static void setSkinTextColor(TextView textView, SkinStateList model) {
        SkinDrawableUtil.getInstance().applyTextSkin(textView, model);
    }

    @BindingAdapter({"skinImage"})
    public static void setSkinImage(View view, String imagePath) {
        SkinDrawableUtil.getInstance().loadBackgroundAsync(view, imagePath);
    }

    /**
     * A state background is loaded only when a selected-state path is given, using the height_24
     * dimension converted to pixels. An empty selected path leaves the background as it is, even
     * if a normal path is set.
     */
    @BindingAdapter({"tagSkinPathNormal", "tagSkinPathSelected"})
    public static void setTagSkin(View view, String normal, String selected) {
        if (!AppHelper.getInstance().isEmpty(selected)) {
            SkinDrawableUtil.getInstance().loadStateBackground(view, normal, selected,
                    TicketApplication.getRes().getDimensionPixelSize(R.dimen.height_24));
        }
    }

    /**
     * Null or empty tags set the view to GONE so it takes no layout space; otherwise it is made
     * visible before the tags are applied.
     */
    @BindingAdapter("specialHallTags")
    public static void setSpecialHallTags(HallTypeView hallTypeView, List<String> tags) {
        if (tags != null && !tags.isEmpty()) {
            hallTypeView.setVisibility(View.VISIBLE);
            hallTypeView.setTags(tags);
        } else {
            hallTypeView.setVisibility(View.GONE);
        }
    }

    /**
     * The int goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE.
     */
    @BindingAdapter({"superVisibile"})
    public static void setSuperVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * All three cardBgColor adapters delegate to MemberCardStyler.applyCardBackground. The shorter
     * forms fill in rightPaddingUse as true, and the two-attribute form also passes 0 for
     * roundPadding.
     */
    @BindingAdapter({"cardBgColor", "roundPadding", "suffix"})
    public static void setCardBg(View view, String bgColor, int roundPadding, String suffix) {
        MemberCardStyler.getInstance().applyCardBackground(bgColor, roundPadding, view, suffix, true);
    }

    @BindingAdapter({"cardBgColor", "roundPadding", "suffix", "rightPaddingUse"})
    public static void setCardBgWithRightPadding(View view, String bgColor, int roundPadding, String
            suffix, boolean rightPaddingUse) {
        MemberCardStyler.getInstance().applyCardBackground(bgColor, roundPadding, view, suffix, rightPaddingUse);
    }

    @BindingAdapter({"cardBgColor", "suffix"})
    public static void setCardBgNoPadding(View view, String bgColor, String suffix) {
        MemberCardStyler.getInstance().applyCardBackground(bgColor, 0, view, suffix, true);
    }

    @BindingAdapter({"cardTextColor"})
    public static void setCardTextColor(TextView textView, String textColor) {
        MemberCardStyler.getInstance().setCenterTextColor(textColor, textView);
    }

    @BindingAdapter({"cardTextColorSelector"})
    public static void setCardTextColorSelector(TextView textView, String textColor) {
        MemberCardStyler.getInstance().setBuyButtonColor(textColor, textView);
    }

    @BindingAdapter({"refresh"})
    public static void setRefresh(SwipeRefreshLayout swipeRefreshLayout, boolean isRefresh) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(isRefresh);
        }
    }

    /**
     * Adds one listitem_sub_good row for each name in the first entry of itemsNames, each showing
     * that name and "x" followed by the quantity. For example, itemsNames [["Cola", "Popcorn"]]
     * with quantity 2 gives rows "Cola / x2" and "Popcorn / x2". Entries after the first are not
     * read.
     */
    @BindingAdapter({"subCats"})
    public static void setSubCats(LinearLayout container, OrderGoodVO vo) {
        // Keeps only the container's first child, removing from the end, so each rebind starts
        // from that single child instead of stacking rows onto earlier ones.
        while (container.getChildCount() > 1) {
            container.removeViewAt(container.getChildCount() - 1);
        }
        if (vo == null || vo.itemsNames == null || vo.itemsNames.size() <= 0) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        String[] texts = vo.itemsNames.get(0);
        for (int i = 0; i < texts.length; i++) {
            // Inflated with attachToRoot false so that the explicit addView below attaches the row
            // exactly once.
            ListItemSubGoodBinding subBinding = DataBindingUtil.inflate(inflater, R.layout.listitem_sub_good, container, false);
            subBinding.setPrimaryText(texts[i]);
            subBinding.setSecondaryText("x" + vo.quantity);
            container.addView(subBinding.getRoot());
        }
    }

    /**
     * Each run attaches the given watcher in addition to any already on the EditText, because
     * addTextChangedListener adds rather than replaces.
     */
    @BindingAdapter({"addWatcher"})
    public static void addWatcher(EditText editText, TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Adds up to three rights rows (buy, goods, other) from indexes 0 to 2 of the rights list,
     * with "|" turned into line breaks, then a usage row from the rule description. Empty entries
     * are skipped, and a null card or empty list adds nothing.
     */
    @BindingAdapter({"showRights"})
    public static void setRights(LinearLayout container, MemberCardVo memberCardVo) {
        // Removes only children bound as CardIntro2LineItemBinding, so other children in the
        // layout stay. Walking from the last index down keeps the removals from shifting indexes
        // that have not been visited yet.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (DataBindingUtil.getBinding(container.getChildAt(i)) instanceof CardIntro2LineItemBinding) {
                container.removeViewAt(i);
            }
        }
        if (memberCardVo == null) {
            return;
        }
        List<String> rigthtList = memberCardVo.getRights();
        if (rigthtList == null || rigthtList.size() == 0) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        String value;
        CardIntro2LineItemBinding itemBinding = null;
        // For example, rights ["A|B", "", "C"] produce a buy row reading "A" and "B" on two lines
        // and an other-rights row "C"; the empty goods entry at index 1 is skipped.
        if (!TextUtils.isEmpty(rigthtList.get(0))) {
            value = rigthtList.get(0);
            itemBinding = addRightItem(inflater, container, R.string.card_buy_right, value.replace("|",
                    "\n"));
        }
        if (rigthtList.size() > 1 && !TextUtils.isEmpty(rigthtList.get(1))) {
            value = rigthtList.get(1);
            itemBinding = addRightItem(inflater, container, R.string.card_goods_right, value.replace(
                    "|", "\n"));
        }
        if (rigthtList.size() > 2 && !TextUtils.isEmpty(rigthtList.get(2))) {
            value = rigthtList.get(2);
            itemBinding = addRightItem(inflater, container, R.string.card_other_rights, value
                    .replace("|", "\n"));
        }

        if (!StringUtils.isNullOrEmpty(memberCardVo.getRuleDesc())) {
            itemBinding = addRightItem(inflater, container, R.string.card_usage_title, memberCardVo
                    .getRuleDesc());
        }
        // itemBinding holds the last row added, so only that row loses its divider line. It stays
        // null, and nothing is hidden, when no row was added.
        if (itemBinding != null) {
            itemBinding.vLine.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates a two-line intro row without attaching it, sets the title string resource and the
     * text, appends the row to the container and returns its binding so the caller can track the
     * last row.
     */
    private static CardIntro2LineItemBinding addRightItem(LayoutInflater inflater, LinearLayout
            rightsLayout, Integer titleRes, String value) {
        CardIntro2LineItemBinding itemBinding;
        itemBinding = DataBindingUtil.inflate(inflater,
                R.layout.discovery_card_intro_2line_item,
                rightsLayout,
                false);
        itemBinding.setCount(titleRes);
        itemBinding.setText(value);
        rightsLayout.addView(itemBinding.getRoot());
        return itemBinding;
    }

    /**
     * Inflates a single general_simple_2line_item row filled from the cinema list and appends it
     * to the container with its divider hidden.
     */
    @BindingAdapter({"showCinemas"})
    public static void setCinemas(LinearLayout containerLayout, List<CinemaVo> cinemaVos) {
        // A null or empty list adds nothing.
        if (cinemaVos == null || cinemaVos.isEmpty()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(containerLayout.getContext());
        GeneralSimple2LineItemBinding itemBinding;
        itemBinding = DataBindingUtil.inflate(inflater,
                R.layout.general_simple_2line_item,
                containerLayout,
                false);
        if (cinemaVos.size() > 0) {
            itemBinding.setTitle(cinemaVos.get(0).getName());
            itemBinding.setSubtitle(cinemaVos.get(0).getAddress());
        }
        if (cinemaVos.size() > 1) {
            itemBinding.setTitle(cinemaVos.get(1).getName());
            itemBinding.setSubtitle(cinemaVos.get(1).getAddress());
        }
        containerLayout.addView(itemBinding.getRoot());
        itemBinding.dividerView.setVisibility(View.GONE);
    }

    /**
     * Resource id 0 is never valid on Android, so a zero or negative value leaves the current
     * image in place. The Drawable variant below, by contrast, also applies null.
     */
    @BindingAdapter("src")
    public static void setSrcResource(ImageView imageView, int res) {
        if (imageView != null && res > 0) {
            imageView.setImageResource(res);
        }
    }

    @BindingAdapter("src")
    public static void setSrcDrawable(ImageView imageView, Drawable res) {
        if (imageView != null) {
            imageView.setImageDrawable(res);
        }
    }

    /**
     * As with the src adapter, a non-positive id leaves the current text unchanged.
     */
    @BindingAdapter("setText")
    public static void setTextResource(TextView textView, int res) {
        if (textView != null && res > 0) {
            textView.setText(res);
        }
    }

    /**
     * setSelection throws when the position lies outside the text length. The exception is
     * swallowed, so an out-of-range position leaves the cursor where it was.
     */
    @BindingAdapter("selection")
    public static void setSelection(EditText editText, int position) {
        try {
            editText.setSelection(position);
        } catch (Exception e) {
        }
    }

    @BindingAdapter("pathExtension")
    public static void setPathExtension(StampImageView stampImageView, StampImageView
            .PathExtension extension) {
        // A null extension keeps whatever extension the view already has.
        if (extension != null) {
            stampImageView.setExtension(extension);
        }
    }

    /**
     * The view model receives the container before each load call, so content always loads into
     * the view being bound. An empty asset does nothing.
     */
    @BindingAdapter({"weexVM", "asset"})
    public static void setWeexAsset(ViewGroup container, WeexViewModel reactViewModel,
                                    String asset) {
        if (reactViewModel != null && !TextUtils.isEmpty(asset)) {
            reactViewModel.setContainer(container);
            reactViewModel.loadBundle(asset);
        }
    }

    @BindingAdapter({"weexVM", "url"})
    public static void setWeexUrl(ViewGroup container, WeexViewModel reactViewModel,
                                  String url) {
        if (reactViewModel != null && !TextUtils.isEmpty(url)) {
            reactViewModel.setContainer(container);
            reactViewModel.loadUrl(url);
        }
    }

    /**
     * When both values are set, the asset takes precedence and the URL is ignored. When both are
     * empty, nothing loads.
     */
    @BindingAdapter({"weexVM", "url", "asset"})
    public static void setWeexUrlAsset(ViewGroup container, WeexViewModel reactViewModel,
                                       String url, String asset) {
        if (reactViewModel != null) {
            if (!TextUtils.isEmpty(asset)) {
                reactViewModel.setContainer(container);
                reactViewModel.loadBundle(asset);
            } else if (!TextUtils.isEmpty(url)) {
                reactViewModel.setContainer(container);
                reactViewModel.loadUrl(url);
            }
        }
    }

    /**
     * When selected, the view shows the iconf_selected glyph in color c6; otherwise it shows
     * iconf_not_selected in b3. Any exception during resource lookup is printed, and the view
     * keeps whatever had been applied before the failure.
     */
    @BindingAdapter({"iconFontSelected"})
    public static void setIconFontSelected(IconFontTextView fontTextView,boolean selected){
        try{
            Resources resource = fontTextView.getContext().getResources();
            if(selected){
                fontTextView.setTextColor(resource.getColor(R.color.c6));
                fontTextView.setText(R.string.iconf_selected);
            } else {
                fontTextView.setTextColor(resource.getColor(R.color.b3));
                fontTextView.setText(R.string.iconf_not_selected);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The previous bitmap goes through BitmapUtils.recycleImage before a fresh QR code is
     * generated from the string. An empty string leaves the old image in place.
     */
    @BindingAdapter({"setDecodeImage"})
    public static void setDecodedImage(ImageView imageView,String decodeCode){
        if(!AppHelper.getInstance().isEmpty(decodeCode)){
            BitmapUtils.recycleImage(imageView);
            imageView.setImageBitmap(BarcodeUtils.createQrCode(decodeCode));
        }
    }

    /**
     * Same recycle-then-generate order as the QR adapter, but it produces a one-dimensional
     * barcode bitmap.
     */
    @BindingAdapter({"setBarcodeImage"})
    public static void setBarcodeBitmap(ImageView imageView,String barCode){
        if(!AppHelper.getInstance().isEmpty(barCode)){
            BitmapUtils.recycleImage(imageView);
            imageView.setImageBitmap(BarcodeUtils.createBarcodeBitmap(barCode));
        }
    }

    /**
     * Only the true case acts, setting alpha to 0.3; false leaves the current alpha as it is.
     */
    @BindingAdapter({"setImageViewGray"})
    public static void setGrayImage(ImageView imageView,boolean isGray){
        if(isGray && imageView != null){
            imageView.setAlpha(0.3f);
        }
    }

    /**
     * Only the true case acts, applying the t3 color; false leaves the current text color.
     */
    @BindingAdapter({"setTextViewGray"})
    public static void setGrayText(TextView textView,boolean isGray){
        if(isGray && textView != null){
            textView.setTextColor(TicketApplication.getRes().getColor(R.color.t3));
        }
    }

    /**
     * Overrides the framework layout_width attribute. The float is truncated toward zero (for
     * example 12.7 becomes 12 pixels), and the params are set back so the view requests a new
     * layout.
     */
    @BindingAdapter("android:layout_width")
    public static void setLayoutWidth(View view, float layout_width)
    {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = (int)layout_width;
        view.setLayoutParams(lp);
    }

    /**
     * Same truncate-and-reassign steps as the width adapter, applied to the height.
     */
    @BindingAdapter("android:layout_height")
    public static void setLayoutHeight(View view, float layout_height)
    {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = (int)layout_height;
        view.setLayoutParams(lp);
    }

    /**
     * The bound title becomes the title of the screen that shows the view; null clears it.
     */
    @BindingAdapter({"title"})
    public static void bindTitle(View view, Object title) {
        // A view whose context is not itself an Activity, such as one inside a ContextWrapper,
        // leaves the title unchanged.
        if (view.getContext() instanceof android.app.Activity) {
            ((android.app.Activity) view.getContext()).setTitle(title == null ? null : title.toString());
        }
    }
}
