/*
 * Runs the first-launch guide pager in one of two modes: three Lottie animations loaded from
 * assets, or layout pages looked up by name whose count comes from EnvConfig. The ViewPager, dot
 * container and enter button are injected by setters and must be set before showGuide, otherwise
 * no adapter or dots are attached. showGuide fills pageCount during setup and then builds one dot
 * per page. Page changes, from swipes or dot taps, go through updateIndicator, which tracks
 * currentPage, marks the current dot as disabled and, on the last page, swaps the dots for the
 * enter button. navigateAfterGuide then starts the finish component and closes the activity.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.EnvConfig;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.config.ForwardTarget;
import com.quanonix.ticket.app.presenter.intent.FinishArgsMapper;
import com.quanonix.ticket.app.ui.adapter.ResourcePagerAdapter;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.AssetsUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

public class GuideVm extends ActivityViewModel  {

    /**
     * One dot per page, where the list index equals the page index; the disabled dot marks the
     * current page.
     */
    private List<ImageView> indicators = new ArrayList<>();
    private List<LottieAnimationView> animationViews = new ArrayList<LottieAnimationView>();
    /**
     * Starts at 0, matching the first dot that buildIndicators disables.
     */
    private int currentPage;
    private LinearLayout indicatorContainer;
    private Button enterButton;
    private ViewPager viewPager;
    /**
     * A non-empty source makes navigateAfterGuide forward the user; an empty one makes it do
     * nothing.
     */
    private String source = "";
    private int pageCount;

    private View.OnClickListener indicatorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the page index that buildIndicators set on the dot.
            int position = (int) v.getTag();
            if (viewPager != null) {
                viewPager.setCurrentItem(position);
                updateIndicator(position);
            }
        }
    };

    private int[] guideLayoutIds;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // In image mode this list is empty, so only animation pages are replayed when they are
            // selected.
            if (animationViews.size() > 0 && animationViews.size() > position) {
                animationViews.get(position).playAnimation();
            }
            updateIndicator(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Serves the prebuilt animation views. instantiateItem returns the view itself, which is why
     * isViewFromObject can compare by identity.
     */
    private PagerAdapter animationPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return animationViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(animationViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(animationViews.get(position));
            return animationViews.get(position);
        }
    };

    public GuideVm(Activity activity, String source) {
        super(activity);
        this.source = source;
    }

    public void showGuide() {
        // The animation mode needs both the flavor switch and a guide_pages entry in the assets;
        // otherwise layout pages are used.
        if (AppConfig.flavorConfig.useGuideAnimation() && AssetsUtils.containsAssetFile("", "guide_pages")) {
            setupLottieGuide();
        } else {
            setupImageGuide();
        }
        // Runs after setup because the dot count comes from the pageCount that setup fills.
        buildIndicators();
    }

    public void setupLottieGuide() {
        animationViews.clear();
        // The animation pages are fixed at three, read from guide_pages_1.json through
        // guide_pages_3.json.
        final int size = 3;

        for(int i = 1; i <= size; i++) {
            LottieAnimationView animationView = new LottieAnimationView(TicketApplication.getInstance());

            final String animationName = "guide_pages_" + i + ".json";
            // Loading is asynchronous: each view gets its composition and starts playing once it
            // is loaded, and onPageSelected replays it on later visits.
            LottieComposition.Factory.fromAssetFileName(TicketApplication.getInstance(), animationName, new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(@Nullable LottieComposition composition) {
                    animationView.setComposition(composition);
                    animationView.setImageAssetsFolder("images");
                    animationView.playAnimation();
                }
            });

            animationViews.add(animationView);
        }

        // With no pager set yet, the views are built but nothing is attached.
        if (viewPager != null) {
            viewPager.setAdapter(animationPagerAdapter);
            viewPager.setOnPageChangeListener(pageChangeListener);
        }
        pageCount = animationViews.size();
    }

    public void setupImageGuide() {
        // lastIndex is used as the page count, and layouts are resolved by name from guide_page_1
        // up to guide_page_<count>; Resources.getIdentifier returns 0 for a name it cannot find.
        int count = EnvConfig.getInstance(TicketApplication.getInstance()).lastIndex;
        guideLayoutIds = new int[count];
        for (int i = 0; i < count; i++) {
            guideLayoutIds[i] = TicketApplication.getRes().getIdentifier(
                    "guide_page_" + (i + 1), "layout", TicketApplication.getInstance().getPackageName());
        }

        ResourcePagerAdapter pagerAdapter = new ResourcePagerAdapter(guideLayoutIds);
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOnPageChangeListener(pageChangeListener);
        }

        pageCount = guideLayoutIds.length;
    }

    public void buildIndicators() {
        // Without a container, no dots are made, and updateIndicator would then index an empty
        // list.
        if (indicatorContainer == null) {
            return ;
        }

        indicators.clear();
        for (int i = 0; i < pageCount; i++) {
            ImageView indicator = new ImageView(TicketApplication.getInstance());
            indicator.setImageResource(R.drawable.guide_round);
            indicator.setMaxHeight((int)TicketApplication.getRes().getDimension(R.dimen.common_icon_height_width));
            indicator.setMaxWidth((int)TicketApplication.getRes().getDimension(R.dimen.common_icon_height_width));
            indicator.setPadding((int)TicketApplication.getRes().getDimension(R.dimen.common_text_line_spacing), 0,
                    (int)TicketApplication.getRes().getDimension(R.dimen.common_text_line_spacing), 0);
            indicator.setOnClickListener(indicatorClickListener);
            indicator.setEnabled(true);
            indicator.setTag(i);
            indicatorContainer.addView(indicator);
            indicators.add(indicator);
        }
        if (indicators.size() > 0){
            // The first dot starts disabled to mark page 0 as current.
            indicators.get(0).setEnabled(false);
        }
    }

    private void updateIndicator(int position) {
        // Out-of-range or unchanged positions are ignored. Example: with pageCount 3, position 2
        // is the last page, so all dots hide and the enter button shows; positions 0 and 1 show
        // the dots again.
        if (position < 0 || position > pageCount - 1 || currentPage == position){
            return;
        }

        if(position == pageCount - 1) {
            for (int i = 0; i < pageCount; i++) {
               indicators.get(i).setVisibility(View.GONE);
            }

            if (enterButton != null) {
                enterButton.setVisibility(View.VISIBLE);
            }
        } else {
            for (int i = 0; i < pageCount; i++) {
                indicators.get(i).setVisibility(View.VISIBLE);
            }
            if (enterButton != null) {
                enterButton.setVisibility(View.GONE);
            }
        }

        // Re-enables the previous page's dot before disabling the new one, so exactly one dot is
        // marked at a time.
        indicators.get(currentPage).setEnabled(true);
        indicators.get(position).setEnabled(false);
        currentPage = position;
    }

    /**
     * 跳转
     */
    public void navigateAfterGuide(){
        if (null == activity) {
            return;
        }

        // Only a non-empty source leads anywhere; an empty source leaves the activity open.
        if(!AppHelper.getInstance().isEmpty(source)) {
            // 首次启动
            String result;
            // A first selection level of 1 goes straight to the main screen; any other level goes
            // to cinema selection first.
            if (AppConfig.flavorConfig.getFirstSelectionLevel() == 1) {
                result = ForwardTarget.MAIN.name();
            } else {
                result = ForwardTarget.SELECT_CINEMA.name();
            }


            ComponentFactory.createFinishComponent()
                    .params(FinishArgsMapper.create()
                            .setJustFinish(false)
                            .setType("firstUse")
                            .setForwardTarget(result))
                    .start(activity);

            // The guide activity finishes right after the next screen is started.
            activity.finish();
        }

    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setIndicatorContainer(LinearLayout indicatorContainer) {
        this.indicatorContainer = indicatorContainer;
    }

    public void setEnterButton(Button enterButton) {
        this.enterButton = enterButton;
    }
}
