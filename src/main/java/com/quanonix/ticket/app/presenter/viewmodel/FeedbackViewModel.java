/*
 * Validates a feedback form bound to the content, contact and commentType fields and posts it
 * through the comment service as a sub-comment whose target id and target type are both
 * "FEEDBACK". submit checks the trimmed content, fills the request and sends it with this object's
 * hashCode as the task id. destroy cancels that same id, so a pending request is dropped when the
 * screen goes away. The listener shows a loading dialog before the call and closes it on success
 * or failure, and success closes this screen and opens the success page.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.biz.remote.FilmCommentApi;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

public class FeedbackViewModel extends ActivityViewModel {
    public static final String TAG = "bu";

    public FeedbackViewModel(Activity activity) {
        super(activity);
    }

    public ObservableField<String> content = new ObservableField();
    public ObservableField<String> contact = new ObservableField();
    /**
     * Defaults to "SUGGESTED_USE" until setCommentType replaces it; submit copies whatever value
     * it holds at call time into the request.
     */
    public ObservableField<String> commentType = new ObservableField("SUGGESTED_USE");

    private FilmCommentService commentService;

    {
        // The instance initializer runs before the constructor body. The lookup may return null,
        // and in that case both submit and destroy skip the remote call.
        commentService = (FilmCommentService) ShawshankServiceManager.getSafeShawshankService(
                FilmCommentService.class.getName(), FilmCommentApi.class.getName());
    }

    public void setCommentType(String commentType) {
        this.commentType.set(commentType);
    }

    public void submit() {
        FilmSaveSubCommentRequest information = new FilmSaveSubCommentRequest();
        information.targetId = "FEEDBACK";
        information.targetType = "FEEDBACK";
        information.commentType = commentType.get();
        // Only null or "" fails here. A whitespace-only entry such as "   " passes this check,
        // trims to "" with length 0, and is rejected by the length check below instead.
        if (StringUtils.isNullOrEmpty(content.get())) {
            AppHelper.getInstance().showToast(
                activity,
                TicketBaseApplication.getStr(R.string.problem_not_empty)
            );
            return;
        } else {
            String comment = content.get().trim();
            // Length is counted after trimming: "  abcd  " becomes "abcd" (4) and is rejected.
            // Anything from 5 to 800 characters is accepted, and the trimmed text is what gets
            // sent.
            if (comment.length() < 5 || comment.length() > 800) {
                AppHelper.getInstance().showToast(
                    activity,
                    TicketBaseApplication.getStr(R.string.problem_input_tip)
                );
                return;
            } else {
                information.content = comment;
            }
        }

        // Contact is optional; an empty value leaves contacts unset on the request.
        if (!StringUtils.isNullOrEmpty(contact.get())) {
            information.contacts = contact.get();
        }
        // With no service, submit returns without any toast or loading dialog.
        if (commentService != null) {
            commentService.saveSubComment(hashCode(), information, new MtopResultListener<BaseMo>() {
                @Override
                public void hitCache(boolean isFinish, BaseMo baseMo) {
                    // handleCachedResult is empty, so cached answers are ignored and only
                    // onSuccess or onFail close the loading dialog.
                    handleCachedResult(isFinish, baseMo);
                }

                @Override
                public void onSuccess(BaseMo baseMo) {
                    handleSuccess(baseMo);
                }

                @Override
                public void onFail(
                    int resultCode,
                    int errorCode,
                    String errorMessage
                ) {
                    DialogManager.getInstance().dismissLoading();
                    // Prefers the server's message and falls back to the generic commit-failure
                    // string.
                    if (!AppHelper.getInstance().isEmpty(errorMessage)) {
                        AppHelper.getInstance().showToast(activity, errorMessage);
                    } else {
                        AppHelper.getInstance().showToast(
                            activity,
                            TicketBaseApplication.getStr(R.string.commit_fail)
                        );
                    }
                }

                @Override
                public void onPreExecute() {
                    DialogManager.getInstance().showLoading(activity, null, false);
                }

                public void handleCachedResult(boolean isFinish, BaseMo baseMo) {
                }

                public void handleSuccess(BaseMo baseMo) {
                    DialogManager.getInstance().dismissLoading();
                    // The success page is started from this activity after finish has already been
                    // called on it.
                    activity.finish();
                    ComponentFactory.feedbackSuccess().start(activity);
                }
            });
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Checks commentService for null, like submit.
        if (commentService != null) {
            commentService.cancel(this.hashCode());
        }
    }
}
