/*
 * Drives the app's comment, article, activity, mall, nearby and feedback screens end to end under
 * Robolectric. Each journey starts from the home screen that AppRun.home returns and takes each
 * newly started screen with AppRun.next. Actions that need an account open the login screen, and
 * AccountJobsTest.logInOnLoginScreen completes it before the waiting screen carries on. Results a
 * finished screen returns are passed back by hand through returnResult, because the test runner
 * does not deliver them on its own. Server-side effects such as likes are checked through
 * OrderJobsTest.backend, and dialogs are read as flattened text through dialogText.
 */
package com.quanonix.ticket.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.FeedbackViewModel;
import com.quanonix.ticket.app.ui.activity.ProblemCommitSuccessActivity;
import com.quanonix.ticket.app.ui.activity.ProblemFeedbackActivity;
import com.quanonix.ticket.app.ui.activity.SettingActivity;
import com.quanonix.ticket.app.presenter.viewmodel.MallViewModel;
import com.quanonix.ticket.app.ui.activity.NearbyActivity;
import com.quanonix.ticket.app.ui.activity.NearbyDetailActivity;
import com.quanonix.ticket.binding.MallWebBinding;
import com.quanonix.ticket.app.presenter.intent.SelectActivityCinemaIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.ActivityInfoVo;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.viewmodel.ActivityListViewModel;
import com.quanonix.ticket.app.ui.activity.ActivityDetailActivity;
import com.quanonix.ticket.biz.model.ActivitySimpleMo;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.presenter.intent.ArticleTypeIntentMapper;
import com.quanonix.ticket.app.presenter.selection.ArticleDetailPresenter;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.NewsTabVo;
import com.quanonix.ticket.app.presenter.viewmodel.ArticleDetailViewModel;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;
import com.quanonix.ticket.app.ui.activity.ArticleListActivity;
import com.quanonix.ticket.app.ui.activity.NewArticleListActivity;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.app.presenter.intent.FilmCommentIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.FilmCommentActivity;
import com.quanonix.ticket.app.ui.activity.FilmCommentListActivity;
import com.quanonix.ticket.app.ui.activity.FilmCommentReplyActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.ToCommentFilmsActivity;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Comments, discovery, activities, mall and feedback, screen by screen from the start.
 * Logins go through the app's login screen with the seeded account.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    @Test
    public void filmCommentsWriteListReplyLike() {
        NewMainActivity main = AppRun.home();
        FilmSimpleMo film = new FilmSimpleMo();
        film.filmId = "F1001";
        film.filmName = "星河远航";
        // as the film detail's "more comments" footer opens the list
        ComponentFactory.createFilmCommentListComponent().params(FilmCommentIntentMapper.create().setFilm(new FilmSimpleVo(film))).start(main);
        FilmCommentListActivity list = AppRun.next(FilmCommentListActivity.class);
        // The list starts empty: its comment list is hidden while the refresh layout stays
        // visible, so the comment written below is the only one.
        AppRun.waitFor(() -> list.binding.commentList.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ifr_refresh_layout).getVisibility());

        // Writing needs an account, so the header's right button leads to the login screen first
        // and reaches the writing screen only after the login.
        list.binding.getHeaderRightClickListener().onClick(null);
        AccountJobsTest.logInOnLoginScreen("13800000001", "123456");
        FilmCommentActivity write = AppRun.next(FilmCommentActivity.class);
        write.binding.rbFilmCommentRating.setRating(4);
        // A rating with no text is refused with the size-warning toast, and the writing screen
        // stays open for the text set next.
        write.binding.getRightListener().onClick(null);
        assertEquals(write.getString(R.string.comment_size_warn_tips), AccountJobsTest.toast());
        write.binding.tvFilmComment.setText("特效震撼，值得二刷");
        write.binding.getRightListener().onClick(null);
        // Once the comment is accepted, the writing screen finishes, and its result must be passed
        // back so the list reloads and shows the new comment.
        AppRun.waitFor(write::isFinishing);
        returnResult(write, list);
        AppRun.waitFor(() -> list.binding.commentList.getVisibility() == View.VISIBLE);
        // The adapter's count includes footer views, so they are subtracted; a result of one means
        // exactly the comment written above.
        assertEquals(1, list.binding.commentList.getAdapter().getCount() - list.binding.commentList.getFooterViewsCount());

        list.binding.commentList.performItemClick(null, 0, 0);
        FilmCommentReplyActivity reply = AppRun.next(FilmCommentReplyActivity.class);
        reply.binding.getViewModel().commentContent.set("同感");
        reply.binding.getViewModel().sendComment();
        // The reply screen's list reaches two entries once the sent reply comes back, and entry 0
        // is the one liked next.
        AppRun.waitFor(() -> reply.binding.getViewModel().comments.size() == 2);
        reply.binding.getViewModel().likeComment(0);
        String liked = reply.binding.getViewModel().comments.get(0).getCommentId();
        // The like is checked on the server rather than on screen: the backend's record for that
        // comment id must report likeStatus 1.
        AppRun.waitFor(() -> OrderJobsTest.backend("comment.getFilmComment", "commentId", liked).getAsJsonObject().get("likeStatus").getAsInt() == 1);
        reply.binding.getViewModel().clickBack();
        returnResult(reply, list);
        // After the reply screen's result is returned, the first row reloads with one sub-comment
        // and the like, both read from the adapter's first item.
        AppRun.waitFor(() -> "1".equals(((FilmCommentVo) list.binding.commentList.getAdapter().getItem(0)).getsubCommentCount()));
        assertTrue(((FilmCommentVo) list.binding.commentList.getAdapter().getItem(0)).getLikeStatus());

        ComponentFactory.createToCommentFilmsRouter().start(main);
        ToCommentFilmsActivity toComment = AppRun.next(ToCommentFilmsActivity.class);
        // The films-to-comment screen is expected to end in its empty state for this account.
        AppRun.waitFor(() -> toComment.binding.getViewModel().emptyState.empty);
    }

    @Test
    public void articlesListDetailCommentsAndLikes() {
        // Starts from a home whose cinema is already stored in preferences.
        NewMainActivity main = homeAtCinema();
        ComponentFactory.articleList().start(main);
        ArticleListActivity list = AppRun.next(ArticleListActivity.class);
        AdapterData<ArticleVo> articles = list.binding.getViewModel().articleList.get();
        // The list fills asynchronously, so the test waits for exactly two articles before reading
        // the first row.
        AppRun.waitFor(() -> articles.items.size() == 2);
        // a row shows the article's name and its date
        assertEquals("《星河远航》幕后故事", articles.items.get(0).getArticleName());
        assertEquals("2026-12-01", articles.items.get(0).getEndTimeFormat());
        // Fires the item listener stored in the adapter's listener map for position 0, as a tap on
        // the first row would, which opens that article's detail.
        articles.clickListeners.get().get(89).onClick(0);
        ArticleDetailActivity detail = AppRun.next(ArticleDetailActivity.class);
        String title = articles.items.get(0).getTitle();
        // The detail counts as loaded once its title view shows the first row's title.
        AppRun.waitFor(() -> title.equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString()));

        // the article's comments and likes (ArticleDetailViewModel and its logic)
        ArticleDetailViewModel vm = new ArticleDetailViewModel();
        // The presenter and view model are wired to each other by hand before start, which then
        // loads the article and its comments into the view model.
        ArticleDetailPresenter logic = new ArticleDetailPresenter(detail, articles.items.get(0).getArticleId());
        vm.setLogic(logic);
        logic.setView(vm);
        logic.start();
        AppRun.waitFor(() -> vm.getArticle() != null);
        assertEquals(title, vm.getArticle().getTitle());
        assertEquals(0, vm.getComments().size());
        // Commenting needs an account: the call opens the login screen, and the comment appears
        // only after the login completes.
        logic.comment("写得真好");
        AccountJobsTest.logInOnLoginScreen("13800000001", "123456");
        AppRun.waitFor(() -> vm.getComments().size() == 1);
        logic.like(0);
        // The comment's sub-comment id is the key that the backend lookup below uses.
        String liked = ((FilmCommentVo) vm.getComments().get(0)).getSubCommentId();
        AppRun.waitFor(() -> OrderJobsTest.backend("comment.getFilmComment", "commentId", liked).getAsJsonObject().get("likeStatus").getAsInt() == 1);
        Object shown = vm.getArticle();
        vm.setComments(new ArrayList<>());
        logic.start();
        // Clearing the comments and calling start again forces a reload; the wait needs a new
        // article object and the one comment back, and its like must survive the reload.
        AppRun.waitFor(() -> vm.getArticle() != shown && vm.getComments().size() == 1);
        assertTrue(((FilmCommentVo) vm.getComments().get(0)).getLikeStatus());

        // The first news tab's key opens the typed article list, which holds one article.
        ComponentFactory.createArticleListComponent().params(ArticleTypeIntentMapper.create().setArticleType(NewsTabVo.getTabs().get(0).key)).start(main);
        NewArticleListActivity news = AppRun.next(NewArticleListActivity.class);
        AppRun.waitFor(() -> news.getViewModel().articleItems.size() == 1);
    }

    @Test
    public void activitiesListDetailTakePart() {
        NewMainActivity main = homeAtCinema();
        // The container's child at index 2 selects the tab whose fragment is tagged activity.
        main.binding.fragmentContainer.getChildAt(2).performClick();
        AppRun.idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("activity").isVisible());
        // A list view model is built directly against the home activity, and onResume loads the
        // activities into its adapter.
        ActivityListViewModel list = new ActivityListViewModel(main);
        list.onResume();
        AppRun.waitFor(() -> list.adapter.get().items.size() == 1);

        // as a banner or schedule activity opens its page (ActivityNavigator.openActivityById)
        ActivitySimpleMo act = new ActivitySimpleMo();
        // Only the first listed activity's id is carried over; the detail screen loads the rest,
        // which the wait on getDetail shows.
        act.activityId = ((ActivityInfoVo) list.adapter.get().items.get(0)).getActivityViewId();
        ComponentFactory.createSelectActivityCinema().params(SelectActivityCinemaIntentMapper.create()
                .setSelectCinema(PreferenceAccessor.getCinemaVo()).setSelectActivity(new ActivitySimpleVo(act))).start(main);
        ActivityDetailActivity detail = AppRun.next(ActivityDetailActivity.class);
        AppRun.waitFor(() -> detail.binding.getDetail() != null);
        // Before the user takes part, the detail offers to draw coupons.
        assertEquals(detail.getString(R.string.activity_draw_coupon_now), detail.binding.getDetail().getDrawCouponsDesc());

        // The first tap asks for a login, then takes part and shows the success dialog; a second
        // tap is refused with the already-joined message.
        detail.binding.getRefreshListener().onClick(null);
        AccountJobsTest.logInOnLoginScreen("13800000001", "123456");
        AppRun.waitFor(() -> dialogText().contains(detail.getString(R.string.activity_draw_coupons_success)));
        detail.binding.getRefreshListener().onClick(null);
        AppRun.waitFor(() -> dialogText().contains("您已参加过该活动"));
    }

    @Test
    public void mallTabAndNearby() {
        NewMainActivity main = homeAtCinema();
        // The container's child at index 1 selects the tab whose fragment is tagged mall.
        main.binding.fragmentContainer.getChildAt(1).performClick();
        AppRun.idle();
        Fragment mall = main.getSupportFragmentManager().findFragmentByTag("mall");
        assertTrue(mall.isVisible());
        MallWebBinding mallBinding = DataBindingUtil.getBinding(mall.getView());
        // The mall header's left label shows the short name of the cinema stored by homeAtCinema.
        assertEquals("星光中心", mallBinding.getViewModel().headerView.getLeftLabel());
        // A separate mall view model is bound to the home activity and resumed, to check that
        // goods load.
        MallViewModel goods = new MallViewModel();
        goods.setActivity(main);
        goods.onResume();
        AppRun.waitFor(() -> goods.adapter.get().items.size() > 0);

        // the cinema's surroundings, then its restaurants, then one of them
        ComponentFactory.createSurroundingComponent().start(main);
        NearbyActivity nearby = AppRun.next(NearbyActivity.class);
        AppRun.waitFor(() -> nearby.getViewModel().pois.size() > 0);
        // The restaurants open in a second NearbyActivity, which must be taken with AppRun.next
        // rather than reusing the first screen.
        nearby.getViewModel().openRestaurants();
        NearbyActivity food = AppRun.next(NearbyActivity.class);
        AppRun.waitFor(() -> food.getViewModel().pois.size() > 0);
        String name = food.getViewModel().pois.get(0).getTitle();
        food.getViewModel().openPoiDetail(0);
        NearbyDetailActivity poi = AppRun.next(NearbyDetailActivity.class);
        // The detail screen's caption must match the title of the restaurant that was opened.
        assertEquals(name, poi.getViewModel().shopInfo.caption);
    }

    @Test
    public void feedbackIsSentAndTheSuccessScreenCloses() {
        NewMainActivity main = AppRun.home();
        ComponentFactory.accountSettingsPage().start(main);
        SettingActivity settings = AppRun.next(SettingActivity.class);
        // The settings row opens the feedback form.
        settings.findViewById(R.id.as_problem_layout).performClick();
        ProblemFeedbackActivity form = AppRun.next(ProblemFeedbackActivity.class);
        FeedbackViewModel vm = form.binding.getViewModel();
        // Empty content is refused with one message and the two-character text with another; only
        // the longer text is sent, after the login it asks for.
        vm.submit();
        assertEquals(form.getString(R.string.problem_not_empty), AccountJobsTest.toast());
        vm.content.set("卡顿");
        vm.submit();
        assertEquals(form.getString(R.string.problem_input_tip), AccountJobsTest.toast());
        vm.content.set("选座页面偶尔加载很慢");
        vm.submit();
        AccountJobsTest.logInOnLoginScreen("13800000001", "123456");
        // Sending finishes the form and opens the success screen, whose button then closes it.
        AppRun.waitFor(form::isFinishing);
        ProblemCommitSuccessActivity done = AppRun.next(ProblemCommitSuccessActivity.class);
        done.binding.button.performClick();
        assertTrue(done.isFinishing());
    }

    /** A returning user with a city and a cinema chosen. */
    static NewMainActivity homeAtCinema() {
        // The cinema is stored before the home screen is built, so screens opened from home read
        // C01 and the short name that the mall header shows.
        CinemaMo cinema = new CinemaMo();
        cinema.cinemaLinkId = "C01";
        cinema.shortName = "星光中心";
        cinema.latitude = "39.915";
        cinema.longitude = "116.461";
        PreferenceAccessor.setCinemaVo(new CinemaVo(cinema));
        return AppRun.home();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void returnResult(Activity from, Activity to) {
        // Delivers the finished screen's result code and intent to the starting screen's
        // onActivityResult, using from's own intent as the request; idle then runs what the result
        // triggers.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppRun.idle();
    }

    /** The texts of the dialog shown last. */
    static String dialogText() {
        // Only the most recently shown dialog is read, and with no dialog the text is empty.
        Dialog d = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        if (d != null) {
            // Each text in the dialog's view tree is followed by a newline, so callers check the
            // result with contains.
            texts(d.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    /**
     * Walks the tree depth first and appends text views in child order; views that are neither a
     * TextView nor a ViewGroup are skipped.
     */
    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
