/*
 * Builds a row of tabs inside a horizontal scroll view, plus a pull button that opens a
 * full-screen popup holding a grid of the same items. setItems turns each item into a measured
 * text view and stores that width on the item. It then either spreads the tabs across the screen
 * or, when they don't fit, shows the pull button. The items list is shared by the tab row and the
 * grid adapter, and textViews stays index-aligned with it, so selectTab and the color setters
 * reach both by one index. Taps on a tab or grid cell go to the click listener; scrolling, popup
 * changes and rotation endings notify the header-changed listener.
 */
package com.alibaba.aliweex.adapter.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.aliweex.R;
import com.taobao.weex.ui.view.WXHorizontalScrollView;
import com.taobao.weex.utils.WXViewUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * A horizontal tab bar whose items can also be picked from a pull-down grid.
 */
public class Elevator {
    
    private Context context;
    private ViewGroup root;
    private LinearLayout linear;
    private LinearLayout linearBg;
    private FrameLayout itemBar;
    private WXHorizontalScrollView horizontalScroll;
    private GridView gridView;
    private ViewGroup pullButton;
    private ImageView pullImage;
    private TextView downText;
    private Animation firstRotateAnim;
    private Animation backRotateAnim;

    /**
     * Natural width of the item bar, measured once with unconstrained specs in the constructor.
     */
    private int itemBarWidth;

    /**
     * Backed by the same items list that setItems fills, so notifyDataSetChanged is enough to
     * refresh the grid.
     */
    private ElevatorAdapter adapter;

    private String selectedColor;
    private String normalColor;

    /**
     * Set by selectTab: the summed widths from the selected tab to the end, and the widths plus
     * margins of all tabs before it.
     */
    int remainingWidth = 0;
    int leftWidth = 0;
    private int totalWidth;
    /**
     * Tab height in pixels from setHeight; zero means tabs use MATCH_PARENT height. It also shifts
     * the popup's vertical offset.
     */
    private int height;

    private PopupWindow popupWindow;

    private ElevatorOnClicklistener clickListener;

    private IWATabHeaderChanged headerChangedListener;

    /**
     * textViews.get(i) is the tab built for items.get(i); setItems rebuilds both together to keep
     * this pairing.
     */
    private List<ElevatorText> textViews=new ArrayList<ElevatorText>();
    private List<ElevatorItem> items=new ArrayList<ElevatorItem>();

    public Elevator(Context context) {
        this.context = context;

        selectedColor="#EE0A3B";
        normalColor="#333333";

        firstRotateAnim=AnimationUtils.loadAnimation(context, R.anim.huichang_elevator_first_rotate);
        backRotateAnim=AnimationUtils.loadAnimation(context, R.anim.huichang_elevator_back_rotate);

        LinearInterpolator linearInterpolator=new LinearInterpolator();

        firstRotateAnim.setInterpolator(linearInterpolator);
        backRotateAnim.setInterpolator(linearInterpolator);

        // Fill-after keeps the button in its rotated pose once an animation ends, so the back
        // rotation starts from the turned position.
        firstRotateAnim.setFillAfter(true);
        backRotateAnim.setFillAfter(true);

        root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.huichang_elevator_layout, null);
        linear = (LinearLayout) root.findViewById(R.id.linear);
        linear.setGravity(Gravity.CENTER_VERTICAL);

        linearBg = (LinearLayout) root.findViewById(R.id.linear_bg);
        itemBar = (FrameLayout) root.findViewById(R.id.itembar);
        horizontalScroll = (WXHorizontalScrollView) root.findViewById(R.id.horizontalscroll);
        gridView = (GridView) root.findViewById(R.id.gridView);

        pullButton = (ViewGroup) root.findViewById(R.id.pullButton);
        pullButton.setVisibility(View.INVISIBLE);
        pullImage = (ImageView) root.findViewById(R.id.pullImage);
        downText = (TextView) root.findViewById(R.id.downText);

        itemBar.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        itemBarWidth = itemBar.getMeasuredWidth();

        adapter=new ElevatorAdapter(context,R.layout.huichang_tbelevatortext_layout,items);

        View viewRoot = LayoutInflater.from(context).inflate(R.layout.downpop_window, null);
        popupWindow=new PopupWindow(viewRoot, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // Any dismissal, whether by grid pick, outside touch or pull button, restores the tab row
        // and rotates the button back.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                downText.setVisibility(View.INVISIBLE);
                linear.setVisibility(View.VISIBLE);
                
                pullButton.startAnimation(backRotateAnim);
            }
        });

        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        firstRotateAnim.setAnimationListener(new Animation.AnimationListener() {
            
            @Override
            public void onAnimationStart(Animation animation) {
                
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
                
            }
            
            // The header listener is told only after the rotation finishes, so it sees the
            // button's final pose.
            @Override
            public void onAnimationEnd(Animation animation) {
                if(headerChangedListener!=null){
                    headerChangedListener.changed();
                }
            }
        });
        backRotateAnim.setAnimationListener(new Animation.AnimationListener() {
            
            @Override
            public void onAnimationStart(Animation animation) {
                
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
                
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                if(headerChangedListener!=null){
                    headerChangedListener.changed();
                }
            }
        });
        
        // Any touch on the popup's content closes it and is consumed. Focus is dropped first; the
        // pull button sets it again before the next show.
        popupWindow.getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.setFocusable(false);
                dismissPopup();
                if(headerChangedListener!=null){
                    headerChangedListener.changed();
                }
                return true;
            }
        });
        LinearLayout downLayout=(LinearLayout) viewRoot.findViewById(R.id.downMongolia);
        horizontalScroll.setScrollViewListener(new WXHorizontalScrollView.ScrollViewListener() {
            
            @Override
            public void onScrollChanged(WXHorizontalScrollView scrollView,
                    int x, int y, int oldx, int oldy) {
                if(headerChangedListener!=null){
                    headerChangedListener.changed();
                }
            }
        });
        downLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissPopup();

                if(headerChangedListener!=null){
                    headerChangedListener.changed();
                }
            }
        });

        // From here on gridView is the grid inside the popup, not the one in root;
        // setBackgroundColor colors this popup grid.
        gridView = (GridView) viewRoot.findViewById(R.id.gridView);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position indexes the shared items list directly, since the adapter shows that list.
            // The popup closes even when no listener is set.
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                if(clickListener!=null){
                    clickListener.OnClick(items.get(position));
                }
                dismissPopup();
            }
        });

        final int[] location=new int[2];
        pullButton.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // The same button both opens and closes the popup, so a second tap while it is
                // showing only dismisses it.
                popupWindow.setFocusable(true);

                v.getLocationOnScreen(location);
                if (popupWindow.isShowing()) {
                    dismissPopup();
                } else {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    Rect popupBound = new Rect();
                    v.getWindowVisibleDisplayFrame(popupBound);
                    int yOffset = 0;
                    // On API 24 and up the popup is placed at an absolute y of the button's window
                    // top plus its height. yOffset is added only when it comes out negative.
                    // Example: screen y 100, height 88 and dip2px(46.5f) of 140 give 100 - 44 -
                    // 140 = -84, so the popup drops 84 px below the button's bottom edge. Older
                    // versions use showAsDropDown directly under the button.
                    yOffset = location[1] - height / 2;
                    yOffset = yOffset - WXViewUtils.dip2px(46.5f);
                    if (android.os.Build.VERSION.SDK_INT >= 24) {// 24 is Android 7
                        int[] location2 = new int[2];
                        v.getLocationInWindow(location2);
                        if(yOffset<0){
                            yOffset=-yOffset;
                            popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, (yOffset+location2[1]+v.getHeight()));
                        }else{
                            popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, (location2[1]+v.getHeight()));
                        }
                    }else{
                        popupWindow.showAsDropDown(v, 0, 0);
                    }
                    // Hides the tab row and shows downText while the popup is open; onDismiss
                    // reverses this.
                    animateToPopup();
                }
                if(headerChangedListener!=null){
                    headerChangedListener.changed();
                }
            }


        });
    }

    public ViewGroup getRoot() { return root; }

    /**
     * Rebuilds all tabs from the given list, which is copied, so later changes to the caller's
     * list are not seen. setHeight must already have been called for the height to apply to the
     * new tabs.
     */
    public void setItems(List<ElevatorItem> elevatorItemLists){
        items.clear();
        items.addAll(elevatorItemLists);
        linear.removeAllViews();
        textViews.clear();
        adapter.notifyDataSetChanged();
        // i and j advance together, so each item's sort order equals its index.
        int itemSize=items.size();
        for (int i=0,j=0,size=itemSize; i < size; i++,j++) {
            final ElevatorItem elevatorItemList=items.get(i);

            ElevatorText tbElevatorText=new ElevatorText(context);
            int w=View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h=View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            tbElevatorText.setText(elevatorItemList.getText());
            tbElevatorText.setSelectedColor(selectedColor);
            tbElevatorText.setNormalColor(normalColor);
            // Unconstrained measure gives the text's natural width, which is kept on the item
            // through setBadgeCount and used below as the tab's width.
            tbElevatorText.measure(w, h);
            elevatorItemList.setBadgeCount(tbElevatorText.getMeasuredWidth());
            elevatorItemList.setSortOrder(j);
            int heightValue=height>0?height:LayoutParams.MATCH_PARENT;
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, heightValue);
            final int leftMargin= WXViewUtils.dip2px(6f);
            // Every tab gets a left margin of dip2px(6f); the fit test and width sharing below
            // subtract one such margin per tab.
            layoutParams.setMargins(leftMargin, 0, 0, 0);

            tbElevatorText.setLayoutParams(layoutParams);
            textViews.add(tbElevatorText);
            // The tag carries the item, so the shared click handler can report which item was
            // tapped without capturing the loop index.
            tbElevatorText.setTag(elevatorItemList);
            tbElevatorText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ElevatorItem item= (ElevatorItem) view.getTag();
                    if(clickListener!=null){
                        clickListener.OnClick(item);
                    }
                }
            });
            linear.addView(tbElevatorText);
        }
        // All tabs start with hide(); only the tab at index 0 gets show() below, matching the item
        // marked selected at the end.
        for (int i=0,size=textViews.size(); i < size; i++) {
            ElevatorText elevatorText=textViews.get(i);
            elevatorText.hide();
        }
        // An empty list leaves the bar with no tabs and no pull-down button; otherwise item 0
        // starts selected.
        if(itemSize==0){
            pullButton.setVisibility(View.GONE);
            return;
        }
        textViews.get(0).show();
        totalWidth=0;
        for (int i=0; i < itemSize; i++) {
            ElevatorItem elevatorItem=items.get(i);
            elevatorItem.setSelected(false);
            elevatorItem.setIconShown(false);
            final int badgeCount=elevatorItem.getBadgeCount();
            totalWidth=totalWidth+badgeCount;
        }
        // The fit test compares the natural widths plus margins against the screen width less 24dp
        // of padding.
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();


        float screenWidth = outMetrics.widthPixels;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int elevatorLayoutPadding=24;
        int pixel=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,elevatorLayoutPadding,metrics);
        screenWidth=screenWidth-pixel;
        if(totalWidth+(WXViewUtils.dip2px(6f)*textViews.size())<=(int)screenWidth){
            // All tabs fit: widen the narrower ones to share the full screen width
            final int widthLine=outMetrics.widthPixels-(WXViewUtils.dip2px(6f)*textViews.size());
            final int size=textViews.size();
            int numberOfWidthLine=widthLine/size;
            List<Integer> overflowItems=new ArrayList<Integer>();
            int totalOverflowWidth=0;
            for (int i=0,itemSizeB=items.size(); i < itemSizeB; i++) {
                ElevatorItem elevator=items.get(i);
                final int itemBadgeCount=elevator.getBadgeCount();
                if(itemBadgeCount>numberOfWidthLine){
                    totalOverflowWidth+=itemBadgeCount;
                    overflowItems.add(i);
                }
            }
            final int textSize=textViews.size();
            // Sharing happens only if at least one tab is below the equal share; this also keeps
            // restSize from being zero in the division.
            boolean isGreater=textSize>overflowItems.size();
            if(isGreater){
                int sizeGreater=textViews.size();
                int widthLineB=outMetrics.widthPixels-(WXViewUtils.dip2px(6f)*textViews.size());
                widthLineB=widthLineB-totalOverflowWidth;
                int restSize=sizeGreater-overflowItems.size();
                numberOfWidthLine=widthLineB/restSize;
                for (int j=0; j < items.size(); j++) {
                    boolean isContain=false;
                    for (int z=0; z < overflowItems.size(); z++) {
                        final int overflowItem=overflowItems.get(z);
                        if(overflowItem==j){
                            isContain=true;
                            break;
                        }
                    }
                    if(!isContain){
                        ElevatorItem elevatorA=items.get(j);
                        elevatorA.setBadgeCount(numberOfWidthLine);
                    }
                }
            }
            // The item's stored width, natural or shared, becomes the tab's layout width.
            for (int i=0; i < textViews.size(); i++) {
                ElevatorText textView=textViews.get(i);
                final ViewGroup.LayoutParams layoutParams=textView.getLayoutParams();
                if(layoutParams!=null){
                    ElevatorItem itemValue=items.get(i);
                    layoutParams.width=itemValue.getBadgeCount();
                    textView.setLayoutParams(layoutParams);
                }

            }
            pullButton.setVisibility(View.GONE);
        }else{
            pullButton.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so the first item always starts selected after a non-empty
        // setItems.
        items.get(0).setSelected(true);
        items.get(0).setIconShown(true);
        adapter.notifyDataSetChanged();
    }

    public void setClickListener(ElevatorOnClicklistener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Stores the color and pushes it to existing tabs, then re-applies show or hide from each
     * item's selected state so the current tab keeps its look. The grid adapter gets the same
     * color.
     */
    public void setSelectedColor(String selectedColor) {
        this.selectedColor = selectedColor;
        if(textViews!=null){
            for (int i =0,size= textViews.size(); i <size; i++) {
                ElevatorText textView = textViews.get(i);
                textView.setSelectedColor(selectedColor);
                if(i< items.size()){
                    ElevatorItem elevatorItem= items.get(i);
                    if(elevatorItem.isSelected()){
                        textView.show();
                    }else{
                        textView.hide();
                    }
                }
            }
        }
        adapter.setSelectedColor(selectedColor);
    }

    public void setNormalColor(String normalColor) {
        this.normalColor = normalColor;
        if(textViews!=null){
            for (int i =0,size= textViews.size(); i <size; i++) {
                ElevatorText textView = textViews.get(i);
                textView.setNormalColor(normalColor);
                if(i < items.size()){
                    ElevatorItem elevatorItem= items.get(i);
                    if(elevatorItem.isSelected()){
                        textView.show();
                    }else{
                        textView.hide();
                    }
                }
            }
        }
        adapter.setNormalColor(normalColor);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it can't parse, before any
     * view is changed.
     */
    public void setBackgroundColor(String color) {
        linearBg.setBackgroundColor(Color.parseColor(color));
        if(popupWindow.getContentView()!=null){
            gridView.setBackgroundColor(Color.parseColor(color));;
        }
        
    }

    public void setAlpha(float alpha) {
        linearBg.setAlpha(alpha);
    }

    /**
     * An out-of-range index, including any index when there are no tabs, changes nothing and sends
     * no notification.
     */
    public void selectTab(int tab) {
        int itemSize = textViews.size();
        if (tab < 0 || tab >= itemSize) {
        }else{
            for (ElevatorText textView : textViews) {
                textView.hide();
            };
            textViews.get(tab).show();

            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(false);
                items.get(i).setIconShown(false);
            }
            items.get(tab).setSelected(true);
            items.get(tab).setIconShown(true);
            remainingWidth = 0;
            leftWidth = 0;
            for (int i = tab; i < items.size(); i++) {
                remainingWidth+=items.get(i).getBadgeCount();
            }
            // leftWidth is the x where the chosen tab starts: each earlier tab's width plus its
            // margin. The scroll target subtracts half the screen width less half the previous
            // tab's width. Example: tab 2 with widths 200 and 150 before it, an 18 px margin and a
            // 1080 px screen. leftWidth = 218 + 168 = 386, offset = 540 - 75 = 465, so the scroll
            // is asked to go to -79.
            for (int i = 0; i < tab; i++) {
                leftWidth += items.get(i).getBadgeCount()+ WXViewUtils.dip2px(6f);
            }
            int selectedTabOffset = 0;
            if(tab>0){
                DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
                
                float screenWidth = outMetrics.widthPixels;
                selectedTabOffset=(int) (screenWidth/2)-(items.get(tab-1).getBadgeCount())/2;
            }
            horizontalScroll.smoothScrollTo(leftWidth-selectedTabOffset, 0);
            if(headerChangedListener!=null){
                headerChangedListener.changed();
            }
            adapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Read by setItems when it builds tabs and by the pull button when it places the popup; it
     * does not resize existing tabs.
     */
    public void setHeight(int height) {
        this.height = height;
    }
    public void setHeaderChangedListener(IWATabHeaderChanged headerChanged) {
        this.headerChangedListener = headerChanged;
    }

    /**
     * Replaces the pull button's image; the rotation animations still apply to the whole button
     * group.
     */
    public void showPullDownIcon() {
        pullImage.setImageResource(R.drawable.huichang_elevator_pulldown);
    }

    private void dismissPopup() {
        popupWindow.dismiss();
    }
    private void animateToPopup() {
        downText.setVisibility(View.VISIBLE);
        linear.setVisibility(View.INVISIBLE);
        pullButton.startAnimation(firstRotateAnim);
    }

    /**
     * Called with the tapped item from either a tab in the row or a cell in the popup grid.
     */
    public static interface ElevatorOnClicklistener{
        public void OnClick(ElevatorItem elevatorItemList);
    }

    /**
     * Fired whenever the header may look different: scrolling, popup open or close, rotation ends
     * and selectTab.
     */
    public static interface IWATabHeaderChanged{
        void changed();
    }
}
