/*
 * Shows one film's details and serves as the view for FilmDetailPresenter. onCreate creates and
 * attaches the presenter, builds the route table and callbacks, then hands the intent, saved state
 * and routes to the presenter. The presenter then calls back initView, setFilmDetailData,
 * setCommentListData and the show methods to fill and toggle the screen sections. Click handlers
 * forward to presenter methods, and want-to-see requests report through wantToSeeCallback. OK
 * results for refresh, comment reply and comment edit re-run presenter.initViews through
 * onClickRefreshBtn. Scrolling fades the header in, and on API 21+ a circular reveal can play once
 * after the first layout.
 */
package com.quanonix.ticket.app.ui.activity;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.impl.FilmDetailPresenter;
import com.quanonix.ticket.app.presenter.intent.booking.CommentIntent;
import com.quanonix.ticket.app.presenter.intent.booking.CommentIntentMapper;
import com.quanonix.ticket.app.presenter.intent.booking.FilmIdIntentMapper;
import com.quanonix.ticket.app.presenter.intent.FilmCommentIntent;
import com.quanonix.ticket.app.presenter.vInterface.AFilmDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.adapter.CommentListAdapter;
import com.quanonix.ticket.app.ui.listener.ICommentClickLikeCallBack;
import com.quanonix.ticket.app.ui.listener.IRequestCallBack;
import com.quanonix.ticket.app.ui.listener.IStillsListCallBack;
import com.quanonix.ticket.app.ui.widget.CustomScrollView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.app.ui.widget.decoration.ItemSpacingDecoration;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.binding.FilmDetailBinding;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.BackgroundManager;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.FilmClassifyUtils;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.common.widget.dialog.SwitchLayoutCallback3;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 电影详情页
 */
@Route(path = "/yunzhi/filmDetail")
public class FilmDetailActivity extends TicketActivity<FilmDetailBinding> implements AFilmDetailVInterface,
        ICommentClickLikeCallBack,
        IStillsListCallBack {

    /**
     * Request codes matched in onActivityResult. An OK result for each leads to onClickRefreshBtn;
     * for the reply code this happens only when the returned comment is liked.
     */
    private static final int REQUEST_REFRESH = 1;
    private static final int REQUEST_COMMENT_REPLY = 3001;
    private static final int REQUEST_EDIT_COMMENT = 3002;

    /**
     * These fields are filled by ButterKnife.bind(this) in onCreate and are null before that call.
     */
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;

    @BindView(R.id.line_header_bottom)
    View lineHeaderBottom;

    @BindView(R.id.layout_header)
    LinearLayout layoutHeader;

    @BindView(R.id.tv_header_name)
    TextView tvHeaderName;

    @BindView(R.id.tv_header_film_en_name)
    TextView tvHeaderFilmEnName;

    @BindView(R.id.btn_header_left)
    IconFontTextView btnHeaderLeft;

    @BindView(R.id.scrollview_detail)
    CustomScrollView scrollviewDetail;

    @BindView(R.id.tv_film_version)
    TitleMarkView tvFilmVersion;

    @BindView(R.id.tv_show_date)
    TextView tvShowDate;

    @BindView(R.id.layout_show_date)
    LinearLayout layoutShowDate;

    @BindView(R.id.layout_film_detail_content_info)
    RelativeLayout layoutFilmDetailContentInfo;

    @BindView(R.id.layout_introduction)
    RelativeLayout layoutIntroduction;

    @BindView(R.id.iv_film)
    ImageView ivFilm;

    @BindView(R.id.rl_activity_film_detail)
    RelativeLayout rlActivityFilmDetail;

    @BindView(R.id.tv_film_name)
    TextView tvFilmName;

    @BindView(R.id.fdhi_tv_film_classify_icon)
    TextView tvFilmClassifyIcon;

    @BindView(R.id.tv_english_name)
    TextView tvEnglishName;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_country)
    TextView tvCountry;

    @BindView(R.id.tv_duration)
    TextView tvDuration;

    @BindView(R.id.ifdbi_tv_want_see_count)
    TextView ifdbiTvWantSeeCount;

    @BindView(R.id.rb_film_rating)
    RatingBar rbFilmRating;

    @BindView(R.id.tv_rating)
    TextView tvRating;

    @BindView(R.id.layout_rating)
    LinearLayout layoutRating;

    @BindView(R.id.layout_actor_info)
    LinearLayout layoutActorInfo;

    @BindView(R.id.line_actor_info_bottom)
    View lineActorInfoBottom;

    @BindView(R.id.tv_director)
    TextView tvDirector;

    @BindView(R.id.tv_leading_roles)
    TextView tvLeadingRoles;

    @BindView(R.id.layout_stgimgs)
    LinearLayout layoutStgimgs;

    @BindView(R.id.tv_stgimgs_number)
    TextView tvStgimgsNumber;

    @BindView(R.id.layout_film_stills)
    LinearLayout layoutFilmStills;

    @BindView(R.id.afd_empty_show)
    LinearLayout afdEmptyShow;

    @BindView(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;

    @BindView(R.id.ifr_error_message)
    TextView ifrErrorMessage;

    /**
     * Maps fixed integer keys to activity classes. It is filled by initActivityRoutes and handed
     * to the presenter in attachViewWithArgs; this class never reads it back.
     */
    private SparseArray<Class<?>> activityRoutes;

    private FilmDetailPresenter presenter;
    /**
     * Assigned only by setFilmDetailData. initView does not store its film here, so the
     * want-to-see check in onClick and the trailer icon in setupStills depend on a film delivered
     * through setFilmDetailData.
     */
    private FilmSimpleVo filmSimpleVo;
    /**
     * The comment whose reply screen was last opened. onActivityResult updates its like state when
     * the reply result reports a like.
     */
    private FilmCommentVo pendingReplyComment;

    private CommentListAdapter commentAdapter;
    private AdapterData<String> actorAdapter;

    /**
     * Set as soon as a poster load or the default poster has been started. Later bindFilmDetail
     * calls (initView, then setFilmDetailData) therefore do not load the poster again.
     */
    private boolean posterLoaded = false;
    private boolean coming;
    /**
     * Set from the film in initView. It is used for the want-to-see request and for the result
     * intent built in setResultWithFilmId.
     */
    private String filmId;

    /**
     * One-shot flag for the reveal animation. It is set in onCreate and cleared by the first
     * layout change that starts the animation, and again in onDestroy, so later relayouts never
     * replay it.
     */
    private boolean revealPending;

    @Override
    protected void onCreate(Bundle savedInstanceStates) {

        // 在绑定布局之前设置window背景为白色
        getWindow().setBackgroundDrawableResource(R.color.white);

        // The binding is assigned before super.onCreate, so it already exists when the base
        // class's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_film_detail);
        super.onCreate(savedInstanceStates);

        // 将状态栏设置为透明，并使用浅色状态栏样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only on API 23+ does the status bar become transparent, with dark icons and content
            // drawn behind it; older versions keep the default status bar.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Must come before any use of the @BindView fields, including startCircularReveal and
        // every presenter callback.
        ButterKnife.bind(this);

        // The presenter is created only if none exists yet. attachView and then attachViewWithArgs
        // both give it this activity.
        if (presenter == null) {
            presenter = new FilmDetailPresenter();
            presenter.attachView(this);
        }
        // Both run before attachViewWithArgs, so activityRoutes is non-null when it is passed and
        // remindCallback and wantToSeeCallback are set before any presenter callback can use them.
        initActivityRoutes();
        initCallbacks();
        presenter.attachViewWithArgs(this, getIntent(), savedInstanceStates, activityRoutes);

        // The flag is set before the listener is installed, so the first layout after this call
        // triggers the reveal.
        revealPending = true;
        startCircularReveal();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void startCircularReveal(){
        // Needs API 21 for createCircularReveal and the flavor's animation switch. Otherwise no
        // listener is added and the content appears without animation.
        if(Build.VERSION.SDK_INT >= 21 && AppConfig.flavorConfig.showFilmDetailAnimation()) {
            rlActivityFilmDetail.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The listener stays attached, so this flag is what stops repeats. The reveal
                    // centres on the poster's middle, shifted down by the toolbar height. Its end
                    // radius is the layout's diagonal, for example about 2203 px for 1080 by 1920,
                    // which covers the whole view from any centre.
                    if(revealPending){
                        // 防止动画执行多次
                            revealPending = false;

                            // 获得开始动画的view的中心位置坐标,并设置动画
                            Animator anim = ViewAnimationUtils.createCircularReveal(rlActivityFilmDetail,
                                    ivFilm.getLeft() + ivFilm.getWidth() / 2,
                                    ivFilm.getTop() + ivFilm.getHeight() / 2 + toolbar.getHeight(),
                                    0, (float) Math.hypot(rlActivityFilmDetail.getWidth(), rlActivityFilmDetail.getHeight()));
                            anim.setInterpolator(new AccelerateInterpolator());
                            // Over 1300 ms, the accelerate interpolator makes the circle grow
                            // slowly at first and fastest at the end.
                            anim.setDuration(1300);
                            anim.start();
                    }
                }
            });
        }
    }

    private void initActivityRoutes() {
        // Keys are added in ascending order, which lets SparseArray.append place each one at the
        // end without a search.
        activityRoutes = new SparseArray<>();
        activityRoutes.append(8, FilmCommentListActivity.class);
        activityRoutes.append(9, NineGirdActivity.class);
        activityRoutes.append(10, PagerImageActivity.class);
        activityRoutes.append(11, SelectFilmShowActivity.class);
        activityRoutes.append(12, SelectCinemaShowActivtiy.class);
        activityRoutes.append(13, FilmDetailActivity.class);
        activityRoutes.append(15, FilmTrailerActivity.class);
        activityRoutes.append(17, FilmCommentReplyActivity.class);
    }

    @Override
    public void reBindSkin() {
        // After the base rebind, the story text's button takes the theme color when a skin color
        // exists. applySkinColors then resets the header colors and installs the scroll listener
        // again.
        super.reBindSkin();

        if (skin != null && skin.skinThemeColor != null) {
            binding.tvStory.setmButtonTextColor(skin.skinThemeColor);
        }

        applySkinColors(skin);
    }

    /**
     * 根据皮肤颜色设置着色。
     */
    private void applySkinColors(Skin skin) {
        // Falls back to the skinThemeColor resource when there is no skin or the skin has no theme
        // color.
        int primaryColor = skin != null && skin.skinThemeColor != null ?
                skin.skinThemeColor :
                this.getResources().getColor(R.color.skinThemeColor);

        int grayDefaultColor = this.getResources().getColor(R.color.line_color);
        int midDefaultColor = this.getResources().getColor(R.color.white);

        int colorAdapter;
        int colorFilter;
        int colorInterval;

        int normalTextColor;
        int headerTextColor;

        // Per-channel differences from white to the primary color, which the scroll listener uses
        // to blend the back button. For example, a primary red channel of 51 gives 51 - 255 =
        // -204, so at half scroll red is 255 + (-102) = 153.
        colorAdapter = Color.red(primaryColor) - Color.red(midDefaultColor);
        colorFilter = Color.green(primaryColor) - Color.green(midDefaultColor);
        colorInterval = Color.blue(primaryColor) - Color.blue(midDefaultColor);

        int topElementRGB = this.getResources().getColor(R.color.global_bg);
        // The labels' current colors are captured once, so scrolling changes only their alpha and
        // never their RGB.
        normalTextColor = tvHeaderName.getCurrentTextColor();
        headerTextColor = tvHeaderFilmEnName.getCurrentTextColor();

        // Both alphas start at 0, so the toolbar background, bottom line and header titles begin
        // fully transparent while the back button is opaque white.
        int alphaLine = 0;
        int alphaHeader = 0;

        toolbar.setBackgroundColor(Color.argb(alphaHeader, Color.red(topElementRGB), Color.green(topElementRGB), Color.blue(topElementRGB)));
        lineHeaderBottom.setBackgroundColor(Color.argb(alphaLine, Color.red(grayDefaultColor), Color.green(grayDefaultColor), Color.blue(grayDefaultColor)));
        tvHeaderName.setTextColor(Color.argb(alphaHeader, Color.red(normalTextColor), Color.green(normalTextColor), Color.blue(normalTextColor)));
        tvHeaderFilmEnName.setTextColor(Color.argb(alphaHeader, Color.red(headerTextColor), Color.green(headerTextColor), Color.blue(headerTextColor)));
        btnHeaderLeft.setTextColor(Color.argb(255, Color.red(midDefaultColor), Color.green(midDefaultColor), Color.blue(midDefaultColor)));

        // Both this threshold and the scroll offset t go through dipToPx, so the two sides of the
        // comparison use the same scale.
        final int headerHeight = AppHelper.getInstance().dipToPx((int) this.getResources().getDimension(R.dimen.header_height), this);

        scrollviewDetail.setOnScrollChangedListener(new CustomScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
                int dip = AppHelper.getInstance().dipToPx(t, FilmDetailActivity.this);

                // Inside the range, alpha grows linearly with the scroll fraction. For example,
                // headerHeight 200 and dip 50 give percent 0.25 and alpha (int) 63.75 = 63. Past
                // the range everything is opaque and the back button takes the primary color
                // exactly. A negative offset changes nothing.
                if (dip >= 0 && dip <= headerHeight) {

                    Float percent = new Float(dip) / new Float(headerHeight);

                    int alphaTextColor = (int) (255 * percent);
                    int alphaWhiteColor = (int) (255 * percent);
                    int alphaLineColor = (int) (255 * percent);

                    // Moves each channel from white toward the primary color by the scroll
                    // fraction, so the back button reaches the primary color at the threshold.
                    int red = Color.red(midDefaultColor) + (int) (colorAdapter * percent);
                    int green = Color.green(midDefaultColor) + (int) (colorFilter * percent);
                    int blue = Color.blue(midDefaultColor) + (int) (colorInterval * percent);

                    toolbar.setBackgroundColor(Color.argb(alphaWhiteColor, Color.red(topElementRGB), Color.green(topElementRGB), Color.blue(topElementRGB)));
                    lineHeaderBottom.setBackgroundColor(Color.argb(alphaLineColor, Color.red(grayDefaultColor), Color.green(grayDefaultColor), Color.blue(grayDefaultColor)));
                    tvHeaderName.setTextColor(Color.argb(alphaTextColor, Color.red(normalTextColor), Color.green(normalTextColor), Color.blue(normalTextColor)));
                    tvHeaderFilmEnName.setTextColor(Color.argb(alphaTextColor, Color.red(headerTextColor), Color.green(headerTextColor), Color.blue(headerTextColor)));
                    btnHeaderLeft.setTextColor(Color.argb(255, red, green, blue));

                } else if (dip > headerHeight) {
                    toolbar.setBackgroundColor(Color.argb(255, Color.red(topElementRGB), Color.green(topElementRGB), Color.blue(topElementRGB)));
                    lineHeaderBottom.setBackgroundColor(Color.argb(255, Color.red(grayDefaultColor), Color.green(grayDefaultColor), Color.blue(grayDefaultColor)));
                    tvHeaderName.setTextColor(Color.argb(255, Color.red(normalTextColor), Color.green(normalTextColor), Color.blue(normalTextColor)));
                    tvHeaderFilmEnName.setTextColor(Color.argb(255, Color.red(headerTextColor), Color.green(headerTextColor), Color.blue(headerTextColor)));
                    btnHeaderLeft.setTextColor(Color.argb(255, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor)));
                }
            }
        });
    }

    private void setupActorPosters(FilmSimpleVo film) {
        // The actor list is shown only when actor posters exist; otherwise the horizontal list is
        // hidden.
        if (!AppHelper.getInstance().isEmpty(film.getActorPosters())) {
            binding.lvFilmComment.setVisibility(View.VISIBLE);
            ItemSpacingDecoration spacingDecoration = new ItemSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.small_margin));

            binding.lvFilmComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.lvFilmComment.addItemDecoration(spacingDecoration);
            ListBindingAdapters.bindRecyclerLayoutId(binding.lvFilmComment, R.layout.recycle_item_actors_poster);

            // Builds the adapter over a new ArrayList copy of the posters. The listener registered
            // under key 61 forwards the tapped item's position to presenter.selectTab.
            actorAdapter = new AdapterData(new ArrayList(film.getActorPosters()), 276, 249);
            SparseArray<OnClickListener> clickListeners = new SparseArray<>();
            clickListeners.append(61, new OnClickListener() {
                @Override
                public void onClick(int childPosition) {
                    presenter.selectTab(childPosition);
                }
            });

            actorAdapter.setClickListeners(clickListeners);
            ListBindingAdapters.bindRecyclerListData(binding.lvFilmComment, actorAdapter);
        } else {
            binding.lvFilmComment.setVisibility(View.GONE);
        }
    }

    /**
     * The handlers below only forward to presenter methods, and this is where each view is matched
     * to its call. For example, the buy button calls loadFilm, the same call made by the right
     * button of the comment tips dialog.
     */
    @OnClick(R.id.layout_actor_info)
    public void onClickActorInfo() {
        presenter.refreshFilm();
    }

    /**
     * 点击播放视频
     */
    @Override
    public void onClickPlayVideo() {
        // Reached from ViewHolder.onClickPlayItem through IStillsListCallBack.
        presenter.onFilmLoaded();
    }

    @OnClick(R.id.ifr_refresh_layout)
    public void onClickRefreshBtn() {
        presenter.initViews();
    }

    @OnClick(R.id.btn_buy_ticket)
    public void onClickBuyTicketBtn() {
        presenter.loadFilm();
    }

    @OnClick(R.id.btn_film_write_comment)
    public void onClickWriteCommentBtn() {
        presenter.showEmpty();
    }

    @OnClick(R.id.goDetail)
    public void onClickStgimgsDetailBtn() {
        presenter.reloadFilm();
    }


    /**
     * Wraps one inflated still item. setupStills creates one per item with this activity as the
     * callback and records the item's index, so a tap can report which still was chosen.
     */
    static class ViewHolder {

        @BindView(R.id.layout_film_still_item) FrameLayout layoutFilmStillItem;
        @BindView(R.id.iv_film_still) CircleImageView ivFilmStill;
        @BindView(R.id.iv_film_play) ImageView ivFilmPlay;

        /**
         * Stays 0 until setPosition is called.
         */
        private int position;
        private IStillsListCallBack stillsCallback;

        private int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        ViewHolder(View self, IStillsListCallBack stillsCallback) {
            // Binding installs the click listeners before the callback is stored, but no click can
            // arrive while the constructor is still running.
            ButterKnife.bind(this, self);
            this.stillsCallback = stillsCallback;
        }

        @OnClick(R.id.iv_film_still)
        public void onClickStillItem(View view) {
            // Passes the index to the activity's onClickStillItem, which forwards it to
            // presenter.onTabChanged.
            stillsCallback.onClickStillItem(position);
        }

        @OnClick(R.id.iv_film_play)
        public void onClickPlayItem(View view) {
            stillsCallback.onClickPlayVideo();
        }

    }

    @OnClick({R.id.afd_ll_want_see, R.id.afd_ll_edit_film_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.afd_ll_want_see:
                // A request is sent only when a film is loaded and not already marked as wanted.
                // ivShare is made unclickable before the request goes out, and wantToSeeCallback
                // handles success.
                if (filmSimpleVo != null && !filmSimpleVo.isWantToSee()) {
                    binding.ivShare.setClickable(false);
                    presenter.requestFilm(filmId, "FILM", wantToSeeCallback);
                }
                break;
            case R.id.afd_ll_edit_film_comment:
                presenter.showEmpty();
                break;
        }

    }

    @OnItemClick(R.id.relatedList)
    public void onCommentItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row's position is what goes to presenter.setCinemaId.
        presenter.setCinemaId(position);
    }

    @Override
    public void onClickStillItem(int position) {
        // The index comes from the tapped still's ViewHolder.
        presenter.onTabChanged(position);
    }

    @Override
    public void showNoFilmDetailData() {
        // Hides every content section and action bar, leaving only the refresh layout, whose tap
        // re-runs presenter.initViews.
        layoutIntroduction.setVisibility(View.GONE);
        layoutActorInfo.setVisibility(View.GONE);
        layoutStgimgs.setVisibility(View.GONE);
        binding.llSection.setVisibility(View.GONE);
        binding.afdRlBuyBar.setVisibility(View.GONE);
        binding.layoutGrade.setVisibility(View.GONE);
        binding.afdLlActionBar.setVisibility(View.GONE);

        ifrRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCommentBtn(boolean enable) {
        // GONE rather than INVISIBLE, so the hidden view takes no space.
        if (enable) {
            binding.tvTime.setVisibility(View.VISIBLE);
        } else {
            binding.tvTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCommentTipsDialog() {
        // The right button calls presenter.loadFilm, the same as the buy button; the left button
        // only closes the dialog.
        DialogManager.getInstance().showDialogWithBack(this,
                this.getString(R.string.comment_tip_after_buy_ticket),
                this.getString(R.string.cancel),
                this.getString(R.string.buy_ticket),
                new SwitchLayoutCallBack() {
                    @Override
                    public void onClickRight() {
                        presenter.loadFilm();
                    }

                    @Override
                    public void onClickLeft() {
                    }
                }).show();
    }

    @Override
    public void showRemindTipsDialog() {
        // Each of the three buttons makes the same requestShowing call with wantToSeeCallback, so
        // the choice does not change the request.
        DialogManager.getInstance().showDialogWithSubtitle(this,
                TicketApplication.getStr(R.string.remind_want_to_see_title),
                TicketApplication.getStr(R.string.remind_want_to_see_content),
                TicketApplication.getStr(R.string.remind_open),
                TicketApplication.getStr(R.string.remind_next),
                TicketApplication.getStr(R.string.remind_never),
                remindCallback,
                false).show();
    }

    @Override
    public String getActivityName() {
        return this.getClass().getName();
    }

    /**
     * Both are assigned in initCallbacks during onCreate and are null before then.
     */
    private SwitchLayoutCallback3 remindCallback;
    private IRequestCallBack wantToSeeCallback;

    private void initCallbacks() {
        remindCallback = new SwitchLayoutCallback3() {
            @Override
            public void onClickLeft() {
                presenter.requestShowing(true, false, wantToSeeCallback);
            }

            @Override
            public void onClickMiddle() {
                presenter.requestShowing(true, false, wantToSeeCallback);
            }

            @Override
            public void onClickRight() {
                presenter.requestShowing(true, false, wantToSeeCallback);
            }
        };

        wantToSeeCallback = new IRequestCallBack() {
            @Override
            public void onRequestSuccess() {
                // If a film is loaded, it is marked as wanted and its count updated through
                // setWantToSeeCount. The label becomes getWantToSeeCount followed by the
                // person_wanted_see string, and the activity result carries filmId. showWantToSee
                // runs even when no film is loaded.
                if (filmSimpleVo != null) {
                    filmSimpleVo.setWantToSee(true);
                    filmSimpleVo.setWantToSeeCount();
                    ifdbiTvWantSeeCount.setText(String.valueOf(filmSimpleVo.getWantToSeeCount()) + FilmDetailActivity.this.getResources().getString(R.string.person_wanted_see));
                    setResultWithFilmId(filmId);
                }
                showWantToSee();
            }
        };
    }

    @Override
    public void showNoCommentListData() {
        binding.llSection.setVisibility(View.GONE);
        // The buy bar appears here except in the cloud-ticket flavor.
        if (!AppConfig.flavorConfig.isCloudTicket()) {
            binding.afdRlBuyBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadingDialog(String content) {
        DialogManager.getInstance().showLoading(this, content, false);
    }

    @Override
    public void cancelLoadingDialog() {
        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void showTips(String content) {
        AppHelper.getInstance().showToast(this, content);
    }

    @Override
    public void showFilmDetail() {
        layoutFilmDetailContentInfo.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the refresh layout's space, unlike the GONE used in initView.
        ifrRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showBuyTicketBtn() {
        binding.afdLlActionBar.setVisibility(View.VISIBLE);
    }


    @Override
    public void initView(FilmSimpleVo filmSimpleVo) {

        // Skin colors are applied here only when the application holds no skin.
        if (TicketApplication.getInstance().skin == null) {
            applySkinColors(skin);
        }


        if (filmSimpleVo != null) {
            this.filmId = filmSimpleVo.getFilmId();
        }
        // Must be assigned before bindFilmSummary starts the poster load, because Picasso's
        // success path passes it to BackgroundManager to set the header gradient.
        backgroundCallback = new BackgroundManager.CallBack() {
            @Override
            public void onSuccess(Object data) {
                layoutHeader.setBackgroundDrawable((GradientDrawable) data);
            }

            @Override
            public void onFail() {
            }
        };

        // With no film or no poster URL, loading is left to presenter.initViews. Otherwise the
        // summary is bound at once, with zero margins on the version mark.
        if (AppHelper.getInstance().isEmpty(filmSimpleVo)
                || AppHelper.getInstance().isEmpty(filmSimpleVo.getPoster())) {
            presenter.initViews();
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT
                    , LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(0, 0, 0, 0);
            tvFilmVersion.setMark1LayoutParams(layoutParams);

            bindFilmSummary(filmSimpleVo);
        }

        // Both branches end with the content, action bar and refresh layout hidden. They are shown
        // later by showFilmDetail, showBuyTicketBtn or showError.
        layoutFilmDetailContentInfo.setVisibility(View.GONE);
        binding.afdLlActionBar.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.GONE);

    }

    private BackgroundManager.CallBack backgroundCallback;

    private void bindFilmSummary(FilmSimpleVo filmSimpleVo) {
        // Adds the censor-rating label on top of the full binding, which setFilmDetailData does
        // not do.
        bindFilmDetail(filmSimpleVo);
        FilmClassifyUtils.setClassifyText(tvFilmClassifyIcon, filmSimpleVo.getFilmCensorRating());
    }

    @Override
    public void setFilmDetailData(FilmSimpleVo filmSimpleVo) {

        // The film is stored before binding, so setupStills inside bindFilmDetail can see it and
        // show the trailer icon on the first still.
        this.filmSimpleVo = filmSimpleVo;
        bindFilmDetail(filmSimpleVo);

        if (filmSimpleVo.isWantToSee()) {
            showWantToSee();
        }
    }

    private void bindFilmDetail(FilmSimpleVo filmSimpleVo) {
        // An empty film binds nothing at all.
        if (!AppHelper.getInstance().isEmpty(filmSimpleVo)) {
            //film poster
            if (!posterLoaded && !AppHelper.getInstance().isEmpty(filmSimpleVo.getPoster())) {
                // Loads the poster at the dimension size. On success, the bitmap is read back from
                // ivFilm and handed to BackgroundManager with the poster URL; the isFinishing
                // check skips this once the activity is closing.
                Picasso.with(FilmDetailActivity.this)
                        .load(filmSimpleVo.getPoster())
                        .placeholder(R.drawable.image_default2)
                        .resizeDimen(R.dimen.film_detail_poster_width
                                , R.dimen.film_detail_poster_height)
                        .into(ivFilm, new Callback() {
                            @Override
                            public void onSuccess() {
                                if (!isFinishing()
                                        && ivFilm != null
                                        && ivFilm.getDrawable() != null) {
                                    Bitmap bitmap = ((BitmapDrawable) ivFilm.getDrawable()).getBitmap();
                                    if (bitmap != null){
                                        BackgroundManager.getInstance().getDefaultBackground(filmSimpleVo.getPoster(), bitmap, backgroundCallback);
                                    }
                                }
                            }

                            @Override
                            public void onError() {
                                showDefaultPoster();
                            }
                        });
                // Set when the asynchronous load starts, not when it completes, so a second bind
                // during loading does not start another load.
                posterLoaded = true;
            } else if (!posterLoaded) {
                // Without a poster URL, the default poster is shown once.
                showDefaultPoster();
                posterLoaded = true;
            }

            //film name
            if (!AppHelper.getInstance().isEmpty(filmSimpleVo.getFilmName())) {
                tvFilmName.setVisibility(View.VISIBLE);
                binding.setTitle(filmSimpleVo.getFilmName());
                tvFilmName.setText(filmSimpleVo.getFilmName());
            } else {
                tvFilmName.setVisibility(View.INVISIBLE);
            }

            if (!AppConfig.flavorConfig.isCloudTicket()) {
                // The grade section is shown here for non-cloud flavors and is never hidden in
                // this method.
                binding.layoutGrade.setVisibility(View.VISIBLE);
            }

            // film version
            if (!AppHelper.getInstance().isEmpty(filmSimpleVo.getVersionTag())
                    && AppConfig.flavorConfig.showFilmVersionTag()) {
                // The tag is shown only when the film has a version tag and the flavor enables
                // tags; otherwise it is INVISIBLE, so it keeps its space.
                tvFilmVersion.setVisibility(View.VISIBLE);
                tvFilmVersion.setStyle(1);
                tvFilmVersion.setType(1);
                tvFilmVersion.setTitleAndMark(null, filmSimpleVo.getVersionTag());
            } else {
                tvFilmVersion.setVisibility(View.INVISIBLE);
            }

            // film roman name
            if (!AppHelper.getInstance().isEmpty(filmSimpleVo.getFilmEnName())) {
                tvHeaderFilmEnName.setVisibility(View.VISIBLE);
                tvHeaderFilmEnName.setText(filmSimpleVo.getFilmEnName());
            } else {
                tvHeaderFilmEnName.setVisibility(View.GONE);
            }

            // The subtitle is set even when the English name is empty, while the header label is
            // hidden in that case.
            binding.setSubtitle(filmSimpleVo.getFilmEnName());

            // film english name
            tvEnglishName.setText(filmSimpleVo.getFilmEnName());

            // film type
            tvType.setText(filmSimpleVo.getFilmType());

            // film country
            tvCountry.setText(filmSimpleVo.getCountry());

            // film duration
            if (!AppHelper.getInstance().isEmpty(filmSimpleVo.getCountry())
                    && !AppHelper.getInstance().isEmpty(filmSimpleVo.getDuration())) {
                // With a country present, the duration gets a " | " separator, for example " |
                // 120" plus the minute string. Without a country it has no separator, and with no
                // duration the text is left unchanged.
                tvDuration.setText(" | " + filmSimpleVo.getDuration() + getText(R.string.minute));
            } else {
                if (!AppHelper.getInstance().isEmpty(filmSimpleVo.getDuration())) {
                    tvDuration.setText(filmSimpleVo.getDuration() + getText(R.string.minute));
                }
            }

            // film show date
            if (!AppHelper.getInstance().isEmpty(filmSimpleVo.getShowDate()) && filmSimpleVo.getShowDate() > -1) {
                // The date is shown only when it is non-empty and not below 0. It is formatted as
                // yyyy-MM-dd into the film_header_info_date string.
                tvShowDate.setVisibility(View.VISIBLE);
                String str = this.getResources().getString(R.string.film_header_info_date);
                tvShowDate.setText(String.format(str,
                        DateUtils.formatTimestampString(String.valueOf(filmSimpleVo.getShowDate()), "yyyy-MM-dd")));
            } else {
                tvShowDate.setVisibility(View.INVISIBLE);
            }

            coming = filmSimpleVo.isComing();

            //rating, comment, wantToSeeCount
            if (!StringUtils.isNullOrEmpty(filmSimpleVo.getRating())) {
                // The rating must be a numeric string, because Float.parseFloat throws on anything
                // else. The bar shows the rounded value and the text shows the raw string.
                layoutRating.setVisibility(View.VISIBLE);
                ifdbiTvWantSeeCount.setVisibility(View.GONE);
                rbFilmRating.setVisibility(View.VISIBLE);
                rbFilmRating.setRating(AppHelper.getInstance().roundStarRating(Float.parseFloat(filmSimpleVo.getRating())));
                tvRating.setText(filmSimpleVo.getRating());
            } else {
                if (!StringUtils.isNullOrEmpty(filmSimpleVo.getCustomRating())) {
                    // A custom rating shows its text only, with the bar hidden. With neither
                    // rating, the layout's visibility is not changed.
                    layoutRating.setVisibility(View.VISIBLE);
                    ifdbiTvWantSeeCount.setVisibility(View.GONE);
                    rbFilmRating.setVisibility(View.GONE);
                    tvRating.setText(filmSimpleVo.getCustomRating());
                }
            }

            //film synopsis
            if (!AppHelper.getInstance().isEmpty(filmSimpleVo.getPlot())) {
                binding.tvStory.setText(filmSimpleVo.getPlot());
            }

            // film actors
            if (AppHelper.getInstance().isEmpty(filmSimpleVo.getDirector()) &&
                    AppHelper.getInstance().isEmpty(filmSimpleVo.getActors())) {
                // The actor section is hidden only when both the director and the actors are
                // empty.
                layoutActorInfo.setVisibility(View.GONE);
                lineActorInfoBottom.setVisibility(View.GONE);
            } else {
                layoutActorInfo.setVisibility(View.VISIBLE);
                lineActorInfoBottom.setVisibility(View.VISIBLE);

                if (!AppHelper.getInstance().isEmpty(filmSimpleVo.getDirector())) {
                    tvDirector.setText(filmSimpleVo.getDirector());
                }
                if (!AppHelper.getInstance().isEmpty(filmSimpleVo.getActors())) {
                    tvLeadingRoles.setText(filmSimpleVo.getActors());
                }
            }

            setupActorPosters(filmSimpleVo);

            if(filmSimpleVo.getAllActorPosters() != null) {
                // Shows how many actor posters there are in total; when that list is null,
                // ivBackHeader is hidden instead.
                binding.tvActor.setText(String.valueOf(filmSimpleVo.getAllActorPosters().size()));
            } else {
                binding.ivBackHeader.setVisibility(View.INVISIBLE);
            }

            //film stills
            if (!AppHelper.getInstance().isEmpty(filmSimpleVo.getAllStills())) {
                // getStills must be non-null whenever getAllStills is non-empty. The strip draws
                // getStills, but the label shows the size of getAllStills, so 5 thumbnails can sit
                // next to a count of 20.
                layoutStgimgs.setVisibility(View.VISIBLE);
                setupStills(filmSimpleVo.getStills());
                tvStgimgsNumber.setText("" + filmSimpleVo.getAllStills().size());
            } else {
                layoutStgimgs.setVisibility(View.GONE);
            }

            if (filmSimpleVo.isEmptyFilmInfo()) {
                // A film with empty info replaces the content with afdEmptyShow.
                showEmptyState();
            }
        }
    }

    private void showDefaultPoster() {
        // Used when there is no poster URL or Picasso fails. The header gets a gradient from a
        // fixed color rather than one taken from the poster.
        if (!isFinishing() && ivFilm != null) {
            layoutHeader.setBackgroundDrawable(BackgroundManager.getInstance().createGradient(this.getResources().getColor(R.color.normal_text_ex)));
            Picasso.with(this).load(R.drawable.image_default2).into(ivFilm);
        }
    }

    /**
     * These four interface methods do nothing in this activity; the screen's states are driven by
     * the specific show methods.
     */
    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable throwable, boolean pullToRefresh) {
        // Shows the refresh layout with the error text. A null message prints as the text "null",
        // because of the string concatenation.
        layoutFilmDetailContentInfo.setVisibility(View.GONE);
        binding.afdLlActionBar.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText("" + throwable.getMessage());
    }

    public void showEmptyState() {
        // Only the content is hidden; the action bars keep their current state.
        layoutFilmDetailContentInfo.setVisibility(View.GONE);
        afdEmptyShow.setVisibility(View.VISIBLE);
    }

    public void setupStills(List<String> list) {
        // Rebuilds the strip from scratch on every call, so repeated binds do not add duplicate
        // items.
        layoutFilmStills.removeAllViews();

        int margin = AppHelper.getInstance().dipToPx((int) this.getResources().getDimension(R.dimen.margin_2), this);

        for (int i = 0; i < list.size(); i++) {
            // Inflated with no parent, so the layout parameters are set explicitly afterwards.
            View view = LayoutInflater.from(this).inflate(R.layout.item_film_still, null);
            android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(
                    (int) this.getResources().getDimension(R.dimen.film_detail_stgimgs_width),
                    (int) this.getResources().getDimension(R.dimen.film_detail_stgimgs_height));
            layoutParams.setMargins(0, 0, margin, 0);
            view.setLayoutParams(layoutParams);

            ViewHolder holder = new ViewHolder(view, this);
            holder.setPosition(i);

            // Only the first still gets a play icon, and only when the stored film has a trailer.
            if (filmSimpleVo != null && !AppHelper.getInstance().isEmpty(filmSimpleVo.getTrailer()) && i == 0) {
                holder.ivFilmPlay.setVisibility(View.VISIBLE);
            } else {
                holder.ivFilmPlay.setVisibility(View.GONE);
            }

            // The tag keeps the holder reachable for as long as the view exists.
            view.setTag(holder);

            // An empty URL starts no load, so that still keeps whatever image its item layout
            // provides.
            if (!AppHelper.getInstance().isEmpty(list.get(i))) {

                // The resize keeps a 16:9 ratio based on the height: a 90 px height requests 160
                // by 90 before centre-cropping.
                Picasso.with(this).load(list.get(i)).placeholder(R.mipmap.poster_error)
                        .centerCrop().resize((int) this.getResources().getDimension(R.dimen.film_detail_stgimgs_height) * 16 / 9, (int) this.getResources().getDimension(R.dimen.film_detail_stgimgs_height))
                        .error(R.mipmap.poster_error)
                        .into(holder.ivFilmStill);

            }

            layoutFilmStills.addView(view);

        }

    }

    @OnClick(R.id.footer_text)
    public void onClickMoreComment() {
        // A tap on the footer text goes to presenter.onError.
        presenter.onError();
    }

    @Override
    public void showCommentList() {
        binding.llSection.setVisibility(View.VISIBLE);
        binding.afdRlBuyBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingCommentList() {

    }

    @Override
    public void setCommentListData(List<FilmCommentVo> commentList, int count) {

        // The adapter is created on the first call and refreshed on later ones. The list height is
        // recomputed after every data change.
        if (commentAdapter == null) {
            commentAdapter = new CommentListAdapter(this, commentList, null);
            binding.slvFilmRecommend.setAdapter(commentAdapter);
            AppHelper.getInstance().fitListViewHeight(binding.slvFilmRecommend);
        } else {
            commentAdapter.refreshAdapter(commentList);
            AppHelper.getInstance().fitListViewHeight(binding.slvFilmRecommend);
            commentAdapter.notifyDataSetChanged();
        }

        // The footer appears only when fewer comments are loaded than the total. For example, 3 of
        // 25 shows a footer formatted with "25"; an empty list hides it.
        if (!AppHelper.getInstance().isEmpty(commentList) && commentList.size() < count) {
            binding.tvMoreInfo.setVisibility(View.VISIBLE);
            String str = this.getResources().getString(R.string.listview_film_detail_footer);
            binding.tvMoreInfo.setText(String.format(str, String.valueOf(count)));
        } else {
            binding.tvMoreInfo.setVisibility(View.GONE);
        }
        // Even an empty list shows the comment section and hides the buy bar.
        binding.llSection.setVisibility(View.VISIBLE);
        binding.afdRlBuyBar.setVisibility(View.GONE);
    }

    @Override
    public void pageSkip(Bundle bundle) {
        Intent intent = new Intent();
        // The bundle must hold skipClassName; the whole bundle, including that key, is forwarded
        // as extras.
        intent.setClassName(this, bundle.getString("skipClassName"));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void skipToFilmCommentReply(FilmCommentVo commentVo) {
        // Remembered so onActivityResult can update this comment's like state when the reply
        // screen returns.
        pendingReplyComment = commentVo;
        ComponentFactory.filmCommentReply().params(FilmCommentIntent.create()
                .setFilmCommentVo(commentVo)).startForResult(this, REQUEST_COMMENT_REPLY);
    }

    @Override
    public void skipToEditComment(FilmCommentVo commentVo, FilmSimpleVo filmSimpleVo) {
        ComponentFactory.editFilmComment().params(FilmCommentIntent.create()
                .setFilmCommentVo(commentVo)
                .setFilm(filmSimpleVo)).startForResult(this, REQUEST_EDIT_COMMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three checks are independent, and each OK result ends in a refresh.
        if (REQUEST_REFRESH == requestCode && RESULT_OK == resultCode) {
            onClickRefreshBtn();
        }
        if (REQUEST_COMMENT_REPLY == requestCode && RESULT_OK == resultCode) {
            CommentIntent intent = CommentIntentMapper.dataFromIntent(data);
            // Only a liked reply result changes anything: the remembered comment gets like status
            // 1 and its count is updated before the refresh.
            if (pendingReplyComment != null && intent.comment != null && intent.comment.getLikeStatus()) {
                pendingReplyComment.setLikeStatus(1);
                pendingReplyComment.setLikeCount();
                onClickRefreshBtn();
            }
        }
        if (REQUEST_EDIT_COMMENT == requestCode && RESULT_OK == resultCode) {
            onClickRefreshBtn();
        }
    }

    @Override
    public void showWantToSee() {
        binding.ivShare.setTextColor(this.getResources().getColor(R.color.iconf_wanted_see_color));
        // binding.tvDirector is the want-to-see button's text (afd_tv_want_see, slot 12)
        binding.tvDirector.setText(this.getResources().getString(R.string.wanted_see));
    }

    @Override
    public void clickLike(FilmCommentVo commentVo) {
        // Sends a FILM_COMMENT request with the comment id. The success callback is empty, so this
        // method does not update the comment in the list.
        presenter.requestFilm(commentVo.getCommentId(), "FILM_COMMENT", new IRequestCallBack() {
            @Override
            public void onRequestSuccess() {

            }
        });
    }

    /**
     * @param outState 先由Presenter写入参数，再调用super()方法
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(presenter.buildArguments(outState));
    }

    /**
     * 设置返回结果，携带电影ID
     */
    public void setResultWithFilmId(String filmId) {
        // Called from wantToSeeCallback, so the caller receives RESULT_OK with the film id.
        this.setResult(RESULT_OK, FilmIdIntentMapper.create().setFilmId(filmId).buildIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs are closed and the presenter detached first. The actor adapter's listeners,
        // which refer to this activity, are then cleared, and the reveal flag is reset so a late
        // layout cannot start the animation.
        DialogManager.getInstance().dismissAll();
        presenter.detachView(true);

        if(actorAdapter != null) {
            actorAdapter.setClickListeners(null);
            actorAdapter = null;
        }

        revealPending = false;

    }
}
