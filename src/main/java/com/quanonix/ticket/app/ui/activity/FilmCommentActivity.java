/*
 * Lets the user give a film a star rating and a text comment and publish it through
 * FilmCommentService, or delete a comment they already have. The launching Intent supplies the
 * film and an optional existing comment, which prefills the text, the rating and the delete bar.
 * Publishing must first pass canComment; success then clears the saved draft, and it finishes with
 * RESULT_OK just as a successful delete does. Requests are tagged with this activity's hashCode so
 * that onDestroy can cancel them. onDestroy also stores any non-blank text and the rating as a
 * draft in preferences.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.DataBindingUtil;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.FilmCommentIntent;
import com.quanonix.ticket.app.presenter.intent.FilmCommentParams;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.request.FilmRemoveCommentRequest;
import com.quanonix.ticket.biz.requestMo.AddFilmCommentRequestMo;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.biz.remote.FilmCommentApi;
import com.quanonix.ticket.binding.FilmCommentBinding;
import com.quanonix.ticket.common.log.Logger;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.stats.BannerStats;
import com.quanonix.ticket.common.util.AppHelper;

/**
 * 影片评分 组件
 * 
 */
public class FilmCommentActivity extends TicketActivity<FilmCommentBinding> implements
        RatingBar.OnRatingBarChangeListener {
    public static final String TAG = "FilmCommentActivity";
    /**
     * Obtained in onCreate from the service and remote API class names; used to publish, remove
     * and cancel.
     */
    private FilmCommentService commentService;

    /** 提示文案 */
    private String errorMsg;
    /**
     * This and the two warning texts below are read from resources in initViewData and shown by
     * canComment.
     */
    private String commentSizeWarnTips;
    private String ratingFirstWarnTips;
    private String noFilmInfoWarnTips;
    /** 影片内容 */
    private FilmSimpleVo filmSimpleVo;
    /** 我的影评 */
    private FilmCommentVo myComment;
    /** 评分 */
    private float rating = 0.0f;
    /** 评论内容 */
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before the superclass onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_film_comment);
        super.onCreate(savedInstanceState);

        commentService = (FilmCommentService) ShawshankServiceManager.getSafeShawshankService(FilmCommentService.class.getName(),
                FilmCommentApi.class.getName());

        // myComment may be null; initViewData prefills only when it is present.
        FilmCommentParams filmCommentParams = FilmCommentIntent.extractFromIntent(getIntent());
        filmSimpleVo = filmCommentParams.film;
        myComment = filmCommentParams.filmCommentVo;
        binding.setRightListener(onClickCommonBtn);
        binding.setDeleteListener(onDeleteCommonClick);
        initViewData();
    }

    private void initViewData() {
        // Without a film the title stays at its layout default, and canComment later refuses to
        // publish.
        if (!AppHelper.getInstance().isEmpty(filmSimpleVo)) {
            binding.setText(filmSimpleVo.getFilmName());
        }
        if (myComment != null) {
            binding.tvFilmComment.setText(myComment.getContent());
            // The stored rating is kept as is while the bar below shows half of it, so a saved 8.0
            // shows 4 stars.
            rating = myComment.getRating();
            // The delete bar appears only when an existing comment was passed in.
            binding.afcLlDeleteBar.setVisibility(View.VISIBLE);
        }
        binding.setRightText(getString(R.string.publish));
        errorMsg = getResources().getString(R.string.comment_fail);
        commentSizeWarnTips = getResources().getString(R.string.comment_size_warn_tips);
        ratingFirstWarnTips = getResources().getString(R.string.rating_first);
        noFilmInfoWarnTips = getResources().getString(R.string.no_film_info_warn_tips);
        binding.rbFilmCommentRating.setOnRatingBarChangeListener(this);

        String grades = getResources().getString(R.string.grades);
        // Formats the raw float, so a rating of 8.0 shows as "8.0"; onRatingChanged instead
        // formats the starRatingToIndex result.
        binding.tvRating.setText(String.format(grades, rating + ""));
        binding.rbFilmCommentRating.setRating(rating / 2);
        binding.tvEvaluate.setText(getEvaluate(rating / 2));
    }

    private void comment() {
        // Each failed check shows its own toast and sends nothing.
        if (canComment()) {

            // Sends the rating converted by starRatingToIndex together with the text that
            // canComment collected.
            AddFilmCommentRequestMo reqMo = new AddFilmCommentRequestMo(filmSimpleVo.getFilmId(), AppHelper
                    .getInstance().starRatingToIndex(rating), content);
            // hashCode tags the request so onDestroy can cancel it.
            commentService.addFilmComment(hashCode(), reqMo, new MtopResultListener() {

                @Override
                public void onPreExecute() {
                    DialogManager.getInstance().showLoading(FilmCommentActivity.this, null, false);
                }

                @Override
                public void onSuccess(Object data) {
                    handleCommentSuccess((BaseMo) data);
                }

                @Override
                public void onFail(int shawId, int errorCode, String bizMessage) {
                    DialogManager.getInstance().dismissLoading();
                    // A non-empty server message takes priority over the generic comment_fail
                    // text.
                    if (!AppHelper.getInstance().isEmpty(bizMessage)) {
                        AppHelper.getInstance().showToast(FilmCommentActivity.this, bizMessage);
                    } else {
                        AppHelper.getInstance().showToast(FilmCommentActivity.this, errorMsg);
                    }
                }

                public void handleCommentSuccess(BaseMo basemo) {
                    DialogManager.getInstance().dismissLoading();
                    // If the activity is already finishing, it stops after closing the dialog, so
                    // no toast or result is set.
                    if (isFinishing()) {
                        return;
                    }
                    commentSuccess(FilmCommentActivity.this.getString(R.string.comment_success));
                }

                // Does nothing on a cache hit.
                public void handleCommentCacheHit(boolean more, BaseMo basemo) {

                }

                @Override
                public void hitCache(boolean more, Object data) {
                    handleCommentCacheHit(more, (BaseMo) data);
                }
            });
            // Reported as soon as the request is sent, whatever its outcome, and only when
            // validation passed.
            BannerStats.getInstance().reportEvent(
                    getClass().getName(),
                    TicketApplication.getStr(R.string.rating) + "_"
                            + TicketApplication.getStr(R.string.write_comment));
        }
    }

    private void commentSuccess(String info) {
        // Clears the stored draft and the text field; with the field empty, the draft save in
        // onDestroy is skipped after okFinish.
        PreferenceAccessor.setCommentContent("");
        PreferenceAccessor.setCommentRating(0);
        binding.tvFilmComment.setText("");
        rating = 0;
        AppHelper.getInstance().showToast(FilmCommentActivity.this, info);
        okFinish();
    }

    /**
     * Reads the text field into content, then checks in order for a rating above 0, a text length
     * from 5 to 120 inclusive, and a film with an id. Only the first failure's toast is shown, so
     * a missing rating is reported even when the text is also too short; for example, 4 characters
     * fail, 120 pass and 121 fail.
     */
    private boolean canComment() {
        if (AppHelper.getInstance().isEmpty(binding.tvFilmComment.getText())) {
            content = "";
        } else {
            content = binding.tvFilmComment.getText().toString();
        }
        if (AppHelper.getInstance().isEmpty(rating) || rating <= 0) {
            AppHelper.getInstance().showToast(this, ratingFirstWarnTips);
            return false;
        }
        if (AppHelper.getInstance().isEmpty(content) || (content.length() < 5 || content.length() > 120)) {
            AppHelper.getInstance().showToast(this, commentSizeWarnTips);
            return false;
        }
        if (AppHelper.getInstance().isEmpty(filmSimpleVo) || AppHelper.getInstance().isEmpty(filmSimpleVo.getFilmId())) {
            AppHelper.getInstance().showToast(this, noFilmInfoWarnTips);
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogManager.getInstance().dismissLoading();
        // Cancels any publish or delete request tagged with this activity's hashCode.
        commentService.cancel(hashCode());
        // The draft is saved only when the text is non-blank after trimming; it is stored
        // untrimmed together with the current rating.
        if (!AppHelper.getInstance().isEmpty(binding.tvFilmComment.getText()) && !AppHelper.getInstance().isEmpty(binding.tvFilmComment.getText().toString().trim())) {
            content = binding.tvFilmComment.getText().toString();
            PreferenceAccessor.setCommentContent(content);
            PreferenceAccessor.setCommentRating(rating);
        }
    }

    /**
     * 点击删除
     */
    private View.OnClickListener onDeleteCommonClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DialogManager.getInstance()
                    .showDialogWithBack(FilmCommentActivity.this,
                            getString(R.string.want_delete_your_comment),
                            getString(R.string.ensure_back),
                            getString(R.string.cancel),
                            new SwitchLayoutCallBack() {

                                @Override
                                public void onClickRight() {

                                }

                                @Override
                                public void onClickLeft() {
                                    // Guards removeComment, which reads the comment id from
                                    // myComment.
                                    if (myComment == null)
                                        return;
                                    removeComment();
                                }

                            }).show();
        }
    };

    private View.OnClickListener onClickCommonBtn = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            comment();
        }
    };

    public void removeComment() {
        FilmRemoveCommentRequest request = new FilmRemoveCommentRequest();
        request.commentId = myComment.getCommentId();
        // Uses the same hashCode tag as publishing, so onDestroy cancels deletions too.
        commentService.removeFilmComment(hashCode(), request, new MtopResultListener() {

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(FilmCommentActivity.this,
                        getString(R.string.delete_comment), false);
            }

            @Override
            public void onSuccess(Object data) {
                handleRemoveSuccess((BaseMo) data);
            }

            @Override
            public void onFail(int shawId, int errorCode, String bizMsg) {
                AppHelper.getInstance().showToast(FilmCommentActivity.this,
                        getString(R.string.delete_comment_fail));
                Logger.debug(TAG, "removeSubComment-->onFail:bizMessage=" + bizMsg);
                DialogManager.getInstance().dismissLoading();
            }

            public void handleRemoveCacheHit(boolean more, BaseMo basemo) {
                DialogManager.getInstance().dismissLoading();
            }

            // Unlike a successful publish, this leaves the stored draft and the text field
            // unchanged before finishing.
            public void handleRemoveSuccess(BaseMo basemo) {

                AppHelper.getInstance().showToast(FilmCommentActivity.this,
                        getString(R.string.delete_comment_success));
                DialogManager.getInstance().dismissLoading();
                okFinish();
            }

            @Override
            public void hitCache(boolean more, Object data) {
                handleRemoveCacheHit(more, (BaseMo) data);
            }
        });
    }

    /**
     * Called after both a successful publish and a successful delete, so the caller receives
     * RESULT_OK.
     */
    public void okFinish() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float currentRating, boolean touch) {
        String grades = getResources().getString(R.string.grades);
        // From here on, rating holds the bar's star value rather than the value read from the
        // existing comment, and the grade text and evaluation both go through starRatingToIndex.
        rating = currentRating;
        binding.tvRating.setText(String.format(grades, AppHelper.getInstance().starRatingToIndex(rating)));
        binding.tvEvaluate.setText(getEvaluate(rating));
    }

    /**
     * Picks one of five strings by the converted index: below 3, 3 to 5, 6 to 7, 8 to 9, and 10 or
     * more; an index of 7 selects the third.
     */
    private String getEvaluate(float rating) {
        int value = AppHelper.getInstance().starRatingToIndex(rating);
        String evaluate = "";
        if (value < 3) {
            evaluate = getResources().getString(R.string.jicha);
        } else if (value < 6) {
            evaluate = getResources().getString(R.string.jiaocha);
        } else if (value < 8) {
            evaluate = getResources().getString(R.string.haixing);
        } else if (value < 10) {
            evaluate = getResources().getString(R.string.henhao);
        } else {
            evaluate = getResources().getString(R.string.wanmei);
        }
        return evaluate;
    }
}
