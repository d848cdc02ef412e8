/*
 * Shows a seat map supplied as a FlagSeatMap in a pannable, zoomable view and lets the user tap
 * seats to select or release them. A single Matrix holds all pan and zoom: touch handling and the
 * animators change it, onDraw applies it before drawing the seats, and the row-number strip and
 * the thumbnail's viewport rim are recomputed from it. The thumbnail is built once per map into a
 * static bitmap, copied into a second bitmap with the viewport rim on top, handed to an
 * OnThumbnailsListener and hidden again after a delay. Selected seats are kept in a list and
 * reported to SeatTableListeners. setSeatsMap must be called before touches have any effect, and
 * seats are drawn only once the view has a non-zero size.
 */
package com.prisaro.movie.seat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.prisaro.movie.seat.animation.AAnimator;
import com.prisaro.movie.seat.animation.AnimatedValueHolder;
import com.prisaro.movie.seat.animation.EaseInterpolator;
import com.prisaro.movie.seat.animation.EaseType;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Seat status codes used throughout: -1 and 0 draw with the sold bitmaps, 1 and 3 with the salable
 * ones, and 2 with the selected ones.
 */
public class SeatTable extends View {

    private static boolean DEBUG;

    /**
     * Filled by addListener and never emptied here; every selection change and every level-limit
     * event is sent to each entry in order.
     */
    private ArrayList<SeatTableListener> listeners;

    /**
     * Used only to post the delayed thumbnail hide; showThumbnail clears everything pending on it
     * first, so only the latest hide survives.
     */
    private Handler handler;

    private final static float SEAT_DEFAULT_SIZE = 40F;
    /**
     * In dp; added into the mid-line x position and into the centre of the second label on a lover
     * seat.
     */
    private final static float SEAT_MARGIN = 8F;
    /**
     * In dp; the gap between the view's left edge and the row-number strip.
     */
    private final static float LINE_NUM_MARGIN_LEFT = 8F;
    /**
     * Set in onSizeChanged; while either is zero, drawSeats and setMinScaleRatioAndCenter return
     * false without doing anything.
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * Becomes true once a one-finger drag passes the touch slop; an ACTION_UP without it is
     * treated as a tap on a seat.
     */
    boolean isMoved = false;
    /**
     * Holds the seats with status 2 in the order they were chosen; this same list object is passed
     * to the listeners.
     */
    private List<FlagSeatMo> selectedSeats;

    /**
     * Range that scaleBitmapEnd animates the zoom back into after a gesture; both are multiplied
     * by densityScale.
     */
    private float minScaleRatio;
    private float maxScaleRatio;

    /**
     * Hard limits that scaleBitmap never lets the matrix scale cross during a pinch; they are
     * wider than the min/max scale, so the user can overshoot and is then snapped back.
     */
    private float minOverflowRatio;// 缩小溢出目前设定的1/2.5
    private float maxOverflowRatio;

    private Paint rowTextPaint;
    private Paint rowBackgroundPaint;

    private Paint midLinePaint;
    private Paint bestAreaPaint;

    /**
     * Its colour is reset for each seat in drawOneSeatThumbnail; for any status not handled there
     * it keeps the last colour set.
     */
    private Paint thumbnailPaint;
    private Paint thumbnailBestAreaPaint;

    private Bitmap seatSaleBitmap;
    private Bitmap seatSoldBitmap;
    private Bitmap seatSelectedBitmap;

    private Bitmap loverSaleBitmap;
    private Bitmap loverSoldBitmap;
    private Bitmap loverSelectedBimap;

    /**
     * Shared by the thumbnail build and the main mid line, and reset before each use.
     */
    private Path midLinePath;
    /**
     * Maps seat-map pixels (dp2px of seat positions) to view pixels. Only uniform scaling and
     * translation are applied to it, so values[0] equals values[4] and is read as the current
     * zoom, while values[2] and values[5] are the translations.
     */
    private Matrix matrix;

    /**
     * Midpoint of a pinch; reset to -1 on finger up, and -1 means no pinch happened during the
     * gesture.
     */
    private float centerX, centerY;
    private float newDist, oldDist;

    private FlagSeatMap flagSeatMap;

    private Paint thumbnailMidLinePaint;
    /**
     * The original bitmap holds seats, the best area, the screen trapezoid and the mid line; the
     * thumbnails bitmap receives a copy of it plus the viewport rim on every redraw.
     */
    private Canvas thumbnailsCanvas;
    private Bitmap thumbnailsBitmap;
    private Canvas originalThumbnailCanvas;
    private Bitmap originalThumbnailsBitmap;

    /**
     * Previous pair kept when the thumbnails are rebuilt; showThumbnail recycles them only after
     * the new thumbnail has been passed to the listener.
     */
    private Bitmap lastThumBitmap;
    private Bitmap lastThumOriginalBitmap;

    /**
     * Thumbnail sizes are in dp; the header above the seat area is the trapezoid height plus two
     * margins.
     */
    private final static float THUMBNAIL_TRAPEZOID_HEIGHT = 5F;
    private final static float THUMBNAIL_TRAPEZOID_MARGIN = 4F;
    private final static float THUMBNAIL_MARGIN = 2F;
    private final static float THUMBNAIL_WIDTH = 4F;
    /**
     * Milliseconds the thumbnail stays visible after the last change before the listener is told
     * to hide it.
     */
    private static final int THUMBNAIL_SHOW_TIME = 700;

    /**
     * Set true when the thumbnail is shown and false when the delayed hide runs.
     */
    private boolean showThumbnail;
    /**
     * Best-viewing area in thumbnail pixels, including the header offset; drawOneSeatThumbnail
     * also uses it to tint seats that lie fully inside it.
     */
    private RectF bestThumRect;
    private Paint rimPaint;
    /**
     * Shrink factor applied to thumbnail coordinates when the thumbnail's longer side would pass
     * half the screen width; 1 means no shrink.
     */
    private float thumbnailSeatTableRatio = 1F;

    /**
     * Asked before a tapped seat is added; replaced through setAddSeatInterceptor.
     */
    private AddSeatInterceptor addSeatInterceptor;
    private TouchInterceptor touchInterceptor;
    private OnThumbnailsListener thumbnailsChangelistener;
    /**
     * The scale animator drives its holder with the absolute zoom; the X animator moves the matrix
     * by the frame-to-frame change of both translation holders.
     */
    private AAnimator scaleAnimator;
    private AAnimator tranXAnimator;
    private AAnimator tranYAnimator;
    private AnimatedValueHolder scaleValuesHolder;
    private AnimatedValueHolder transXValuesHolder;
    private AnimatedValueHolder transYValuesHolder;

    /**
     * Target zoom and pivot read by the scale animator's update listener; set by
     * scaleToDefaultWithAnimation, scaleToTargetWithAnimation, scaleBitmapEnd and the touch-up
     * path.
     */
    private float targetScale;
    private float targetX;
    private float targetY;
    /**
     * True while the scale or X-translation animator runs; touches then go to super, and
     * translateBitmapEnd skips its bounce-back.
     */
    private boolean inAnim;

    private Paint seatStrPaint;

    /**
     * When non-empty, each seat's pic index picks one of these as its sold bitmap; lover seats
     * still use loverSoldBitmap.
     */
    private List<Bitmap> seatSoldBitmapList = new ArrayList<>();

    public SeatTable(Context context) {
        this(context, null);
    }

    public SeatTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initialisers run after super() and before the rest of this body, so densityScale is
     * already 1 here; init runs before initPaint because initPaint sizes seat text from
     * seatSaleBitmap's width.
     */
    public SeatTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        minScaleRatio = 0.6F * densityScale;
        maxScaleRatio = 1.0F * densityScale;

        minOverflowRatio = 0.4F * densityScale;
        maxOverflowRatio = 1.6F * densityScale;

        handler = new Handler();
        listeners = new ArrayList<>();
        selectedSeats = new ArrayList<>(5);
        // The default interceptor accepts every seat, so only the max-select limit restricts taps
        // until one is set.
        addSeatInterceptor = new AddSeatInterceptor() {
            @Override
            public boolean canAddSeat(FlagSeatMo seatMo, int seatNum) {
                return true;
            }
        };
        // -1 marks that no finger position is recorded; the move and up handling test for it.
        lastX = -1;
        lastY = -1;
        downX = -1;
        downY = -1;

        init(context);
        initPaint();
        initAnimation();
        initRatio();
        // Read on every touch event for the touch slop, so it must be set before the view receives
        // touches.
        config = ViewConfiguration.get(getContext());
    }

    private void initRatio() {
        minScaleRatio = 0.6F * densityScale;
        maxScaleRatio = 1.0F * densityScale;

        minOverflowRatio = 0.4F * densityScale;
        maxOverflowRatio = 1.6F * densityScale;
    }

    /**
     * Zoom treated as the default level; the animated zoom-ins aim for it, and the min/max ratios
     * are scaled by it.
     */
    private float densityScale = 1;

    /**
     * Decodes the six seat bitmaps from resources and creates a fresh identity matrix, so calling
     * it again also discards the current pan and zoom.
     */
    public void init(Context context) {
        seatSaleBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_salable);
        seatSoldBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_sold);
        seatSelectedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_selected);

        loverSaleBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_lover_salable);
        loverSoldBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_lover_sold);
        loverSelectedBimap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_lover_selected);
        matrix = new Matrix();

    }

    /**
     * A null bitmap is ignored; the stored one is the fallback drawOneSeat uses when no per-seat
     * sold bitmap is given.
     */
    public void setSeatSoldBitmap(Bitmap bitmap){
        if (bitmap != null) {
            seatSoldBitmap = bitmap;
        }
    }

    /**
     * Stores the list itself and gives every seat of the current map a random index into it, e.g.
     * a list of three gives each seat 0, 1 or 2; seats added later get their index lazily in
     * drawSeats. Null or empty lists are ignored.
     */
    public void setSeatSoldBitmaps(List<Bitmap> bitmaps){
        if (bitmaps != null && bitmaps.size() > 0) {
            seatSoldBitmapList = bitmaps;
            if (flagSeatMap != null && flagSeatMap.oneSeats != null) {
                for (FlagSeatMo flagSeatMo : flagSeatMap.oneSeats) {
                    flagSeatMo.pic = new Random().nextInt(bitmaps.size());
                }
            }
        }
    }

    /**
     * Each holder starts at 0; the scale holder is set to the current zoom before each scale
     * animation.
     */
    private void initAnimation() {
        scaleValuesHolder = new AnimatedValueHolder();
        scaleValuesHolder.setValue(0);

        transXValuesHolder = new AnimatedValueHolder();
        transXValuesHolder.setValue(0);

        transYValuesHolder = new AnimatedValueHolder();
        transYValuesHolder.setValue(0);

        scaleAnimator = new AAnimator();
        scaleAnimator.setInterpolator(new EaseInterpolator(EaseType.Type.IN));
        scaleAnimator.setUpdateListener(new AAnimator.AnimationUpdateListener() {
            @Override
            public void onAnimationUpdate(AAnimator animation) {
                // The holder carries the absolute animated zoom, so it is divided by the matrix's
                // current zoom to get a relative factor. Example: current 0.6 and animated value
                // 0.8 give 1.333, after which the matrix zoom is 0.8 around the pivot targetX,
                // targetY.
                float[] values = new float[9];
                matrix.getValues(values);
                float currentScale = values[0];
                float targetScale = scaleValuesHolder.getValue() / currentScale;
                scaleBitmap(targetScale, targetX, targetY);
                postInvalidate();
                // The thumbnail depends on a loaded map, so it is only refreshed once one is set.
                if (flagSeatMap != null) {
                    redrawThumbnail();
                    showThumbnail();
                }
            }
        });
        scaleAnimator.setListener(new AAnimator.AnimationListener() {
            @Override
            public void onAnimationStart(AAnimator animation) {
                inAnim = true;
            }

            @Override
            public void onAnimationEnd(AAnimator animation) {
                inAnim = false;
            }

            @Override
            public void onAnimationCancel(AAnimator animation) {
                inAnim = false;
            }

            @Override
            public void onAnimationRepeat(AAnimator animation) {

            }
        });
        tranXAnimator = new AAnimator();
        tranXAnimator.setInterpolator(new EaseInterpolator(EaseType.Type.IN));
        tranXAnimator.setUpdateListener(new AAnimator.AnimationUpdateListener() {
            @Override
            public void onAnimationUpdate(AAnimator animation) {
                // Moves by the change in both holders since the previous frame, so only the
                // difference between start and end values matters and the total shift equals end
                // minus start.
                matrix.postTranslate(transXValuesHolder.getValue() - transXValuesHolder.getPreviousValue(),
                        transYValuesHolder.getValue() - transYValuesHolder.getPreviousValue());
                postInvalidate();
                if (flagSeatMap != null) {
                    redrawThumbnail();
                    showThumbnail();
                }
            }
        });
        tranXAnimator.setListener(new AAnimator.AnimationListener() {
            @Override
            public void onAnimationStart(AAnimator animation) {
                inAnim = true;
            }

            @Override
            public void onAnimationEnd(AAnimator animation) {
                inAnim = false;
            }

            @Override
            public void onAnimationCancel(AAnimator animation) {
                inAnim = false;
            }

            @Override
            public void onAnimationRepeat(AAnimator animation) {

            }
        });

        tranYAnimator = new AAnimator();
        tranYAnimator.setInterpolator(new EaseInterpolator(EaseType.Type.IN));
        // This listener is empty, so vertical movement reaches the matrix only through the X
        // animator's update listener.
        tranYAnimator.setUpdateListener(new AAnimator.AnimationUpdateListener() {
            @Override
            public void onAnimationUpdate(AAnimator animation) {
            }
        });

    }

    public void initPaint() {
        midLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        midLinePaint.setStyle(Paint.Style.STROKE);
        // Both dashed paints share a 2dp stroke and a 7dp-on, 7dp-off dash with a phase of 1.
        int width = dp2px(2f);
        midLinePaint.setStrokeWidth(width);
        midLinePaint.setColor(0xFFC4C6CC);
        int size = dp2px(7f);
        PathEffect dashPath = new DashPathEffect(new float[]{size, size, size, size}, 1);
        midLinePaint.setPathEffect(dashPath);

        bestAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bestAreaPaint.setStyle(Paint.Style.STROKE);
        bestAreaPaint.setStrokeWidth(width);
        bestAreaPaint.setColor(0xffff0000);
        bestAreaPaint.setPathEffect(dashPath);

        thumbnailMidLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbnailMidLinePaint.setStyle(Paint.Style.STROKE);
        thumbnailMidLinePaint.setStrokeWidth(2);
        thumbnailMidLinePaint.setColor(0xFFC4C6CC);

        // The thumbnail mid line uses fixed 6px dashes and a 2px stroke in raw pixels, not dp.
        PathEffect dashPathEffect = new DashPathEffect(new float[]{6F, 6F, 6F, 6F}, 1);
        thumbnailMidLinePaint.setPathEffect(dashPathEffect);

        rowTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowTextPaint.setTextAlign(Paint.Align.CENTER);
        rowTextPaint.setColor(Color.WHITE);

        rowBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowBackgroundPaint.setStyle(Paint.Style.FILL);
        rowBackgroundPaint.setColor(0xCC777777);

        thumbnailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbnailPaint.setStyle(Paint.Style.FILL);

        thumbnailBestAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbnailBestAreaPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        thumbnailBestAreaPaint.setColor(0x77D8292F);

        rimPaint = new Paint();
        rimPaint.setColor(Color.RED);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(2);

        seatStrPaint = new Paint();
        seatStrPaint.setAntiAlias(true);//抗锯齿
        seatStrPaint.setColor(0xffffffff);
        seatStrPaint.setFilterBitmap(true);
        seatStrPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        seatStrPaint.setStrokeWidth(1);
        seatStrPaint.setTextAlign(Paint.Align.CENTER);
        // Seat label text is a quarter of the seat bitmap width, e.g. 80px wide gives 20px;
        // without the bitmap it falls back to dp2px(40)/4 using integer division.
        if (seatSaleBitmap != null && !seatSaleBitmap.isRecycled()) {
            seatStrPaint.setTextSize(seatSaleBitmap.getWidth()/4);
        } else {
            seatStrPaint.setTextSize(dp2px(40)/4);
        }

    }

    /**
     * Resets pan and zoom to identity and rebuilds both thumbnails; it reads the flagSeatMap
     * field, which must already point at the new map.
     */
    protected void initWithData(FlagSeatMap data) {
        matrix.reset();
        initSeatThumbnailBitmap();
        redrawThumbnail();
    }

    /**
     * Builds the static thumbnail for the current map. The previous bitmaps are parked in
     * lastThum* instead of being recycled, because the listener may still be showing them.
     */
    protected void initSeatThumbnailBitmap() {
        lastThumOriginalBitmap = originalThumbnailsBitmap;
        lastThumBitmap = thumbnailsBitmap;
        thumbnailsBitmap = null;
        originalThumbnailsBitmap = null;
        thumbnailsCanvas = new Canvas();
        originalThumbnailCanvas = new Canvas();
        int thumbnailWidth;
        int thumbnailHeight;
        // Thumbnail size comes from the map's far edges plus one seat, times thumbnailRatio, plus
        // a margin, all converted from dp.
        thumbnailWidth = dp2px((flagSeatMap.maxLeftPx + flagSeatMap.seatWidth) * flagSeatMap.thumbnailRatio + THUMBNAIL_MARGIN);
        thumbnailHeight = dp2px((flagSeatMap.maxTopPx + flagSeatMap.seatWidth) * flagSeatMap.thumbnailRatio + THUMBNAIL_MARGIN);
        // The longer side is capped at half the screen width and the other side scaled to match.
        // Example: screen 1080 gives 540; 800 by 400 gives a ratio of 0.675 and a size of 540 by
        // 270. When width equals height, neither branch runs.
        float defaultWidth = getResources().getDisplayMetrics().widthPixels / 2f;
        if (thumbnailWidth > thumbnailHeight && thumbnailWidth > defaultWidth) {
            thumbnailSeatTableRatio = defaultWidth / thumbnailWidth;
            thumbnailWidth = (int) defaultWidth;
            thumbnailHeight = (int) (thumbnailHeight * thumbnailSeatTableRatio);
        } else if (thumbnailHeight > thumbnailWidth && thumbnailHeight > defaultWidth) {
            thumbnailSeatTableRatio = defaultWidth / thumbnailHeight;
            thumbnailHeight = (int) defaultWidth;
            thumbnailWidth = (int) (thumbnailWidth * thumbnailSeatTableRatio);
        }
        // Adds room for the header: the trapezoid plus a margin above and below it.
        thumbnailHeight += dp2px(THUMBNAIL_TRAPEZOID_HEIGHT) + dp2px(THUMBNAIL_TRAPEZOID_MARGIN) * 2;
        // ARGB_4444 halves the memory of each thumbnail compared with ARGB_8888.
        originalThumbnailsBitmap = Bitmap.createBitmap(thumbnailWidth,
                thumbnailHeight, Bitmap.Config.ARGB_4444);
        originalThumbnailCanvas.setBitmap(originalThumbnailsBitmap);

        thumbnailsBitmap = Bitmap.createBitmap(thumbnailWidth,
                thumbnailHeight, Bitmap.Config.ARGB_4444);
        thumbnailsCanvas.setBitmap(thumbnailsBitmap);

        List<FlagSeatMo> oneSeats = flagSeatMap.oneSeats;
        // Each seat is painted as a small coloured square onto the original canvas.
        for (int i = 0, size = oneSeats.size(); i < size; i++) {
            drawOneSeatThumbnail(oneSeats.get(i));
        }

        // The best area is scaled like the seats and moved down by the header height so that it
        // lines up with them.
        if (flagSeatMap.isDrawBestArea && flagSeatMap.bestArea != null) {
            int offsetY = dp2px(THUMBNAIL_TRAPEZOID_HEIGHT + THUMBNAIL_TRAPEZOID_MARGIN * 2);
            bestThumRect = new RectF();
            bestThumRect.left = dp2px(flagSeatMap.thumbBestArea.left) * thumbnailSeatTableRatio;
            bestThumRect.top = dp2px(flagSeatMap.thumbBestArea.top) * thumbnailSeatTableRatio + offsetY;
            bestThumRect.right = dp2px(flagSeatMap.thumbBestArea.right) * thumbnailSeatTableRatio;
            bestThumRect.bottom = dp2px(flagSeatMap.thumbBestArea.bottom) * thumbnailSeatTableRatio + offsetY;

            originalThumbnailCanvas.drawRect(bestThumRect, thumbnailBestAreaPaint);
        }

        float midLineLeft = originalThumbnailsBitmap.getWidth() / 2;
        float midLineTop = dp2px(THUMBNAIL_TRAPEZOID_HEIGHT + THUMBNAIL_TRAPEZOID_MARGIN);

        Path p = new Path();
        // Trapezoid spanning from 1/8 to 7/8 of the width at the top and inset 2dp at the bottom;
        // the divisions by 8 are integer divisions.
        p.moveTo(thumbnailWidth / 8, dp2px(THUMBNAIL_TRAPEZOID_MARGIN));
        p.lineTo(thumbnailWidth / 8 * 7, dp2px(THUMBNAIL_TRAPEZOID_MARGIN));
        p.lineTo(thumbnailWidth / 8 * 7 - dp2px(2), dp2px(THUMBNAIL_TRAPEZOID_MARGIN + THUMBNAIL_TRAPEZOID_HEIGHT));
        p.lineTo(thumbnailWidth / 8 + dp2px(2), dp2px(THUMBNAIL_TRAPEZOID_MARGIN + THUMBNAIL_TRAPEZOID_HEIGHT));
        p.lineTo(thumbnailWidth / 8, dp2px(THUMBNAIL_TRAPEZOID_MARGIN));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(0xFF00A1E0);
        originalThumbnailCanvas.drawPath(p, paint);

        // The mid line runs from just below the trapezoid down to the bottom edge at half the
        // width.
        float stopX = midLineLeft;
        float stopY = originalThumbnailsBitmap.getHeight();
        if (midLinePath == null) {
            midLinePath = new Path();
        }
        midLinePath.reset();
        midLinePath.moveTo(midLineLeft, midLineTop);
        midLinePath.lineTo(stopX, stopY);
        originalThumbnailCanvas.drawPath(midLinePath, thumbnailMidLinePaint);
    }

    /**
     * Rebuilds the thumbnails if either bitmap is missing or recycled, then copies the static
     * image and draws the viewport rim on top.
     */
    protected void redrawThumbnail() {
        if (thumbnailsBitmap == null || thumbnailsBitmap.isRecycled() || originalThumbnailsBitmap == null || originalThumbnailsBitmap.isRecycled()) {
            initSeatThumbnailBitmap();
        }
        thumbnailsBitmap.eraseColor(Color.TRANSPARENT);
        thumbnailsCanvas.drawBitmap(originalThumbnailsBitmap, 0, 0, null);

        float offsetY = dp2px(THUMBNAIL_TRAPEZOID_HEIGHT + THUMBNAIL_TRAPEZOID_MARGIN * 2);
        RectF thumbnailRect = new RectF(0, offsetY, thumbnailsBitmap.getWidth(), thumbnailsBitmap.getHeight());
        Rect origRect = new Rect(0, 0, flagSeatMap.mSeatsWidth, flagSeatMap.mSeatsHeight);
        RectF currentRect = new RectF(origRect);
        // The full seat area mapped through the matrix gives its current on-screen rectangle.
        matrix.mapRect(currentRect);

        // The view edges are expressed as fractions of that mapped rectangle and scaled to the
        // thumbnail body. Example: mapped left -200, width 2000, viewWidth 1000, thumbnail 500
        // wide gives a rim from 50 to 300.
        float left = (0 - currentRect.left) / currentRect.width() * thumbnailRect.width();
        float top = (0 - currentRect.top) / currentRect.height() * thumbnailRect.height() + offsetY;
        float right = (viewWidth - currentRect.left) / currentRect.width() * thumbnailRect.width();
        float bottom = (viewHeight - currentRect.top) / currentRect.height() * thumbnailRect.height() + offsetY;
        // Clamped so the rim stays inside the body below the header, even when the view shows more
        // than the seat area.
        left = Math.max(0, left);
        top = Math.max(thumbnailRect.top, top);
        right = Math.min(thumbnailRect.right - 1, right);
        bottom = Math.min(thumbnailRect.bottom - 1, bottom);
        RectF rimRect = new RectF(left, top, right, bottom);
        thumbnailsCanvas.drawRect(rimRect, rimPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //利用矩阵matrix对图形进行缩小或放大
        canvas.save();
        // Seats are drawn in map coordinates under the matrix; row numbers are drawn after restore
        // in view coordinates, so the strip stays at the left edge while following the vertical
        // pan.
        canvas.concat(matrix);
        drawSeats(canvas);
        canvas.restore();
        drawRowNum(canvas);
    }

    /**
     * Passes the current thumbnail to the listener with true, recycles the parked previous pair,
     * then schedules the matching hide call THUMBNAIL_SHOW_TIME ms later.
     */
    private void showThumbnail() {
        showThumbnail = true;
        if (thumbnailsBitmap == null || thumbnailsBitmap.isRecycled()) {
            redrawThumbnail();
        }
        if (thumbnailsChangelistener != null) {
            if (thumbnailsBitmap != null && !thumbnailsBitmap.isRecycled()) {
                thumbnailsChangelistener.thumbnailsChange(thumbnailsBitmap, true);
                if (lastThumOriginalBitmap != null && !lastThumOriginalBitmap.isRecycled()) {
                    lastThumOriginalBitmap.recycle();
                }
                if (lastThumBitmap != null && !lastThumBitmap.isRecycled()) {
                    lastThumBitmap.recycle();
                }
            }
        }
        // Dropping the pending hide means a stream of changes keeps the thumbnail visible until
        // 700 ms after the last one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (thumbnailsChangelistener != null) {
                    thumbnailsChangelistener.thumbnailsChange(thumbnailsBitmap, false);
                }
                showThumbnail = false;
            }
        }, THUMBNAIL_SHOW_TIME);
    }

    /**
     * Returns false with no map or a zero-sized view, true after drawing the mid line, the best
     * area and every seat.
     */
    public boolean drawSeats(Canvas canvas) {

        if (flagSeatMap == null || viewWidth == 0 || viewHeight == 0) {
            return false;
        }
        canvas.drawColor(Color.TRANSPARENT);
        List<FlagSeatMo> oneSeats = this.flagSeatMap.oneSeats;
        int seatWidth = this.flagSeatMap.seatWidth;
        drawMidLine(canvas, seatWidth);

        for (int i = 0, size = oneSeats.size(); i < size; i++) {
            if (seatSoldBitmapList.size() > 0) {
                FlagSeatMo seatMo = oneSeats.get(i);
                // A negative pic means no index has been assigned yet; one is picked at random
                // from the current list.
                if (seatMo.pic < 0) {
                    seatMo.pic = new Random().nextInt(seatSoldBitmapList.size());
                }
                drawOneSeat(canvas, oneSeats.get(i), seatSoldBitmapList.get(seatMo.pic));
            } else {
                drawOneSeat(canvas, oneSeats.get(i), null);
            }
        }

        return true;
    }

    /**
     * Draws the vertical centre line and, when enabled, the best-viewing area with 5dp rounded
     * corners in map coordinates.
     */
    private void drawMidLine(Canvas canvas, int seatWidth) {
        // x is half of the span from the leftmost to the rightmost seat edge, scaled, plus the
        // margin. Example: min 0, max 300, seat 20, ratio 1 and density 2 give dp2px(328) * 0.5 =
        // 328px.
        float left = dp2px((flagSeatMap.maxLeftPx + flagSeatMap.minLeftPx + seatWidth) * flagSeatMap.seatSizeScaleRatio + SEAT_MARGIN) * .5f;
        float right = left;
        float top = 0F;
        float bottom = dp2px(flagSeatMap.maxTopPx + seatWidth) * flagSeatMap.seatSizeScaleRatio;
        if (midLinePath == null) {
            midLinePath = new Path();
        }
        midLinePath.reset();
        midLinePath.moveTo(left, top);
        midLinePath.lineTo(right, bottom);
        midLinePath.close();
        canvas.drawPath(midLinePath, midLinePaint);

        if(flagSeatMap.isDrawBestArea && flagSeatMap.bestArea != null) {
            RectF bestThumRect = new RectF();
            bestThumRect.left = dp2px(flagSeatMap.bestArea.left);
            bestThumRect.top = dp2px(flagSeatMap.bestArea.top);
            bestThumRect.right = dp2px(flagSeatMap.bestArea.right);
            bestThumRect.bottom = dp2px(flagSeatMap.bestArea.bottom);
            canvas.drawRoundRect(bestThumRect, dp2px(5), dp2px(5), bestAreaPaint);
        }
    }

    /**
     * Chooses the bitmap by status and lover flag. Gold seats are skipped for statuses -1, 0, 1
     * and 3 but drawn when selected; any other status draws nothing. Always returns true.
     */
    public boolean drawOneSeat(Canvas canvas, FlagSeatMo item, Bitmap seatBitmap) {
        if (seatBitmap == null) {
            seatBitmap = this.seatSoldBitmap;
        }
        switch (item.getStatus()) {
            case -1:
            case 0:
                if (item.isGold()) {
                    // gold seats are not drawn here
                } else {
                    if (item.isLover()) {
                        drawSeatInBitmap(canvas, loverSoldBitmap, item);
                    } else {
                        drawSeatInBitmap(canvas, seatBitmap, item);
                    }
                }
                break;
            case 1:
            case 3:
                if (item.isGold()) {
                    // gold seats are not drawn here
                } else {
                    if (item.isLover()) {
                        drawSeatInBitmap(canvas, loverSaleBitmap, item);
                    } else {
                        drawSeatInBitmap(canvas, seatSaleBitmap, item);
                    }
                }
                break;
            case 2:
                if (item.isLover()) {
                    drawSeatInBitmap(canvas, loverSelectedBimap, item);
                } else {
                    drawSeatInBitmap(canvas, seatSelectedBitmap, item);
                }
                break;

        }
        return true;
    }

    /**
     * Paints or repaints one seat's square on the static thumbnail; it is called again after a tap
     * or addSeat to update that seat in place.
     */
    private void drawOneSeatThumbnail(FlagSeatMo seatMo) {
        RectF seatRect;
        float offsetY = dp2px(THUMBNAIL_TRAPEZOID_HEIGHT + THUMBNAIL_TRAPEZOID_MARGIN * 2);

        // A lover seat is two squares plus the margin wide, e.g. 4 * 2 + 2 = 10dp, and is then
        // scaled by thumbnailSeatTableRatio and pushed below the header.
        if (seatMo.isLover()) {
            seatRect = new RectF(dp2px(seatMo.thumbLeft) * thumbnailSeatTableRatio,
                    dp2px(seatMo.thumbTop) * thumbnailSeatTableRatio + offsetY,
                    (dp2px(seatMo.thumbLeft) + dp2px(THUMBNAIL_WIDTH * 2 + THUMBNAIL_MARGIN)) * thumbnailSeatTableRatio,
                    (dp2px(seatMo.thumbTop) + dp2px(THUMBNAIL_WIDTH)) * thumbnailSeatTableRatio + offsetY);
        } else {
            seatRect = new RectF(dp2px(seatMo.thumbLeft) * thumbnailSeatTableRatio,
                    dp2px(seatMo.thumbTop) * thumbnailSeatTableRatio + offsetY,
                    (dp2px(seatMo.thumbLeft) + dp2px(THUMBNAIL_WIDTH)) * thumbnailSeatTableRatio,
                    (dp2px(seatMo.thumbTop) + dp2px(THUMBNAIL_WIDTH)) * thumbnailSeatTableRatio + offsetY);

        }
        //在最佳观影区域内
        boolean inBestArea = false;
        // The tint applies only when the whole square lies inside bestThumRect; a seat that
        // overlaps its edge counts as outside.
        if (bestThumRect != null && flagSeatMap.isDrawBestArea && seatRect.top >= bestThumRect.top && seatRect.left >= bestThumRect.left
                && seatRect.right <= bestThumRect.right && seatRect.bottom <= bestThumRect.bottom) {
            inBestArea = true;
        }
        // Sold, for-sale and selected seats get distinct fills; for-sale seats inside the best
        // area get their own tint.
        switch (seatMo.getStatus()) {
            case -1:
            case 0:
                thumbnailPaint.setColor(0xFFF44336);
                break;
            case 1:
            case 3:
                if (inBestArea) {
                    thumbnailPaint.setColor(0xFFED9B9E);
                } else {
                    thumbnailPaint.setColor(0xFFFFFFFF);
                }
                break;
            case 2:
                thumbnailPaint.setColor(0xFF4CAF50);
                break;
        }
        originalThumbnailCanvas.drawRect(seatRect, thumbnailPaint);
    }

    /**
     * Draws the bitmap at the seat's map position; a selected seat also gets its name written over
     * it on two lines.
     */
    private void drawSeatInBitmap(Canvas canvas, Bitmap bitmap, FlagSeatMo seatMo) {
        canvas.drawBitmap(bitmap, dp2px(seatMo.left), dp2px(seatMo.top), null);
        if (seatMo.getStatus() == 2) {
            if (seatStrPaint == null) {
                seatStrPaint = new Paint();
                seatStrPaint.setAntiAlias(true);//抗锯齿
                seatStrPaint.setColor(0xffffffff);
                seatStrPaint.setFilterBitmap(true);
                seatStrPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                seatStrPaint.setStrokeWidth(1);
                seatStrPaint.setTextAlign(Paint.Align.CENTER);
            }
            if (seatSaleBitmap != null && !seatSaleBitmap.isRecycled()) {
                seatStrPaint.setTextSize(seatSaleBitmap.getWidth()/4);
            } else {
                seatStrPaint.setTextSize(dp2px(40)/4);
            }
            float fontWidth;

            // Line spacing is the full font height, so each line is moved half of it above or
            // below the seat centre.
            Paint.FontMetrics fontMetrics = seatStrPaint.getFontMetrics();
            fontWidth = (int) Math.ceil(fontMetrics.bottom - fontMetrics.top);

            if (seatMo.isLover()) {
                int centerX = dp2px(seatMo.left + flagSeatMap.seatWidth / 2f);
                int centerY = dp2px(seatMo.top + flagSeatMap.seatWidth / 2f);

                // This reduces to the centre of the lover seat's second half: left plus 1.5 seat
                // widths plus the margin.
                int lessTextCenterX = centerX + (dp2px(seatMo.left + flagSeatMap.seatWidth / 2f * 3 + SEAT_MARGIN) - centerX);
                // The filtered name is split on the row string, e.g. "5<row>12" gives "5" and
                // "12"; the first line shows "5<row>" and the second "12". Labels are drawn only
                // when the split yields exactly two parts.
                String[] splitStrs = strFilter(seatMo.seatMo.name).split(getContext().getString(R.string.row));
                int offsetY = (int) (fontWidth / 2f);
                int textOffSetY = centerY - offsetY;
                int textOffSetYTwo = dp2px(seatMo.top + flagSeatMap.seatWidth / 2f) + offsetY;

                if (splitStrs.length == 2) {
                    canvas.drawText(splitStrs[0] + getContext().getString(R.string.row), centerX, textOffSetY, seatStrPaint);
                    canvas.drawText(splitStrs[1], centerX, textOffSetYTwo, seatStrPaint);
                }

                // The partner seat's name is drawn centred on the second half of the lover bitmap.
                if (seatMo.getLoverFlagSeatMo() != null) {
                    String[] lessSplitStrs = strFilter(seatMo.getLoverFlagSeatMo().seatMo.name).split(getContext().getString(R.string.row));
                    if (lessSplitStrs.length != 2) {
                        return;
                    }

                    canvas.drawText(lessSplitStrs[0] + getContext().getString(R.string.row), lessTextCenterX, textOffSetY, seatStrPaint);
                    canvas.drawText(lessSplitStrs[1], lessTextCenterX, textOffSetYTwo, seatStrPaint);
                }

            } else {
                String[] splitStrs = strFilter(seatMo.seatMo.name).split(getContext().getString(R.string.row));
                if (splitStrs.length != 2) {
                    return;
                }

                int centerX = dp2px(seatMo.left + flagSeatMap.seatWidth / 2f);
                int centerY = dp2px(seatMo.top + flagSeatMap.seatWidth / 2f);
                int offsetY = (int) (fontWidth / 2f);
                int textOffSetY = centerY - offsetY;
                int textOffSetYTwo = dp2px(seatMo.top + flagSeatMap.seatWidth / 2f) + offsetY;

                canvas.drawText(splitStrs[0] + getContext().getString(R.string.row) ,centerX , textOffSetY, seatStrPaint);
                canvas.drawText(splitStrs[1],centerX , textOffSetYTwo, seatStrPaint);
            }

        }
    }

    /**
     * Removes four area words taken from resources before the name is split; the replacements are
     * applied in order.
     */
    private String strFilter(String src) {
        return src.replace(getContext().getString(R.string.common_area),"").replace(getContext().getString(R.string.upper_half),"").replace(getContext().getString(R.string.upstairs),"").replace(getContext().getString(R.string.downstairs),"");
    }

    /**
     * Draws a rounded strip at the left holding each row's name, aligned vertically with that
     * row's mapped position.
     */
    private void drawRowNum(Canvas canvas) {

        if (flagSeatMap == null || flagSeatMap.oneSeats == null || flagSeatMap.oneSeats.size() == 0) {
            return;
        }

        float[] currentMatrixValue = new float[9];
        matrix.getValues(currentMatrixValue);

        // The strip is as wide as "0 0" at a text size of one seat width times seatSizeScaleRatio;
        // this size does not follow the matrix zoom.
        rowBackgroundPaint.setTextSize(flagSeatMap.seatWidth * flagSeatMap.seatSizeScaleRatio);
        float r = rowBackgroundPaint.measureText("0 0") / 2;

        rowTextPaint.setTextSize(flagSeatMap.seatWidth * flagSeatMap.seatSizeScaleRatio);

        float currentWidth;
        currentWidth = (dp2px(flagSeatMap.seatWidth)) * flagSeatMap.seatSizeScaleRatio;

        float offsetX = dp2px(LINE_NUM_MARGIN_LEFT);
        float l = offsetX;
        Paint.FontMetrics fontMetrics = rowTextPaint.getFontMetrics();
        // Adding -(ascent + descent) / 2 to a y value centres the glyphs vertically on it.
        float textOffsetY = -(fontMetrics.ascent + fontMetrics.descent) / 2;

        float xPoint = offsetX + r;
        RectF rectF = new RectF();
        // The strip starts at the matrix's y translation and spans the map height times the
        // current zoom, so it covers exactly the visible extent of the rows.
        rectF.set(l, currentMatrixValue[5], l + 2 * r, currentMatrixValue[5] + flagSeatMap.mSeatsHeight * currentMatrixValue[4]);
        canvas.drawRoundRect(rectF, r, r, rowBackgroundPaint);

        for (int i = 0, size = flagSeatMap.rowNumList.size(); i < size; i++) {
            FlagSeatMo seatMo = flagSeatMap.rowNumList.get(i);
            if (seatMo != null) {
                l = dp2px(seatMo.left);
                float t = dp2px(seatMo.top);
                float x = currentWidth;
                // Each row's reference seat is mapped through the matrix so that the label follows
                // both pan and zoom.
                rectF.set(l, t, l + x, t + x);
                matrix.mapRect(rectF);
                canvas.drawText(seatMo.rowName, xPoint, rectF.centerY() + textOffsetY, rowTextPaint);
            }
        }


    }

    /**
     * Distances are in view pixels because the translation is post-applied after the existing
     * transform.
     */
    private void translateBitmap(float distanceX, float distanceY) {
        matrix.postTranslate(distanceX, distanceY);
    }

    /**
     * Scales by a relative factor around a view point, keeping that point fixed, and never lets
     * the zoom pass the overflow limits.
     */
    private void scaleBitmap(float scale, float centerX, float centerY) {
        float[] currentMatrixValue = new float[9];
        matrix.getValues(currentMatrixValue);

        // Shrinking already at the lower limit, or growing already at the upper one, is refused
        // outright.
        if (currentMatrixValue[0] <= minOverflowRatio && scale < 1) {
            return;
        }
        if (currentMatrixValue[0] >= maxOverflowRatio && scale > 1) {
            return;
        }

        matrix.postTranslate(-centerX, -centerY);
        matrix.postScale(scale, scale);
        matrix.postTranslate(centerX, centerY);
        matrix.getValues(currentMatrixValue);
        // An overshoot is corrected by a second factor that lands exactly on the limit. Example:
        // zoom 0.5, limit 0.4, factor 0.7 give 0.35, then 0.4 / 0.35 = 1.143 brings it back to
        // 0.4.
        if (currentMatrixValue[0] <= minOverflowRatio && scale < 1) {
            scale = minOverflowRatio / currentMatrixValue[0];
            matrix.postTranslate(-centerX, -centerY);
            matrix.postScale(scale, scale);
            matrix.postTranslate(centerX, centerY);
            return;
        }

        if (currentMatrixValue[0] >= maxOverflowRatio && scale > 1) {
            scale = maxOverflowRatio / currentMatrixValue[0];
            matrix.postTranslate(-centerX, -centerY);
            matrix.postScale(scale, scale);
            matrix.postTranslate(centerX, centerY);
            return;
        }
    }

    /**
     * Animates from the current zoom to targetScale over 300 ms; the holder starts at the current
     * zoom, so the first frame's factor is about 1.
     */
    private void scaleBitmapWithAnim() {
        float[] currentMatrixValue = new float[9];
        matrix.getValues(currentMatrixValue);
        float currentScale = currentMatrixValue[0];
        scaleValuesHolder.setValue(currentScale);

        scaleAnimator.setValuesAndDuration(scaleValuesHolder, currentScale, targetScale, 300);
        scaleAnimator.start();
    }

    /**
     * Both holders are reset to 0 so that the frame-to-frame deltas start fresh; the Y animator is
     * chained to the X one through setNext, and the shift is end minus start on each axis.
     */
    public void translateBitmapWithAnim(float startX, float endX, float startY, float endY) {

        transXValuesHolder.setValue(0);
        transYValuesHolder.setValue(0);

        tranXAnimator.setValuesAndDuration(transXValuesHolder, startX, endX, 200);
        tranYAnimator.setValuesAndDuration(transYValuesHolder, startY, endY, 200);

        tranXAnimator.setNext(tranYAnimator);
        tranXAnimator.start();

    }

    /**
     * Applies the last drag step, then animates the content back so that it stays within a 4%
     * margin of the view edges.
     */
    private void translateBitmapEnd(float distanceX, float distanceY) {
        translateBitmap(distanceX, distanceY);
        if (inAnim) {
            return;
        }

        float[] currentMatrixValue = new float[9];
        matrix.getValues(currentMatrixValue);

        float endTransX = 0;
        float endTransY = 0F;
        float[] min = new float[]{flagSeatMap.mSeatsWidth / 2, flagSeatMap.mSeatsHeight / 2};
        matrix.mapPoints(min);
        RectF targetRect = new RectF(0, 0, flagSeatMap.mSeatsWidth, flagSeatMap.mSeatsHeight);
        matrix.mapRect(targetRect);

        float stretchX = viewWidth * .04f;
        float stretchY = viewHeight * .04f;
        // Content narrower than the view is kept between 4% and 96% of the width. Example: width
        // 1000 and left 10 give endTransX = 40 - 10 = 30.
        if (targetRect.width() < viewWidth) {
            if (targetRect.right > viewWidth * .96f) {
                endTransX = viewWidth * .96f - targetRect.right;
            } else if (targetRect.left < stretchX) {
                endTransX = stretchX - targetRect.left;
            }
        } else {
            if (targetRect.right <= viewWidth * .96f && targetRect.left < 0) {
                endTransX = viewWidth * .96f - targetRect.right;
            } else if (targetRect.left >= stretchX && targetRect.right > 0) {
                endTransX = stretchX - targetRect.left;
            }
        }
        if (targetRect.height() < viewHeight) {
            if (targetRect.bottom > viewHeight * .96f) {
                endTransY = viewHeight * .96f - targetRect.bottom;
            } else if (targetRect.top < stretchY) {
                endTransY = stretchY - targetRect.top;
            }
        } else {
            if (targetRect.bottom <= viewHeight * .96f) {
                endTransY = viewHeight * .96f - targetRect.bottom;
            } else if (targetRect.top >= stretchY) {
                endTransY = stretchY - targetRect.top;
            }
        }

        // No animation starts when the content is already in place on both axes.
        if (endTransX != 0 || endTransY != 0) {
            translateBitmapWithAnim(0, endTransX, 0, endTransY);
        }
    }


    /**
     * Snaps the zoom back into the min/max range with a 200 ms animation. A targetScale of 0 means
     * the zoom is already inside the range. Example: 1.3 with a max of 1.0 animates 1.3 to 1.0
     * around the targetX, targetY set by the caller.
     */
    private void scaleBitmapEnd() {
        float[] currentMatrixValue = new float[9];
        matrix.getValues(currentMatrixValue);
        float targetScale = 0;
        if (currentMatrixValue[0] < this.minScaleRatio) {
            targetScale = this.minScaleRatio;
        } else if ((currentMatrixValue[0] > this.maxScaleRatio)) {
            targetScale = this.maxScaleRatio;
        }
        if (targetScale == 0) {
            return;
        }
        this.targetScale = targetScale;
        float currentScale = currentMatrixValue[0];
        scaleValuesHolder.setValue(currentScale);

        scaleAnimator.setValuesAndDuration(scaleValuesHolder, currentScale, targetScale, 200);
        scaleAnimator.start();
    }

    public void setTouchInterceptor(TouchInterceptor touchInterceptor) {
        this.touchInterceptor = touchInterceptor;
    }

    public void setAddSeatInterceptor(AddSeatInterceptor addSeatInterceptor) {
        this.addSeatInterceptor = addSeatInterceptor;
    }

    private float lastX, lastY;
    private float downX, downY;//第一个手指按下屏幕的位置
    private final ViewConfiguration config;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Without a map no gesture is consumed, so the events go to views behind this one.
        if (this.flagSeatMap == null || this.flagSeatMap.oneSeats == null) {
            return false;
        }

        // While an animation runs, touches are ignored here so they cannot fight the animated
        // matrix.
        if (inAnim) {
            return super.onTouchEvent(event);
        }

        // Squared slop is compared with squared distances, which avoids a square root.
        int disThreshold = config.getScaledTouchSlop() * config.getScaledTouchSlop();
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                isMoved = false;
                downX = x;
                lastX = downX;
                downY = y;
                lastY = downY;

                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Initial finger spacing and midpoint for the pinch that follows.
                oldDist = spacing(event);
                calMiddlePointer(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Clearing lastX stops one-finger panning after a pinch until the next ACTION_DOWN
                // sets a position again.
                lastX = -1;
                lastY = -1;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A finger that ended farther than the slop from where it went down finishes a pan
                // or pinch; otherwise the gesture counts as a tap.
                if (squareSpacing(downX, downY, x, y) >= disThreshold) {
                    if (!(lastX == -1 || lastY == -1)) {
                        translateBitmapEnd(event.getX() - lastX, event.getY() - lastY);
                    }

                    targetX = centerX;
                    targetY = 0;
                    // A pinch took place during this gesture, so the zoom is snapped into range
                    // around the pinch centre x and the top edge.
                    if (centerX != -1 && centerY != -1) {

                        float[] min = new float[]{flagSeatMap.mSeatsWidth / 2, flagSeatMap.mSeatsHeight / 2};
                        matrix.mapPoints(min);

                        scaleBitmapEnd();
                    }
                } else {
                    if (!isMoved) {
                        // A tap made with more than one finger selects nothing and skips the
                        // thumbnail refresh.
                        if (event.getPointerCount() > 1) {
                            return true;
                        } else {
                            onTouchSeat(event);
                            isMoved = false;
                        }
                    }
                }
                lastX = x;
                lastY = y;
                centerX = -1;
                centerY = -1;
                break;

            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    calMiddlePointer(event);
                    newDist = spacing(event);
                    // Pinch steps below 5px are ignored. The factor is damped to 30% of the
                    // spacing change, e.g. 200 to 260px gives 1 + 0.3 * 0.3 = 1.09, with the pivot
                    // at y 0 so the top edge stays fixed.
                    if (Math.abs(newDist - oldDist) > 5f) {
                        float factorChange = 0.3f;
                        float factor = (newDist / oldDist - 1) * factorChange + 1;
                        scaleBitmap(factor, centerX, 0);
                        oldDist = newDist;
                        postInvalidate();
                    }
                } else {
                    // lastX and lastY move only when a step passes the slop, so small moves add up
                    // until they are large enough to pan.
                    if (lastX >= 0 && lastY >= 0 && squareSpacing(x, y, lastX, lastY) >= disThreshold) {
                        isMoved = true;
                        translateBitmap(x - lastX, y - lastY);
                        postInvalidate();
                        lastX = x;
                        lastY = y;
                    }
                }
                break;
        }

        // Every handled event refreshes the thumbnail rim and restarts its hide timer.
        redrawThumbnail();
        showThumbnail();

        return true;
    }

    private float squareSpacing(float a, float b, float cx, float cy) {
        return (a - cx) * (a - cx) + (b - cy) * (b - cy);
    }

    /**
     * Finds the first seat whose mapped rectangle contains the tap and changes its selection, then
     * refreshes the thumbnail and zooms in if needed.
     */
    public void onTouchSeat(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();


        float[] currentMatrixValue = new float[9];
        matrix.getValues(currentMatrixValue);

        float defaultNonSelectedColWidth = dp2px(flagSeatMap.seatWidth);

        FlagSeatMo targetSeatMo = null;

        List<FlagSeatMo> oneSeatsTmp = flagSeatMap.oneSeats;

        RectF itemRectF = new RectF();

        seatLoop:
        for (int i = 0, size = oneSeatsTmp.size(); i < size; i++) {
            FlagSeatMo item = oneSeatsTmp.get(i);

            // targetSeatMo follows the loop, so afterwards it is the tapped seat or, with no hit,
            // the last seat; that seat's thumbnail square is redrawn below.
            targetSeatMo = item;

            float l = dp2px(item.left);
            float t = dp2px(item.top);

            // Lover seats are hit-tested as two seat widths wide, in map coordinates mapped
            // through the matrix.
            if (item.isLover()) {
                itemRectF.set(l, t, l + 2 * defaultNonSelectedColWidth, t + defaultNonSelectedColWidth);
            } else {
                itemRectF.set(l, t, l + defaultNonSelectedColWidth, t + defaultNonSelectedColWidth);
            }

            if (DEBUG) {
                float[] value = new float[9];
                matrix.getValues(value);
            }
            matrix.mapRect(itemRectF);
            if (itemRectF.contains(x, y)) {

                // An intercepting listener cancels the whole tap: no status change, thumbnail
                // update or zoom.
                if (touchInterceptor != null && touchInterceptor.onInterceptTouchEvent()) {
                    return;
                }

                switch (item.getStatus()) {
                    // A for-sale seat leaves the switch and goes on to the limit check and
                    // selection.
                    case 1:
                        break;
                    case -1:
                    case 0:
                        Toast.makeText(this.getContext(), getContext().getString(R.string.seat_has_been_chosen_tips), Toast.LENGTH_SHORT).show();
                        break seatLoop;
                    case 2:
                        // A selected seat is released; listeners are notified only if it was in
                        // the list.
                        item.setStatus(1);
                        if (selectedSeats.contains(item)) {
                            selectedSeats.remove(item);
                            notifySeatListener();
                        }
                        break seatLoop;
                    case 3:
                        // Status 3 behaves like 1 once cancelRestriction is set and the
                        // offset-corrected time has reached it; before that the level-limit
                        // listeners are told and nothing is selected.
                        if (flagSeatMap.cancelRestriction != -1 && System.currentTimeMillis() + flagSeatMap.timeOffset >= flagSeatMap.cancelRestriction) {
                            break;
                        }
                        notifyGlodSeatListener(String.valueOf(item.seatMo.levelNumber));
                        break seatLoop;
                    default:
                        break seatLoop;
                }

                // Counts seat units, not entries. Example: max 4 with 3 units selected and a lover
                // seat worth 2 gives 5, so a toast is shown and the tap ends without a thumbnail
                // update.
                if (getRealSelectSeatNum() + item.getSeatMoNum() > flagSeatMap.maxSelectNum) {
                    Toast.makeText(getContext(), getContext().getString(R.string.most_optional) + flagSeatMap.maxSelectNum + getContext().getString(R.string.one_position), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!selectedSeats.contains(item)
                        && addSeatInterceptor.canAddSeat(item, getRealSelectSeatNum())) {
                    item.setStatus(2);
                    selectedSeats.add(item);
                    notifySeatListener();
                }

                break;
            }
        }

        float[] initValue = new float[9];
        matrix.getValues(initValue);

        if (targetSeatMo != null) {
            drawOneSeatThumbnail(targetSeatMo);
        }
        showThumbnail();

        // Zooms toward the tap point when the zoom differs from the default by more than 0.2;
        // otherwise a redraw is enough.
        if (Math.abs(initValue[0] - densityScale) > 0.2f) {
            scaleToTargetWithAnimation(event.getX(), event.getY());
        } else {
            postInvalidate();
        }

    }

    /**
     * Locking sets status 0 unless the status is already 0 or below; unlocking sets 1 unless it is
     * already 1. Does nothing without a loaded map.
     */
    public void lockSeat(FlagSeatMo seatMo, boolean locked) {
        if (null == this.flagSeatMap) {
            return;
        }
        if (null == this.flagSeatMap.oneSeats) {
            return;
        }

        if (locked) {
            if (seatMo.getStatus() <= 0) {
                return;
            }

            seatMo.setStatus(0);
            postInvalidate();
        } else {
            if (seatMo.getStatus() == 1) {
                return;
            }

            seatMo.setStatus(1);
            postInvalidate();
        }
    }

    /**
     * Selects a seat from code, skipping the max-select check and the interceptor; only a seat
     * with status 1 is selected.
     */
    public void addSeat(FlagSeatMo seatMo) {

        List<FlagSeatMo> oneSeatMos = flagSeatMap.oneSeats;
        // The matching map seat by seatId replaces the argument, so the instance that is drawn and
        // stored is the map's own; with no match the argument itself is used.
        for (FlagSeatMo item : oneSeatMos) {
            if (seatMo.seatMo.seatId.equals(item.seatMo.seatId)) {
                seatMo = item;
                break;
            }
        }

        if (1 != seatMo.getStatus()) {
            return;
        }

        seatMo.setStatus(2);

        if (!selectedSeats.contains(seatMo)) {
            selectedSeats.add(seatMo);
            notifySeatListener();
        }

        drawOneSeatThumbnail(seatMo);
        showThumbnail();

        float[] initValue = new float[9];
        matrix.getValues(initValue);

        // Zooms to the view centre rather than the seat when the zoom is off the default by more
        // than 0.2.
        if (Math.abs(initValue[0] - densityScale) > 0.2f) {
            scaleToDefaultWithAnimation();
        } else {
            postInvalidate();
        }
    }

    /**
     * Sends the live selection list and its unit total to every listener.
     */
    private void notifySeatListener() {
        int seatNum = getRealSelectSeatNum();
        for (SeatTableListener listener : listeners) {
            listener.onSeatStatusChange(selectedSeats, seatNum);
        }
    }

    private void notifyGlodSeatListener(String levelNumber) {
        for (SeatTableListener listener : listeners) {
            listener.onGlodSeatBuyLimit(levelNumber);
        }
    }

    /**
     * Sums getSeatMoNum over the selection, so a seat worth more than one unit counts more than
     * once toward maxSelectNum.
     */
    public int getRealSelectSeatNum() {
        int seatNum = 0;
        for (int i = 0, size = selectedSeats.size(); i < size; i++) {
            seatNum += selectedSeats.get(i).getSeatMoNum();
        }
        return seatNum;
    }

    /**
     * Uses only pointers 0 and 1; extra fingers are ignored for pinch centre and spacing.
     */
    private void calMiddlePointer(MotionEvent event) {
        centerX = (event.getX(0) + event.getX(1)) / 2;
        centerY = (event.getY(0) + event.getY(1)) / 2;
    }

    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Raw pixel size of the decoded seat bitmap.
     */
    public int getSeatWidth() {
        return seatSaleBitmap.getWidth();
    }

    public int getSeatHeight() {
        return seatSaleBitmap.getHeight();
    }

    public int getLoverSeatWidth() {
        return loverSaleBitmap.getWidth();
    }

    public int getLoverSeatHeight() {
        return loverSaleBitmap.getHeight();
    }

    @Override
    public boolean isHardwareAccelerated() {
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        // First layout, a zero size or an unchanged size fits the map; otherwise the view changed
        // size after at least one touch.
        if (viewWidth == 0 || viewHeight == 0 || oldw == 0 || oldh == 0
                || (viewWidth == oldw && viewHeight == oldh)) {
            setMinScaleRatioAndCenter();
        } else if (lastX > 0 && lastY > 0) {
            float[] initValue = new float[9];
            matrix.getValues(initValue);

            // With a single selected seat, the view is shifted so that the bottom of the last
            // touched point plus one seat height stays within the new height.
            if (selectedSeats.size() == 1) {
                scaleAnimator.cancel();

                if (Math.abs(initValue[0] - densityScale) > 0.2f) {
                    float wantBottom = lastY + flagSeatMap.seatWidth * initValue[0];
                    if (wantBottom > h) {
                        translateBitmap(0, h - (lastY + flagSeatMap.seatWidth * initValue[0]));
                    }
                    scaleToTargetWithAnimation(lastX, wantBottom);
                } else {
                    float wantBottom = lastY + flagSeatMap.seatWidth * initValue[0];
                    if (wantBottom > h) {
                        translateBitmapWithAnim(0, 0, 0, h - (lastY + flagSeatMap.seatWidth * initValue[0]));
                    }
                }

            } else {
                // Otherwise, when empty space opened below the content while more is hidden above
                // it than that gap, the content slides down to fill the gap. Example: h 800, top
                // -300, bottom 600 gives a 200 shift.
                RectF targetRect = new RectF(0, 0, flagSeatMap.mSeatsWidth, flagSeatMap.mSeatsHeight);
                matrix.mapRect(targetRect);
                if (h - targetRect.bottom > 0 && targetRect.top < 0
                        && Math.abs(targetRect.top) > h - targetRect.bottom) {
                    translateBitmapWithAnim(0, 0, 0, h - targetRect.bottom);
                }

            }
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * A null map is ignored. The matrix is reset, thumbnails are rebuilt and the selection is
     * cleared without notifying listeners, then the map is fitted.
     */
    public void setSeatsMap(FlagSeatMap seatsMap) {
        if (null == seatsMap) {
            return;
        }
        flagSeatMap = seatsMap;
        initWithData(flagSeatMap);

        if (selectedSeats != null) {
            selectedSeats.clear();
        }
        initSeats(false);

    }

    /**
     * Same as the one-argument form, but when loadingFinished is true and the fit succeeded it
     * also animates to the default zoom after 800 ms.
     */
    public void setSeatsMap(FlagSeatMap seatsMap, boolean loadingFinished) {
        if (null == seatsMap) {
            return;
        }
        flagSeatMap = seatsMap;
        initWithData(flagSeatMap);

        if (selectedSeats != null) {
            selectedSeats.clear();
        }
        initSeats(loadingFinished);

    }

    private synchronized void initSeats(boolean loadingFinished) {

        if (drawAll() && loadingFinished) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    scaleToDefaultWithAnimation();
                }
            }, 800);
        }
    }


    /**
     * Returns false when the view has no size yet; in that case the fit happens in onSizeChanged
     * on first layout.
     */
    private boolean drawAll() {
        boolean success = setMinScaleRatioAndCenter();
        if (success) {
            postInvalidate();
        }
        return success;
    }

    /**
     * Recycles the four thumbnail bitmaps and requests a garbage collection; the seat bitmaps
     * decoded in init are left alone.
     */
    public void onDestory() {
        recycleBitmap(thumbnailsBitmap);
        recycleBitmap(originalThumbnailsBitmap);
        recycleBitmap(lastThumOriginalBitmap);
        recycleBitmap(lastThumBitmap);
        System.gc();
    }

    private void recycleBitmap(Bitmap bitmaps) {
        if (bitmaps != null && !bitmaps.isRecycled()) {
            bitmaps.recycle();
        }
    }

    /**
     * Centres the map horizontally at min zoom with its top at y 0. Example: map 1000 wide, zoom
     * 0.6, view 1080 puts x 0 at 240 and x 1000 at 840. The steps are post-composed onto the
     * current matrix, so this result holds when it starts as identity.
     */
    private boolean setMinScaleRatioAndCenter() {
        if (null == flagSeatMap || flagSeatMap.mSeatsWidth == 0 || flagSeatMap.mSeatsHeight == 0
                || viewWidth == 0 || viewHeight == 0) {

            return false;
        }

        matrix.postTranslate(-flagSeatMap.mSeatsWidth / 2, 0);
        matrix.postScale(minScaleRatio, minScaleRatio);
        matrix.postTranslate((viewWidth / 2), 0);
        return true;

    }

    /**
     * Pivot is the view centre, so the middle of the screen stays fixed while zooming.
     */
    public void scaleToDefaultWithAnimation() {
        this.targetScale = densityScale;
        this.targetX = viewWidth / 2;
        this.targetY = viewHeight / 2;
        scaleBitmapWithAnim();
    }

    public void scaleToTargetWithAnimation(float targetX, float targetY) {
        this.targetScale = densityScale;
        this.targetX = targetX;
        this.targetY = targetY;
        scaleBitmapWithAnim();
    }

    /**
     * Clears both thumbnails to transparent without touching seat state; redrawThumbnail copies
     * the cleared static image again until the map is set anew.
     */
    public void clearBitmap() {
        if (thumbnailsBitmap != null && !thumbnailsBitmap.isRecycled()) {
            thumbnailsBitmap.eraseColor(Color.TRANSPARENT);
        }
        if (originalThumbnailsBitmap != null && !originalThumbnailsBitmap.isRecycled()) {
            originalThumbnailsBitmap.eraseColor(Color.TRANSPARENT);
        }
        postInvalidate();
    }

    /**
     * Every seat in the selection with a positive status goes back to 1, then listeners receive
     * the empty list and 0.
     */
    public void unAllSeatSelect() {

        for (int i = 0, size = selectedSeats.size(); i < size; i++) {
            if (selectedSeats.get(i).getStatus() > 0) {
                selectedSeats.get(i).setStatus(1);
            }
        }
        selectedSeats.clear();

        postInvalidate();
        notifySeatListener();
    }

    /**
     * Converts dp to pixels with round-half-up by adding 0.5 and truncating; without a context,
     * resources or metrics it assumes density 2. Example: density 2.75 and 7dp give 19.25 + 0.5,
     * truncated to 19.
     */
    public int dp2px(float dpValue) {
        int change = (int) (dpValue * 2 + 0.5);

        if (getContext() == null) {
            return change;
        }
        Resources resources = getContext().getResources();
        if (resources == null) {
            return change;
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) {
            return change;
        }
        final float scale = displayMetrics.density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void addListener(SeatTableListener listener) {
        listeners.add(listener);
    }

    public void setOnThumbnailsListener(OnThumbnailsListener listener) {
        this.thumbnailsChangelistener = listener;
    }

    public interface OnThumbnailsListener {
        /**
         * isShow is true when a changed thumbnail is handed over and false when the delayed hide
         * fires; the same bitmap object is passed in both calls.
         */
        public void thumbnailsChange(Bitmap thumbnails, boolean isShow);
    }

    public interface SeatTableListener {
        public void onSeatStatusChange(List<FlagSeatMo> selects, int selectedNum);

        /**
         * Receives the seat's levelNumber as text when a status-3 seat is tapped before its cancel
         * restriction time.
         */
        void onGlodSeatBuyLimit(String levelNumber);
    }
}
