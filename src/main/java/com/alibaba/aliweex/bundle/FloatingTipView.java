/*
 * Shows a tip banner that slides down from above, stays for a while, slides back up and removes
 * itself. The show method builds or reuses a TextView and attaches it next to the anchor view,
 * then drives it with an AnimatorSet. The tipView field is shared by show calls and animation
 * callbacks. A callback clears it only when the view it animated is still the current one. A tap
 * during the automatic sequence cancels it and runs the hide right away, but only once per
 * instance, because autoHide is never set back to true.
 */
package com.alibaba.aliweex.bundle;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

public class FloatingTipView {
    private TextView tipView = null;
    private Context context;
    private View anchorView;
    private boolean autoHide = true;

    public FloatingTipView(Context context, View anchorView){
        this.context = context;
        this.anchorView = anchorView;
    }

    @TargetApi(21)
    private void createTipView(Drawable drawable, String tip, int viewHeight){
        tipView = new TextView(context);
        tipView.setTextColor(Color.parseColor("#666666"));
        tipView.setBackgroundColor(Color.parseColor("#ffe7b3"));
        tipView.setText(tip);
        tipView.setGravity(Gravity.CENTER_VERTICAL);
        ViewParent parent = tipView.getParent();
        if(parent != null && parent instanceof ViewGroup){
            ((ViewGroup) parent).removeView(tipView);
        }

        if(drawable != null){
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tipView.setCompoundDrawables(drawable, null, null, null);
            // Padding is a tenth of the height. For example, 120 gives 12 px between the icon and
            // the text and 12 px on the left. Without a drawable, no padding is set.
            int padding = viewHeight / 10;
            tipView.setCompoundDrawablePadding(padding);
            tipView.setPadding(padding, 0, 0, 0);
        }

        // setElevation exists only from API 21 on. Catching Throwable also swallows a
        // missing-method error on older platforms.
        try {
            tipView.setElevation(2f);
        }catch(Throwable ignore){
        }

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
        // If the anchor has no parent, the tip is never attached. tipView is still set, and the
        // animations then run on a detached view.
        ViewParent viewParent = anchorView.getParent();
        if(viewParent != null){
            try{
                ((ViewGroup)viewParent).addView(tipView, params);
            }catch(Exception e){
                // fall back to the grandparent when the direct parent refuses the child
                ViewParent vp = viewParent.getParent();
                // If adding to the grandparent also throws, that exception leaves show.
                if(vp != null){
                    ((ViewGroup) vp).addView(tipView, params);
                }
            }
        }
    }

    public void show(Drawable drawable, String tip, final int viewHeight){
        // The view is rebuilt only when there is none or the text differs. When the same or a null
        // tip is passed, the existing view is reused, and the drawable and height arguments are
        // ignored.
        if(tipView==null || (tip!=null && !tip.equals(tipView.getText()))){
            if(tipView!=null && tipView.getParent() instanceof ViewGroup){
                ((ViewGroup) tipView.getParent()).removeView(tipView);
            }
            createTipView(drawable, tip, viewHeight);
        }
        // This captures the view animated by this call, so a hide from an earlier call cannot
        // remove a newer tip.
        final TextView shownView = tipView;
        tipView.bringToFront();
        tipView.setTranslationY(0f);

        // The tip slides from -viewHeight to 0 over 1000 ms. For example, with height 120 it
        // starts 120 px above its resting place.
        ObjectAnimator oa = ObjectAnimator.ofFloat(tipView, "translationY", -viewHeight, 0);
        oa.setInterpolator(new DecelerateInterpolator());
        oa.setDuration(1000);

        final ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(tipView, "translationY", 0, -viewHeight);
        hideAnimator.setDuration(1000);
        hideAnimator.setInterpolator(new DecelerateInterpolator());

        final AnimatorSet set = new AnimatorSet();
        set.play(oa);
        // The hide starts 3000 ms after the set begins. The slide-in takes 1000 ms, so the tip
        // rests fully shown for about 2000 ms and is gone at about 4000 ms.
        set.play(hideAnimator).after(3000);

        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if(shownView!=null){
                    ViewParent parent = shownView.getParent();
                    if(parent!=null && parent instanceof ViewGroup){
                        ((ViewGroup) parent).removeView(shownView);
                    }
                    // The field is cleared only if no newer show has replaced the view in the
                    // meantime.
                    if(tipView==shownView){
                        tipView = null;
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancel gets the same cleanup as a normal end.
                if(shownView!=null){
                    ViewParent parent = shownView.getParent();
                    if(parent!=null && parent instanceof ViewGroup){
                        ((ViewGroup) parent).removeView(shownView);
                    }
                    if(tipView==shownView){
                        tipView = null;
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        set.start();

        // Each show installs a new listener on the current view, bound to this call's set and hide
        // animator.
        tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(autoHide){
                    set.cancel();
                    AnimatorSet hideSet = new AnimatorSet();
                    // The same hideAnimator is reused, so its listener still removes the view when
                    // the slide-up finishes.
                    hideSet.play(hideAnimator);
                    hideSet.start();
                    autoHide = false;
                }
            }
        });
    }

}
