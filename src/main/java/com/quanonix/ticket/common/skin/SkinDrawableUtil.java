/*
 * Recolors existing backgrounds and text colors from SkinStateList descriptions, and loads image
 * backgrounds off the main thread. applyViewSkin and applyDrawableSkin dispatch on stateType to a
 * gradient, state-list or layer helper; the latter two walk child drawables and pass each one,
 * with its matching child skin, to applyGradientSkin, which does the painting. A weakly held set
 * of constant states, shared across calls, decides when a drawable must be mutated first. Text
 * colors are rebuilt from the TextView's current state specs, and images are fetched through
 * Picasso on the io scheduler and set on the main thread.
 */
package com.quanonix.ticket.common.skin;

import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.PicassoHolder;
import com.quanonix.ticket.common.util.ReflectHelper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashSet;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SkinDrawableUtil {
    /**
     * Constant states already restyled once. Only the set is weakly referenced, so the garbage
     * collector may clear it at any time; each state is then treated as unseen again.
     */
    private static WeakReference<HashSet<Drawable.ConstantState>> mutatedStates =
            new WeakReference<HashSet<Drawable.ConstantState>>(new HashSet<Drawable.ConstantState>());

    private SkinDrawableUtil() {
    }

    /**
     * Returns the one shared instance, created when SingletonHolder is first loaded; the JVM runs
     * that class initialization once, even under concurrent calls.
     */
    public static SkinDrawableUtil getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static SkinDrawableUtil instance = new SkinDrawableUtil();
    }

    public <SKIN> void registerSkin(Class<SKIN> skinClass) {

    }

    /**
     * Restyles the view's current background in place. A null view or skin, a stateType other than
     * 1, 2 or 3, or a background of a class the chosen helper does not handle leaves it unchanged.
     */
    public void applyViewSkin(View view, SkinStateList skinStateList) {
        if (view == null || skinStateList == null)
            return;
        Drawable currentDrawable = view.getBackground();
        // stateType: 2 = gradient shape, 1 = state list, 3 = layer list
        if (skinStateList.stateType == 2) {
            applyGradientSkin(currentDrawable, skinStateList);
        } else if (skinStateList.stateType == 1) {
            applyStateListSkin(currentDrawable, skinStateList);
        } else if (skinStateList.stateType == 3) {
            applyLayerSkin(currentDrawable, skinStateList);
        }
    }

    public void applyDrawableSkin(Drawable drawable, SkinStateList skinStateList) {
        if (drawable == null || skinStateList == null)
            return;
        // stateType: 2 = gradient shape, 1 = state list, 3 = layer list
        if (skinStateList.stateType == 2) {
            applyGradientSkin(drawable, skinStateList);
        } else if (skinStateList.stateType == 1) {
            applyStateListSkin(drawable, skinStateList);
        } else if (skinStateList.stateType == 3) {
            applyLayerSkin(drawable, skinStateList);
        }
    }

    /**
     * A null skin, a stateType other than 1, or a color count that differs from the current list's
     * spec count leaves the text color as it is.
     */
    public void applyTextSkin(TextView textView, SkinStateList skinStateList) {
        if (textView == null)
            return;
        ColorStateList currentColorStateList = textView.getTextColors();
        ColorStateList stateList = buildTextColorList(currentColorStateList, skinStateList);
        if (stateList != null) {
            textView.setTextColor(stateList);
        }

    }

    private ColorStateList buildTextColorList(ColorStateList oldColorState, SkinStateList skinStateList) {
        if (skinStateList == null ||
                skinStateList.stateType != 1) {
            return null;
        }
        // ColorStateList keeps its state specs in the private field mStateSpecs, read here through
        // ReflectHelper, so the new list reuses exactly the states of the old one.
        int[][] csl = (int[][]) ReflectHelper.getInstance().getDeclaredFieldValue(oldColorState, "mStateSpecs");
        // Colors are paired with specs by position: a list with 3 specs accepts
        // AttentionColorSkin's 3 colors, with spec i getting colors[i], while TabTextColorSkin's 2
        // colors return null.
        if (skinStateList.colors == null || csl.length != skinStateList.colors.length)
            return null;
        return new ColorStateList(csl, skinStateList.colors);
    }

    /**
     * Restyles chosen layers of a LayerDrawable: stateIndexes[i] names the layer index and
     * childSkins[i] is applied to that layer; layers that are not GradientDrawables are left
     * alone.
     */
    private void applyLayerSkin(Drawable drawable, SkinStateList skinStateList) {
        if (LayerDrawable.class.isInstance(drawable)) {
            LayerDrawable pressedLayerDrawable = (LayerDrawable) drawable;
            if (skinStateList.stateIndexes == null || skinStateList.childSkins == null)
                return;
            for (int index = 0; index < skinStateList.stateIndexes.length; index++) {
                Drawable pressedDrawable = pressedLayerDrawable.getDrawable(skinStateList.stateIndexes[index]);
                applyGradientSkin(pressedDrawable, skinStateList.childSkins[index]);
            }
        }
    }

    /**
     * Paints fill and stroke onto a GradientDrawable; any other drawable class is ignored.
     */
    private void applyGradientSkin(Drawable drawable, SkinStateList skinStateList) {
        if (GradientDrawable.class.isInstance(drawable)) {
            GradientDrawable grdDrawable = (GradientDrawable) drawable;
            //保证在getConstantState
            //只有同时调用mutate不影响，否则一次调用就会应用到所有此背景的View
            HashSet<Drawable.ConstantState> states = SkinDrawableUtil.mutatedStates.get();
            if (states == null) {
                states = new HashSet<Drawable.ConstantState>();
                SkinDrawableUtil.mutatedStates =
                        new WeakReference<HashSet<Drawable.ConstantState>>(states);
            }
            // The first drawable seen with a given constant state is changed without mutate, so
            // the change reaches every drawable sharing that state; a later one with the same
            // state is mutated first and gets its own copy, leaving the others as they are.
            if (states.contains(grdDrawable.getConstantState())) {
                grdDrawable.mutate();
            } else {
                states.add(grdDrawable.getConstantState());
            }
            if (skinStateList.normalValue != null) {
                grdDrawable.setColor(skinStateList.normalValue);
            } else if (skinStateList.gradientColors != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // setColors needs API 16 (JELLY_BEAN) or later, so older devices keep their
                // current fill.
                grdDrawable.setColors(skinStateList.gradientColors);
            }

            // The stroke is drawn only when selectedValue is set: width from cornerRadius, color
            // from selectedValue, dash length from marginPx and dash gap from paddingPx; a dash
            // length of 0 draws a solid line.
            if (skinStateList.selectedValue != null) {
                grdDrawable.setStroke(skinStateList.cornerRadius, skinStateList.selectedValue
                        , skinStateList.marginPx, skinStateList.paddingPx);
            }
        }
    }

    /**
     * Restyles children of a StateListDrawable: stateIndexes[i] picks the child index and
     * childSkins[i] the skin for it. For ThreeChildSkin, with indexes {0, 1, 3}, the third child
     * skin goes to child 3 and child 2 is not touched.
     */
    private void applyStateListSkin(Drawable drawable, SkinStateList skinStateList) {
        if (skinStateList != null && StateListDrawable.class.isInstance(drawable)) {
            DrawableContainer.DrawableContainerState state =
                    (DrawableContainer.DrawableContainerState) drawable.getConstantState();
            Drawable[] otherChildDrawables = state.getChildren();
            for (int index = 0; index < skinStateList.stateIndexes.length; index++) {
                // A skin index beyond the child array is skipped rather than failing: with three
                // children, index 3 is ignored.
                if (otherChildDrawables.length <= skinStateList.stateIndexes[index])
                    continue;
                applyGradientSkin(otherChildDrawables[skinStateList.stateIndexes[index]], skinStateList.childSkins[index]);
            }
        }
    }

    /**
     * The image is fetched on the io scheduler and set on the scheduler returned by AndroidSchedulers.mainThread(). A
     * failed fetch leaves the background unchanged.
     */
    public void loadBackgroundAsync(final View view, String imageUrl) {
        if (AppHelper.getInstance().isEmpty(imageUrl)) {
            return;
        }
        // Picasso's get() blocks until the bitmap is loaded, so the fetch runs on the io
        // scheduler, and only the background change runs on the main thread, where views must be
        // touched.
        Observable.just(imageUrl)
                .subscribeOn(Schedulers.io())
                .map(new Func1<String, BitmapDrawable>() {
                    @Override
            public BitmapDrawable call(String imageUrl) {
                        try {
                            return new BitmapDrawable(PicassoHolder.getInstance().getPicasso().load(imageUrl).get());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BitmapDrawable>() {
                             @Override
                             public void call(BitmapDrawable drawable) {
                                 if (drawable != null) {
                                     view.setBackgroundDrawable(drawable);
                                 }
                             }
                         }
                );
    }

    /**
     * Builds a background that shows the selected image in the selected state and the normal image
     * otherwise. Only an empty selected path stops the load; a null normal path just leaves that
     * state out.
     */
    public void loadStateBackground(final View view, String normalImagePath, String selectedImagePath, int paddingPx) {
        if (AppHelper.getInstance().isEmpty(selectedImagePath)) {
            return;
        }
        Observable.just(new String[]{selectedImagePath, normalImagePath})
                .subscribeOn(Schedulers.io())
                .map(new Func1<String[], BitmapDrawable[]>() {
                    @Override
            public BitmapDrawable[] call(String[] imageUrls) {
                        BitmapDrawable[] drawables = new BitmapDrawable[imageUrls.length];
                        // Both fetches share one try block: if the first throws, the second is not
                        // attempted, and any failure is swallowed, leaving the unfetched slots
                        // null.
                        try {
                            if (imageUrls.length > 0 && imageUrls[0] != null) {
                                drawables[0] = new BitmapDrawable(PicassoHolder.getInstance().getPicasso().load(imageUrls[0]).get());
                            }
                            if (imageUrls.length > 1 && imageUrls[1] != null) {
                                drawables[1] = new BitmapDrawable(PicassoHolder.getInstance().getPicasso().load(imageUrls[1]).get());
                            }
                        } catch (Exception e) {

                        }
                        return drawables;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BitmapDrawable[]>() {
                             @Override
                             public void call(BitmapDrawable[] drawables) {
                                 // The selected entry is added before the empty state set because
                                 // StateListDrawable uses the first entry that matches, and an
                                 // empty set matches every state; in the other order the selected
                                 // image would never show.
                                 StateListDrawable sld = new StateListDrawable();
                                 if (drawables.length > 0 && drawables[0] != null) {
                                     sld.addState(new int[]{android.R.attr.state_selected}, drawables[0]);
                                 }
                                 if (drawables.length > 1 && drawables[1] != null) {
                                     sld.addState(new int[]{}, drawables[1]);
                                 }
                                 view.setBackgroundDrawable(sld);
                             }
                         }
                );
    }

}
