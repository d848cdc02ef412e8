/*
 * Runs a guide made of a ViewPager of layouts named guide_page_1 up to a configured count, with a
 * row of indicator dots that gives way to a start button on the last page. Page changes from
 * swipes and from dot taps both go through selectPage, which keeps currentPage and the dots in
 * step. Tapping start finishes the guide, first opening the main or cinema-selection screen when a
 * skip source was passed.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.EnvConfig;
import com.quanonix.ticket.app.presenter.config.ForwardTarget;
import com.quanonix.ticket.app.presenter.intent.FinishArgsMapper;
import com.quanonix.ticket.app.ui.adapter.ResourcePagerAdapter;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

public class AppGuideActivity extends TicketBaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private ImageView[] indicators;
    private int pageCount;
    private ViewPager viewPager;
    private Button startButton;
    private int currentPage;
    private int[] guidePageIds;
    private ResourcePagerAdapter adapter;
    /**
     * Holds the skipSource extra; when it is empty, the start button only closes the guide.
     */
    private String skipSource = null;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_guide);

        initViews();
    }

    private void initViews() {

        skipSource = this.getIntent().getStringExtra("skipSource");

        startButton = (Button) findViewById(R.id.startNow);
        startButton.setOnClickListener(this);
        startButton.setVisibility(View.GONE);

        viewPager = (ViewPager) findViewById(R.id.ScrollLayout);
        viewPager.setOffscreenPageLimit(1);

        // The configured count sets both how many guide layouts are looked up and how many dots
        // are used.
        int guidePageCount = EnvConfig.getInstance(this).lastIndex;
        guidePageIds = new int[guidePageCount];
        String packageName = "com.quanonix.ticket";
        // The running package's name is used for the resource lookup; if that lookup fails, the
        // hard-coded name is kept.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        for (int i = 0; i < guidePageCount; i++) {
            // getIdentifier returns 0 for a name with no matching layout, and that 0 is stored as
            // is.
            int guidePageId = getResources().getIdentifier("guide_page_" + (i + 1),
                    "layout", packageName);
            guidePageIds[i] = guidePageId;
        }

        adapter = new ResourcePagerAdapter(guidePageIds);
        viewPager.setAdapter(adapter);

        LinearLayout indicatorContainer = (LinearLayout) findViewById(R.id.llayout);

        pageCount = guidePageIds.length;
        indicators = new ImageView[pageCount];
        // Reuses the container's first pageCount children as dots and tags each with its page
        // index for onClick.
        for (int i = 0; i < pageCount; i++) {
            indicators[i] = (ImageView) indicatorContainer.getChildAt(i);
            indicators[i].setEnabled(true);
            indicators[i].setOnClickListener(this);
            indicators[i].setTag(i);
        }

        // Hides the surplus children from the end; with 5 children and 3 pages it hides children 4
        // and 3.
        for (int i = indicatorContainer.getChildCount(); i > pageCount; i--) {
            indicatorContainer.getChildAt(i - 1).setVisibility(View.GONE);
        }

        currentPage = 0;
        // A disabled dot marks the current page.
        indicators[currentPage].setEnabled(false);

        viewPager.setOnPageChangeListener(this);
    }

    private void selectPage(int position) {
        // Ignores out-of-range positions and the page already shown, which also makes the second
        // call after a dot tap a no-op.
        if (position < 0 || position > pageCount - 1 || currentPage == position) {
            return;
        }

        if (position == (pageCount - 1)) {
            for (int i = 0; i < pageCount; i++) {
                indicators[i].setVisibility(View.GONE);
            }
            startButton.setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < pageCount; i++) {
                indicators[i].setVisibility(View.VISIBLE);
            }
            startButton.setVisibility(View.GONE);
        }

        // The old page's dot is re-enabled before the new one is disabled, so exactly one dot is
        // disabled at a time.
        indicators[currentPage].setEnabled(true);
        indicators[position].setEnabled(false);
        currentPage = position;
    }

    @Override
    public void onClick(View v) {
        if (v == startButton) {

            if(!AppHelper.getInstance().isEmpty(skipSource)) {
                String defaultForwardType = ForwardTarget.MAIN.name();
                // A first selection level other than 1 sends the user to cinema selection instead
                // of the main screen.
                if(AppConfig.flavorConfig.getFirstSelectionLevel() != 1) {
                    defaultForwardType = ForwardTarget.SELECT_CINEMA.name();
                }
                //引导结束后跳转到首页或选择影院页面
                ComponentFactory.createFinishComponent()
                        .params(FinishArgsMapper.create()
                                .setJustFinish(false)
                                .setType("firstUse")
                                .setForwardTarget(defaultForwardType))
                        .start(this);

            }
            // Runs whether or not the forward component was started, so the start button always
            // closes the guide.
            finish();
        } else {
            // The tag is the page index set in initViews. selectPage runs before setCurrentItem,
            // so the resulting onPageSelected finds that page already current.
            int tag = (int) v.getTag();
            selectPage(tag);
            viewPager.setCurrentItem(tag);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        selectPage(position);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


}
