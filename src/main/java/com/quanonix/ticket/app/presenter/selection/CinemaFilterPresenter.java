/*
 * Filters the fragment's cinema list by either district or hall type, depending on which filter
 * tab is selected. setSelectedTab puts that tab's option list into the filter view model, and
 * filterCinemas uses the chosen option's name as the filter condition. It keeps matching cinemas,
 * hands them to the fragment and closes the popup. setFragment, setFilterView and setFilterItems
 * must be called before either of these.
 */
package com.quanonix.ticket.app.presenter.selection;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.NamedCount;
import com.quanonix.ticket.app.presenter.viewmodel.CinemaFilterViewModel;
import com.quanonix.ticket.app.ui.fragment.CinemaFragment;
import com.quanonix.ticket.app.ui.viewfiller.CinemaHallTypeFilter;
import com.quanonix.ticket.app.ui.viewfiller.CinemaRegionFilter;

import java.util.ArrayList;
import java.util.List;

public class CinemaFilterPresenter {
    private CinemaFragment fragment;

    /**
     * 0 is the area tab and 1 the feature tab. Any other value makes filterCinemas produce an
     * empty list.
     */
    private int selectedTab = 0;

    private List<NamedCount> areaItems = new ArrayList<>();
    private List<NamedCount> featureItems = new ArrayList<>();

    private String areaCondition = CinemaRegionFilter.CINEMA_SCREEN_ALL;
    private CinemaRegionFilter areaFilter = new CinemaRegionFilter();
    private String featureCondition = CinemaRegionFilter.CINEMA_SCREEN_ALL;
    private CinemaHallTypeFilter featureFilter = new CinemaHallTypeFilter();


    private List<CinemaVo> filteredCinemas = new ArrayList<>();
    private CinemaFilterViewModel filterView;

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;

        // Other tab values leave the view's items as they were.
        switch (selectedTab) {
            case 0:
                filterView.setItems(areaItems);
                break;
            case 1:
                filterView.setItems(featureItems);
                break;
        }
    }

    public void filterCinemas(int selectedItem) {
        // One list object is cleared and refilled on each call and handed to the fragment every
        // time.
        filteredCinemas.clear();
        switch (selectedTab) {
            case 0:
                // selectedItem indexes filterView.items, which setSelectedTab filled for this tab,
                // so the tab and items must stay in step.
                areaFilter.setCondition(filterView.items.get(selectedItem).getName());
                if (fragment.getCinemaVoList().size() > 0) {
                    for (CinemaVo cinemaVo : fragment.getCinemaVoList()) {
                        if (areaFilter.matchesDistrict(cinemaVo))
                            filteredCinemas.add(cinemaVo);
                    }
                }
                break;
            case 1:
                featureFilter.setCondition(filterView.items.get(selectedItem).getName());
                if (fragment.getCinemaVoList().size() > 0) {
                    for (CinemaVo cinemaVo : fragment.getCinemaVoList()) {
                        if (featureFilter.matchesHallType(cinemaVo))
                            filteredCinemas.add(cinemaVo);
                    }
                }
                break;
        }

        // Runs even when nothing matched, so the fragment can receive an empty list.
        fragment.setCinemaData(filteredCinemas);
        fragment.closeScreenPopupWindow();
    }

    public void setFragment(CinemaFragment fragment) {
        this.fragment = fragment;
    }

    public void setFilterView(CinemaFilterViewModel filterView) {
        this.filterView = filterView;
    }

    /**
     * The lists are kept by reference and only reach the view on the next setSelectedTab.
     */
    public void setFilterItems(List<NamedCount> areaItems, List<NamedCount> featureItems) {
        this.areaItems = areaItems;
        this.featureItems = featureItems;
    }
}
