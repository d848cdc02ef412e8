/*
 * Shows an article list with a banner header for the news tabs. Two bindings are inflated: the
 * list layout, and a header that is added to the list as its header view, so the header's skin has
 * to be set on its own. ArticleTabVm and ArticleTabPresenter are linked to each other in setup
 * before the presenter starts. Tab selection, activity results and the request cancel on destroy
 * all go to the presenter.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;

import com.quanonix.ticket.binding.ArticleTabHeaderBinding;
import com.quanonix.ticket.binding.FragmentArticleTabBinding;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.selection.ArticleTabPresenter;
import com.quanonix.ticket.app.presenter.vModel.NewsTabVo;
import com.quanonix.ticket.app.presenter.viewmodel.ArticleTabVm;

public class ArticleTabFragment extends BaseFragment<FragmentArticleTabBinding> {
    /**
     * Ratio given to the banner view. At 0.4063, a 1000-pixel side maps to about 406 pixels.
     */
    private static final float BANNER_HEIGHT_WIDTH_RATIO = 0.4063f;
    ArticleTabVm view;
    ArticleTabPresenter logic;
    ArticleTabHeaderBinding headerBinding;

    @Override
    protected void initBinding() {
        binding = FragmentArticleTabBinding.inflate(getLayoutInflater(null));
        headerBinding = ArticleTabHeaderBinding.inflate(getLayoutInflater(null));
        headerBinding.bannerView.setRatio(BANNER_HEIGHT_WIDTH_RATIO);
    }

    @Override
    public void reBindSkin() {
        super.reBindSkin();
        // The header has its own binding, so the base class's rebinding does not reach it and the
        // skin must be pushed to it here.
        headerBinding.setSkin(skin);
    }

    @Override
    protected void initVM() {
        view = new ArticleTabVm(getLayoutInflater(null));
        view.setCatalog(NewsTabVo.getTabs());
    }

    public void onTabChoosed() {
        logic.onTabSelect();
    }


    @Override
    protected void initLogic() {
        logic = new ArticleTabPresenter(getActivity(), this);
    }


    @Override
    protected void setup() {
        view.setLogic(logic);
        // The view model and the presenter must reference each other before logic.start() runs at
        // the end of setup.
        logic.setView(view);

        view.setListView(binding.commentList);
        view.setBannerView(headerBinding.bannerView);

        headerBinding.setView(view);
        binding.commentList.addHeaderView(headerBinding.getRoot());

        binding.setVm(view);

        logic.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        logic.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reaches the presenter through the view model, which holds the same instance that was
        // linked in setup.
        view.getLogic().cancelRequest();
    }
}
