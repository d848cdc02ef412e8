/*
 * A zoomable, pannable seat-map View that draws the seats of a FlagSeatMap, lets the user select
 * seats by tapping, and keeps a thumbnail bitmap in step with the visible area. One Matrix holds
 * all pan and zoom: onDraw concatenates it before drawing seats, touch handling and the animators
 * post-translate or post-scale it, and tap hit-testing maps each seat rectangle through it.
 * setSeatsMap must be called first; it resets the matrix, builds a base thumbnail (seat dots, best
 * area, screen trapezoid, mid line) and a display copy that adds the visible-area frame. A
 * selection change updates the seat's status and selectedSeats, repaints that seat's thumbnail dot
 * and tells listeners the seat count and prices.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YunSeatTable extends View {

    /**
     * Thumbnail seat size in dp; lover seats are drawn 2.5 times this wide in the thumbnail.
     */
    private static final float THUMBNAIL_WIDTH = 4f;
    /**
     * Height of the screen trapezoid in the thumbnail; it is added to the thumbnail height after
     * the size cap, so it is not shrunk with the seats.
     */
    private static final float THUMBNAIL_TRAPEZOID_HEIGHT = 5f;
    private static final float THUMBNAIL_MARGIN = 2f;
    /**
     * Gap above and below the trapezoid; counted twice in the thumbnail height.
     */
    private static final float THUMBNAIL_TRAPEZOID_MARGIN = 4f;
    /**
     * Left inset of the row-number pill, in dp, in screen coordinates.
     */
    private static final float LINE_NUM_MARGIN_LEFT = 8;
    /**
     * Added into the mid-line x position before halving, so it shifts the line by half of it.
     */
    private static final float SEAT_MARGIN = 8;
    /**
     * Used only to size the seat text when the sold-seat bitmap is missing: text size becomes a
     * quarter of this value in pixels.
     */
    private static final float SEAT_DEFAULT_SIZE = 40f;

    /**
     * 缩略图显示时长
     */
    private static final int THUMBNAIL_SHOW_TIME = 3 * 1000;

    /**
     * When true, onTouchSeat also reads the matrix values for each seat it tests.
     */
    private static boolean DEBUG = false; // 调试开关
    /**
     * Set once a single-finger move passes the touch slop; while set, lifting the finger does not
     * count as a tap on a seat.
     */
    boolean isMoved = false;

    /**
     * Multiplies every thumbnail coordinate; assigned in initSeatThumbnailBitmap only when the
     * thumbnail's longer side exceeds half the screen width.
     */
    private float thumbnailSeatTableRatio = 1f; // 缩略图座位表与原始座位表的比例

    /**
     * Receives selection and limited-seat callbacks; items are only added, in registration order.
     */
    private ArrayList<SeatTableListener> listeners;
    /**
     * Holds the same seat objects that are stored in flagSeatMap.oneSeats, in the order they were
     * selected; setSeatsMap clears it.
     */
    private List<FlagSeatMo> selectedSeats;// 定义选择座位集合
    /**
     * Sold-seat bitmaps used in rotation by FlagSeatMo.pic; consulted only when it holds more than
     * one bitmap.
     */
    private List<Bitmap> seatSoldBitmapList = new ArrayList<Bitmap>();// 已售座位的捆绑图片
    /**
     * Salable-seat bitmaps keyed by area id, reloaded on each new map; a missing key falls back to
     * seatSalableBitmap.
     */
    private Map<String, Bitmap> salableSeatDrawables = new HashMap<String, Bitmap>();// 可售座位的区域图片
    /**
     * Lover-seat counterpart of seatSoldBitmapList, indexed by pic with its own counter.
     */
    private List<Bitmap> loverSoldBitmapList = new ArrayList<Bitmap>();// 已售情侣座的捆绑图片
    /**
     * Lover-seat counterpart of salableSeatDrawables, keyed by area id.
     */
    private Map<String, Bitmap> salableLoverSeatDrawables = new HashMap<String, Bitmap>();// 可售情侣座的区域图片
    /**
     * Asked before a tap adds a seat; the constructor installs one that allows every seat.
     */
    private AddSeatInterceptor addSeatInterceptor;// 判断是否允许加座
    /**
     * When set and it returns true, a tap that hits a seat changes nothing.
     */
    private TouchInterceptor touchInterceptor;// 判断是否拦截座位点击
    /**
     * True from start to end or cancel of the scale or x-translation animator; onTouchEvent passes
     * events to super while it is set.
     */
    private boolean inAnim;// 判断是否已经在动画中
    // 图片
    private Bitmap seatSoldBitmap;
    /**
     * The selected-seat bitmaps and the two hollow bitmaps below can be replaced by skin setters;
     * the hollow ones are drawn on top of sold or selected seats only when the matching skin flag
     * is set.
     */
    private Bitmap seatSelectedBitmap;
    private Bitmap seatSalableBitmap;
    private Bitmap seatHollowBitmap;
    private Bitmap loverSaleBitmap;
    private Bitmap loverSoldBitmap;
    private Bitmap loverSelectedBimap;
    private Bitmap loverHollowBitmap;
    /**
     * Drawn below the last row only when set; drawCinemaLogo returns early while it is null.
     */
    private Bitmap cinemaLogoBitmap;// 影院logo
    // 图片换肤标志
    private boolean hasSkinLoverSold;
    /**
     * Each flag is set by its skin setter and makes drawOneSeat overlay the hollow bitmap on the
     * matching seat state.
     */
    private boolean hasSkinSeatSold;
    private boolean hasSkinLoverSelected;
    private boolean hasSkinSeatSelected;

    /**
     * Row numbers are drawn in screen coordinates after the matrix is removed; bestAreaPaint
     * outlines the best area inside the seat map.
     */
    private Paint rowTextPaint, rowBackgroundPaint, bestAreaPaint;// 行号及最佳区域
    private Paint seatStrPaint;// 座位上的列号
    /**
     * Outlines the visible-area frame on the display thumbnail.
     */
    private Paint rimPaint;
    /**
     * Shared by every seat dot; drawOneSeatThumbnail sets its color before each rectangle.
     */
    private Paint thumbnailPaint;
    private Paint thumbnailBestAreaPaint;
    private Bitmap originalThumbnailsBitmap;// 缩略图
    private Bitmap thumbnailsBitmap;// 原始缩略图加上可视区域框
    /**
     * The previous thumbnail bitmaps are kept here until showThumbnail has handed the new one to
     * the listener, then recycled there.
     */
    private Bitmap lastThumOriginalBitmap;// 上一个缩略ORIGINAL图
    private Bitmap lastThumBitmap;// 上一个结果图
    /**
     * Draws into originalThumbnailsBitmap; seat dots are painted here, so they persist across
     * frame redraws.
     */
    private Canvas originalThumbnailCanvas;// 画原始大图变量
    /**
     * Draws into thumbnailsBitmap, which redrawThumbnail refills from the base bitmap before
     * adding the frame.
     */
    private Canvas thumbnailsCanvas;// 绘制实际显示缩略图
    private Paint midLinePaint;
    private Paint thumbnailMidLinePaint;
    /**
     * Reused by both drawMidLine and initSeatThumbnailBitmap; each resets it before use.
     */
    private Path midLinePath;
    /**
     * Best area in thumbnail pixels; drawOneSeatThumbnail compares seat dots against it.
     */
    private RectF bestThumRect;
    /**
     * Set in onSizeChanged; drawing and layout return early while either is zero.
     */
    private int viewWidth, viewHeight;
    /**
     * The default zoom level and the base for all scale bounds; it is 1.0 here and nothing in this
     * class changes it.
     */
    private float densityScale = 1.0f; // 座位宽高密度系数
    // bitmap的变换矩阵，多指操作缩放座位图和平移座位图都依赖此矩阵
    private Matrix matrix;
    /**
     * minScaleRatio and maxScaleRatio are the range the zoom snaps back into after a gesture; the
     * overflow ratios are the hard limits enforced while pinching.
     */
    private float minScaleRatio, maxScaleRatio, minOverflowRatio, maxOverflowRatio;
    /**
     * Runs only the thumbnail hide timer, so showThumbnail can clear every pending post with
     * removeCallbacksAndMessages(null).
     */
    private Handler handler;
    /**
     * Null until setSeatsMap; most drawing and touch paths return early while it is null.
     */
    private FlagSeatMap flagSeatMap;
    /**
     * 中心点集，多指按下的时候集合两只手指的点，多指移动抬起时判断此点
     */
    private float centerX;
    /**
     * Pinch midpoint in screen pixels; -1 means no pinch happened in the current gesture, and
     * ACTION_UP resets both to -1.
     */
    private float centerY;

    /**
     * Scale the scale animator moves toward; scaleBitmapEnd and the scaleTo methods set it before
     * starting.
     */
    private float targetScale;
    /**
     * Pivot of the scale animation, read on every animation frame.
     */
    private float targetX;
    private float targetY;

    /**
     * The animators write their current value into these holders; the listeners read them back to
     * update the matrix.
     */
    private AnimatedValueHolder scaleValuesHolder;
    private AnimatedValueHolder transXValuesHolder;
    private AnimatedValueHolder transYValuesHolder;

    /**
     * Changes the zoom around targetX and targetY over 300 or 200 milliseconds.
     */
    private AAnimator scaleAnimator;
    /**
     * Drives the pan correction; its update listener also reads the y holder, and tranYAnimator is
     * chained after it.
     */
    private AAnimator tranXAnimator;
    private AAnimator tranYAnimator;
    // 缩略图显示控制标志变量
    private boolean showThumbnail;
    private OnThumbnailsListener thumbnailsChangelistener;
    // 两点按下时的距离
    private float oldDist;
    // 两指滑动时新的距离
    private float newDist;
    /**
     * Supplies the touch slop that separates taps from drags.
     */
    private final ViewConfiguration config;

    public YunSeatTable(Context context) {
        this(context, null, 0);
    }

    public YunSeatTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initRatio runs before anything else; init must run before initPaint, because the seat text
     * size is taken from the decoded sold-seat bitmap, and it also creates the matrix that every
     * listener reads.
     */
    public YunSeatTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRatio();
        handler = new Handler();
        listeners = new ArrayList<SeatTableListener>();
        selectedSeats = new ArrayList<FlagSeatMo>(5);
        // Default interceptor: every tap on an available seat is allowed to add it.
        addSeatInterceptor = new AddSeatInterceptor() {
            @Override
            public boolean canAddSeat(FlagSeatMo seatMo, int seatNum) {
                return true;
            }
        };
        // -1 marks "no pointer position"; the move branch of onTouchEvent skips panning while
        // lastX or lastY is negative.
        lastX = -1;
        lastY = -1;
        downX = -1;
        downY = -1;
        // Lets outside code deselect a seat, for example from a list of chosen seats; it is handed
        // out by getRemoveSelectSeatListener.
        removeSelectSeatListener = new RemoveSelectSeatListener() {

            @Override
            public void removeSelectSeat(FlagSeatMo seatMo) {
                // The status is set to 1 even if the seat was not in the selection, which makes
                // any seat given here selectable again.
                seatMo.setStatus(1);// 更改座位成可选状态
                if (selectedSeats.contains(seatMo)) {
                    selectedSeats.remove(seatMo);// 清理选中集合
                    notifySeatListener();
                }
                // Repaints only this seat's dot in the base thumbnail; the display copy is
                // refreshed by later redrawThumbnail calls.
                drawOneSeatThumbnail(seatMo);
                showThumbnail();
                float[] value = new float[9];
                matrix.getValues(value);
                // Zooms back to the default scale when the current one differs from it by more
                // than 0.2; at scale 0.6 and default 1.0 the gap is 0.4, so it animates, otherwise
                // it only repaints.
                if (Math.abs(value[Matrix.MSCALE_X] - densityScale) > 0.2f) {
                    scaleToDefaultWithAnimation();
                } else {
                    postInvalidate();
                }
            }
        };
        // Read once; the slop is squared in onTouchEvent so it can be compared with squared
        // distances.
        config = ViewConfiguration.get(getContext());
        init(context);
        initPaint();
        initAnimation();
        initRatio();
    }

    /**
     * With densityScale 1.0 the snap range is 0.6 to 1.0 and the hard pinch range is 0.4 to 1.6.
     */
    private void initRatio() {
        minScaleRatio = 0.6f * densityScale;
        maxScaleRatio = 1.0f * densityScale;
        minOverflowRatio = 0.4f * densityScale;
        maxOverflowRatio = 1.6f * densityScale;
    }

    public void init(Context context) {
        // If a resource fails to decode the field stays null, and drawSeatInBitmap then skips that
        // seat image.
        seatSoldBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_sold);
        seatSelectedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_selected);
        seatSalableBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_salable);
        seatHollowBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_hollow_normal);
        loverSaleBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_lover_salable);
        loverSoldBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_lover_sold);
        loverSelectedBimap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_lover_selected);
        loverHollowBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_hollow_lover);
        matrix = new Matrix();
    }

    /**
     * Each holder starts at 0; the scale holder is set to the current scale before every scale
     * run, and the translation holders are reset to 0 before every pan run.
     */
    private void initAnimation() {
        scaleValuesHolder = new AnimatedValueHolder();
        scaleValuesHolder.setValue(0f);
        transXValuesHolder = new AnimatedValueHolder();
        transXValuesHolder.setValue(0f);
        transYValuesHolder = new AnimatedValueHolder();
        transYValuesHolder.setValue(0f);
        scaleAnimator = new AAnimator();
        scaleAnimator.setInterpolator(new EaseInterpolator(EaseType.Type.IN));
        scaleAnimator.setUpdateListener(new AAnimator.AnimationUpdateListener() {
            @Override
            public void onAnimationUpdate(AAnimator animation) {
                float[] value = new float[9];
                matrix.getValues(value);
                // The holder carries the absolute scale for this frame, so dividing by the
                // matrix's current scale gives the relative factor scaleBitmap expects; at scale
                // 0.6 and holder 0.8 the factor is about 1.33 around targetX and targetY.
                scaleBitmap(scaleValuesHolder.getValue() / value[Matrix.MSCALE_X], targetX, targetY);// 缩放图片
                postInvalidate();
                // redrawThumbnail dereferences flagSeatMap, so the thumbnail is only refreshed
                // once a map has been set.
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
            public void onAnimationRepeat(AAnimator animation) {
            }

            @Override
            public void onAnimationEnd(AAnimator animation) {
                inAnim = false;
            }

            @Override
            public void onAnimationCancel(AAnimator animation) {
                inAnim = false;
            }
        });
        tranXAnimator = new AAnimator();
        tranXAnimator.setInterpolator(new EaseInterpolator(EaseType.Type.IN));
        tranXAnimator.setUpdateListener(new AAnimator.AnimationUpdateListener() {
            @Override
            public void onAnimationUpdate(AAnimator animation) {
                // Applies each holder's change since its previous value as a relative translation,
                // so the matrix keeps any other changes made during the run and the steps add up
                // to the requested offset.
                matrix.postTranslate(transXValuesHolder.getValue() - transXValuesHolder.getPreviousValue(),
                        transYValuesHolder.getValue() - transYValuesHolder.getPreviousValue());
                postInvalidate();
                if (flagSeatMap != null) {
                    redrawThumbnail();
                    showThumbnail();
                }
            }
        });
        // Only the scale and x animators toggle inAnim; tranYAnimator has no lifecycle listener.
        tranXAnimator.setListener(new AAnimator.AnimationListener() {
            @Override
            public void onAnimationStart(AAnimator animation) {
                inAnim = true;
            }

            @Override
            public void onAnimationRepeat(AAnimator animation) {
            }

            @Override
            public void onAnimationEnd(AAnimator animation) {
                inAnim = false;
            }

            @Override
            public void onAnimationCancel(AAnimator animation) {
                inAnim = false;
            }
        });
        tranYAnimator = new AAnimator();
        tranYAnimator.setInterpolator(new EaseInterpolator(EaseType.Type.IN));
        // This listener does nothing itself; the y holder it advances is read by the x animator's
        // update listener.
        tranYAnimator.setUpdateListener(new AAnimator.AnimationUpdateListener() {
            @Override
            public void onAnimationUpdate(AAnimator animation) {
            }
        });
    }

    public void initPaint() {
        midLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        midLinePaint.setStyle(Paint.Style.STROKE);
        // Stroke widths and dash lengths of the seat-map paints are in device pixels from dp,
        // because they are drawn under the matrix in seat coordinates.
        int px = dp2px(2f);
        midLinePaint.setStrokeWidth(px);
        midLinePaint.setColor(0xFFC4C6CC);
        float p = dp2px(7f);
        // Dash pattern of 7 dp drawn then 7 dp gap, repeated, with a phase of one pixel.
        DashPathEffect e = new DashPathEffect(new float[]{p, p, p, p}, 1);
        midLinePaint.setPathEffect(e);

        // 最佳位置画笔
        bestAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bestAreaPaint.setStyle(Paint.Style.STROKE);
        bestAreaPaint.setStrokeWidth(px);
        bestAreaPaint.setColor(0xFFFF0000);
        bestAreaPaint.setPathEffect(e);

        thumbnailMidLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbnailMidLinePaint.setStyle(Paint.Style.STROKE);
        // The thumbnail paints use raw pixel widths, because they draw into the small thumbnail
        // bitmap and not through the zoom matrix.
        thumbnailMidLinePaint.setStrokeWidth(2);
        thumbnailMidLinePaint.setColor(0xFFC4C6CC);
        DashPathEffect e2 = new DashPathEffect(new float[]{6, 6, 6, 6}, 1);
        thumbnailMidLinePaint.setPathEffect(e2);
        // 用于绘制左侧行号的画笔
        rowTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowTextPaint.setTextAlign(Paint.Align.CENTER);
        rowTextPaint.setColor(Color.WHITE);
        rowBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowBackgroundPaint.setStyle(Paint.Style.FILL);
        // Fill behind the row-number column.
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
        seatStrPaint.setAntiAlias(true);// 防止边缘的锯齿
        seatStrPaint.setColor(Color.WHITE);
        seatStrPaint.setFilterBitmap(true);// 对位图进行滤波处理
        seatStrPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        seatStrPaint.setStrokeWidth(1);
        seatStrPaint.setTextAlign(Paint.Align.CENTER);
        if (seatSoldBitmap != null && !seatSoldBitmap.isRecycled()) {
            // Text size is a quarter of the sold-seat width, e.g. an 80-pixel bitmap gives
            // 20-pixel text.
            seatStrPaint.setTextSize(seatSoldBitmap.getWidth() / 4);
        } else {
            seatStrPaint.setTextSize(dp2px(SEAT_DEFAULT_SIZE) / 4);
        }
    }

    /**
     * The previous bitmaps are kept in the last fields rather than recycled here, because the
     * listener may still show them; showThumbnail recycles them after the new bitmap is delivered.
     */
    protected void initSeatThumbnailBitmap() {
        lastThumOriginalBitmap = originalThumbnailsBitmap;
        lastThumBitmap = thumbnailsBitmap;
        originalThumbnailsBitmap = null;
        thumbnailsBitmap = null;
        thumbnailsCanvas = new Canvas();
        originalThumbnailCanvas = new Canvas();
        // Thumbnail size is the seat extent plus one seat, times the map's thumbnailRatio, plus a
        // margin, all converted from dp to pixels.
        int originalThumbWidth = dp2px((flagSeatMap.maxLeftPx + flagSeatMap.seatWidth) * flagSeatMap.thumbnailRatio + THUMBNAIL_MARGIN);
        int originalThumbHeight = dp2px((flagSeatMap.maxTopPx + flagSeatMap.seatWidth) * flagSeatMap.thumbnailRatio + THUMBNAIL_MARGIN);
        // 限制最大宽度和高度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float limitW = dm.widthPixels / 2.0f;
        // Caps the longer side at half the screen width and shrinks the other side by the same
        // ratio, e.g. 800 by 400 on a 1080-wide screen gives ratio 0.675 and 540 by 270; when
        // width and height are equal, neither branch runs.
        if (originalThumbWidth > originalThumbHeight && originalThumbWidth > limitW) {
            thumbnailSeatTableRatio = limitW / (float) originalThumbWidth;
            originalThumbHeight *= thumbnailSeatTableRatio;
            originalThumbWidth = (int) limitW;
        } else if (originalThumbHeight > originalThumbWidth && originalThumbHeight > limitW) {
            thumbnailSeatTableRatio = limitW / (float) originalThumbHeight;
            originalThumbWidth *= thumbnailSeatTableRatio;
            originalThumbHeight = (int) limitW;
        }
        // Room for the trapezoid and its two margins is added after the cap, so they keep their
        // size.
        originalThumbHeight += dp2px(THUMBNAIL_TRAPEZOID_HEIGHT) + dp2px(THUMBNAIL_TRAPEZOID_MARGIN) * 2;
        // Both bitmaps have identical size, so redrawThumbnail can copy the base straight onto the
        // display copy.
        originalThumbnailsBitmap = Bitmap.createBitmap(originalThumbWidth, originalThumbHeight, Bitmap.Config.ARGB_4444);
        originalThumbnailCanvas.setBitmap(originalThumbnailsBitmap);
        thumbnailsBitmap = Bitmap.createBitmap(originalThumbWidth, originalThumbHeight, Bitmap.Config.ARGB_4444);
        thumbnailsCanvas.setBitmap(thumbnailsBitmap);
        // Paints one dot per seat into the base bitmap, using the seat's current status.
        List<FlagSeatMo> seats = flagSeatMap.oneSeats;
        int size = seats.size();
        for (int i = 0; i < size; i++) {
            FlagSeatMo seatMo = seats.get(i);
            drawOneSeatThumbnail(seatMo);
        }
        // Area bitmaps are looked up by file-name prefix plus the map's area information and
        // replace the previous map's sets.
        salableSeatDrawables = SeatMapLayout.loadAreaBitmaps(getContext(), "seat_salable_", flagSeatMap.areaInfos);
        salableLoverSeatDrawables = SeatMapLayout.loadAreaBitmaps(getContext(), "seat_lover_salable_", flagSeatMap.areaInfos);
        // 绘制最佳位置框
        if (flagSeatMap.isDrawBestArea && flagSeatMap.bestArea != null) {
            // The 13 dp offset reserves the band that holds the trapezoid; drawOneSeatThumbnail
            // and redrawThumbnail add the same offset, so all three must change together.
            int finMarginTop = dp2px(13);
            bestThumRect = new RectF();
            // The best-area rectangle is given in dp and gets the same cap ratio as the seat dots.
            bestThumRect.left = dp2px(flagSeatMap.thumbBestArea.left) * thumbnailSeatTableRatio;
            bestThumRect.top = dp2px(flagSeatMap.thumbBestArea.top) * thumbnailSeatTableRatio + finMarginTop;
            bestThumRect.right = dp2px(flagSeatMap.thumbBestArea.right) * thumbnailSeatTableRatio;
            bestThumRect.bottom = dp2px(flagSeatMap.thumbBestArea.bottom) * thumbnailSeatTableRatio + finMarginTop;
            originalThumbnailCanvas.drawRect(bestThumRect, thumbnailBestAreaPaint);
        }
        // 绘制屏幕图形显示
        int bitmapCenterX = originalThumbnailsBitmap.getWidth() / 2;
        Path mPath = new Path();
        // Trapezoid spanning one eighth to seven eighths of the width, with its lower edge inset 2
        // dp on each side; the eighths use integer division.
        mPath.moveTo(originalThumbWidth / 8, dp2px(THUMBNAIL_TRAPEZOID_MARGIN));
        mPath.lineTo(originalThumbWidth / 8 * 7, dp2px(THUMBNAIL_TRAPEZOID_MARGIN));
        mPath.lineTo(originalThumbWidth / 8 * 7 - dp2px(2f), dp2px(THUMBNAIL_TRAPEZOID_MARGIN + THUMBNAIL_TRAPEZOID_HEIGHT));
        mPath.lineTo(originalThumbWidth / 8 + dp2px(2f), dp2px(THUMBNAIL_TRAPEZOID_MARGIN + THUMBNAIL_TRAPEZOID_HEIGHT));
        mPath.lineTo(originalThumbWidth / 8, dp2px(THUMBNAIL_TRAPEZOID_MARGIN));
        Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(1);
        pathPaint.setColor(0xFF00A1E0);
        originalThumbnailCanvas.drawPath(mPath, pathPaint);

        // 绘制缩略图中线
        float stopY = originalThumbnailsBitmap.getHeight();
        // The thumbnail mid line runs from below the trapezoid to the bottom edge at the
        // horizontal center.
        float startY = dp2px(THUMBNAIL_TRAPEZOID_MARGIN + THUMBNAIL_TRAPEZOID_HEIGHT);
        if (midLinePath == null) {
            midLinePath = new Path();
        }
        midLinePath.reset();
        midLinePath.moveTo(bitmapCenterX, startY);
        midLinePath.lineTo(bitmapCenterX, stopY);
        originalThumbnailCanvas.drawPath(midLinePath, thumbnailMidLinePaint);
    }

    public void setSeatsMap(FlagSeatMap flagSeatMap) {
        setSeatsMap(flagSeatMap, true);
    }

    /**
     * A null map is ignored and the current map and selection stay as they are.
     */
    public void setSeatsMap(FlagSeatMap flagSeatMap, boolean auto) {
        if (flagSeatMap == null) {
            return;
        }
        this.flagSeatMap = flagSeatMap;
        // initWithData must run first, because it resets the matrix that drawAll then places.
        initWithData(flagSeatMap);
        if (selectedSeats != null) {
            // Only the list is cleared; each seat's own status stays as it comes in the map.
            selectedSeats.clear();
        }
        // Placement needs the view size; if the view is not measured yet, onSizeChanged does the
        // placement later.
        drawAll();
    }

    protected void initWithData(FlagSeatMap flagSeatMap) {
        // Resetting to identity before redrawThumbnail means the first visible-area frame is
        // computed for the unzoomed map.
        matrix.reset();
        initSeatThumbnailBitmap();
        redrawThumbnail();
        initSeatBitmapPic();
    }

    /**
     * 为座位轮流分配已售图片，以免看着太呆板
     */
    private void initSeatBitmapPic() {
        // Assigns sold-bitmap indices round robin, with separate counters for normal and lover
        // seats: with three sold bitmaps normal seats get 0, 1, 2, 0, and so on; with at most one
        // bitmap in each list, pic is left as it is.
        if (flagSeatMap == null || flagSeatMap.oneSeats == null || flagSeatMap.oneSeats.size() <= 0) {
            return;
        }
        if (seatSoldBitmapList.size() <= 1 && loverSoldBitmapList.size() <= 1) {
            return;
        }
        int index = 0;
        int loverIndex = 0;
        List<FlagSeatMo> flagSeatMos = this.flagSeatMap.oneSeats;
        for (FlagSeatMo seatMo : flagSeatMos) {
            if (seatMo.isLover()) {
                seatMo.pic = loverIndex;
                loverIndex++;
                if (loverIndex >= loverSoldBitmapList.size()) {
                    loverIndex = 0;
                }
            } else {
                seatMo.pic = index;
                index++;
                if (index >= seatSoldBitmapList.size()) {
                    index = 0;
                }
            }
        }
    }

    /**
     * The 800 ms delayed zoom is posted through View.postDelayed, not through handler, so
     * showThumbnail's removeCallbacksAndMessages does not cancel it.
     */
    private synchronized void initSeats(boolean auto) {
        boolean applyAnim = drawAll();
        if (applyAnim && auto) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    scaleToDefaultWithAnimation();
                }
            }, 800);
        }
    }

    /**
     * Returns false and draws nothing when no map is set or the view has no size yet.
     */
    private boolean drawAll() {
        boolean success = setMinScaleRatioAndCenter();
        if (success) {
            postInvalidate();
            return true;
        }
        return false;
    }

    /**
     * 座位位置或者可视区域变动后都需要重绘
     */
    protected void redrawThumbnail() {
        // A missing or recycled bitmap is rebuilt first; the rebuild needs flagSeatMap to be set.
        if (thumbnailsBitmap == null || thumbnailsBitmap.isRecycled() //
                || originalThumbnailsBitmap == null || originalThumbnailsBitmap.isRecycled()) {
            initSeatThumbnailBitmap();
        }
        // Clearing and copying the base each time removes the previous frame while keeping the
        // seat dots.
        thumbnailsBitmap.eraseColor(Color.TRANSPARENT);
        thumbnailsCanvas.drawBitmap(originalThumbnailsBitmap, 0, 0, null);
        int finMarginTop = dp2px(13);
        RectF orTRectF = new RectF(0, finMarginTop, thumbnailsBitmap.getWidth(), thumbnailsBitmap.getHeight());
        Rect r = new Rect(0, 0, flagSeatMap.mSeatsWidth, flagSeatMap.mSeatsHeight);
        RectF rectF = new RectF(r);
        matrix.mapRect(rectF);
        // Converts the screen window into thumbnail coordinates: the seat rectangle is mapped to
        // screen, then the offset of screen edge 0 and of viewWidth within it is taken as a
        // fraction of the mapped width, e.g. mapped left -200, width 1000, thumbnail 300 wide
        // gives a frame from 60 to 240 on a 600-wide view.
        float scaleXOr = (0 - rectF.left) / rectF.width() * orTRectF.width();
        float scaleYOr = (0 - rectF.top) / rectF.height() * orTRectF.height() + finMarginTop;
        float scaleThumWidth = (viewWidth - rectF.left) / rectF.width() * orTRectF.width();
        float scaleThumHeight = (viewHeight - rectF.top) / rectF.height() * orTRectF.height() + finMarginTop;
        // Clamps the frame to the thumbnail, with the right and bottom edges one pixel inside, and
        // the top below the trapezoid band.
        scaleXOr = Math.max(0f, scaleXOr);
        scaleYOr = Math.max(orTRectF.top, scaleYOr);
        scaleThumWidth = Math.min(orTRectF.right - 1, scaleThumWidth);
        scaleThumHeight = Math.min(orTRectF.bottom - 1, scaleThumHeight);
        RectF frameRect = new RectF(scaleXOr, scaleYOr, scaleThumWidth, scaleThumHeight);
        thumbnailsCanvas.drawRect(frameRect, rimPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Seats are drawn through the zoom matrix; row numbers are drawn after restore in screen
        // coordinates, so their column stays at the left edge while following vertical pan and
        // zoom.
        canvas.save();
        canvas.concat(matrix);
        drawSeats(canvas);
        canvas.restore();
        // 画行号
        drawRowNum(canvas);
    }

    private void showThumbnail() {
        // Every call restarts the timer, so the thumbnail hides three seconds after the last
        // interaction.
        showThumbnail = true;
        if (thumbnailsBitmap == null || thumbnailsBitmap.isRecycled()) {
            redrawThumbnail();
        }
        if (thumbnailsChangelistener != null && //
                thumbnailsBitmap != null && !thumbnailsBitmap.isRecycled()) {
            thumbnailsChangelistener.thumbnailsChange(thumbnailsBitmap, true);
            if (lastThumOriginalBitmap != null && !lastThumOriginalBitmap.isRecycled()) {
                lastThumOriginalBitmap.recycle();
            }
            if (lastThumBitmap != null && !lastThumBitmap.isRecycled()) {
                lastThumBitmap.recycle();
            }

        }
        // Clears every pending post on this handler, which here is only the previous hide task.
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
     * 画座位图
     *
     * @param canvas
     * @return true 表示绘制成功
     */
    public boolean drawSeats(Canvas canvas) {
        // Returns false until both a map and a view size exist, so nothing is drawn before layout.
        if (flagSeatMap == null // 数据为空
                || viewWidth == 0 || viewHeight == 0 //
        ) {
            return false;
        }
        canvas.drawColor(Color.TRANSPARENT);
        List<FlagSeatMo> seats = flagSeatMap.oneSeats;
        // Mid line and logo are drawn before the seats, so seats paint over them.
        drawMidLine(canvas, flagSeatMap.seatWidth);
        drawCinemaLogo(canvas);
        int size = seats.size();
        for (int i = 0; i < size; i++) {
            FlagSeatMo seatMo = seats.get(i);
            drawOneSeat(canvas, seatMo);
        }
        return true;
    }

    private void drawMidLine(Canvas canvas, int seatWidth) {
        // Horizontal center of the seat extent in pixels, e.g. maxLeftPx 300, minLeftPx 0, seat
        // width 20, ratio 1 and density 2 give dp2px(328) = 656, halved to 328.
        float cx = dp2px((flagSeatMap.maxLeftPx + flagSeatMap.minLeftPx + seatWidth) * flagSeatMap.seatSizeScaleRatio + SEAT_MARGIN) * 0.5f;

        float bottomYIs = dp2px(flagSeatMap.maxTopPx + seatWidth) * flagSeatMap.seatSizeScaleRatio;

        if (midLinePath == null) {
            midLinePath = new Path();
        }

        midLinePath.reset();
        midLinePath.moveTo(cx, 0);
        midLinePath.lineTo(cx, bottomYIs);
        midLinePath.close();
        canvas.drawPath(midLinePath, midLinePaint);
        // The best area is given in dp of seat space and is drawn under the matrix, so it zooms
        // with the seats.
        if (flagSeatMap.isDrawBestArea && flagSeatMap.bestArea != null) {
            RectF rectF = new RectF();
            rectF.left = dp2px(flagSeatMap.bestArea.left);
            rectF.top = dp2px(flagSeatMap.bestArea.top);
            rectF.right = dp2px(flagSeatMap.bestArea.right);
            rectF.bottom = dp2px(flagSeatMap.bestArea.bottom);
            canvas.drawRoundRect(rectF, dp2px(5), dp2px(5), bestAreaPaint);
        }
    }

    /**
     * Statuses -1 and 0 draw as sold with the rotating bitmap, 1 and 3 as salable with the area
     * bitmap if one exists, and 2 as selected; any other status draws nothing.
     */
    public void drawOneSeat(Canvas canvas, FlagSeatMo seatMo) {
        if (seatMo.isLover()) {
            switch (seatMo.getStatus()) {
                case -1:
                case 0:// 不可选状态显示为已售座位
                    drawSeatInBitmap(canvas, getLoverSoldBitmap(seatMo.pic), seatMo);
                    if (hasSkinLoverSold) {
                        drawSeatInBitmap(canvas, loverHollowBitmap, seatMo);
                    }
                    break;
                case 1:
                case 3:
                    Bitmap unitBitmap = salableLoverSeatDrawables.get(seatMo.areaId);
                    drawSeatInBitmap(canvas, unitBitmap != null ? unitBitmap : loverSaleBitmap, seatMo);
                    break;
                case 2:
                    drawSeatInBitmap(canvas, loverSelectedBimap, seatMo);
                    if (hasSkinLoverSelected) {
                        drawSeatInBitmap(canvas, loverHollowBitmap, seatMo);
                    }
                    break;
            }
        } else {
            switch (seatMo.getStatus()) {
                case -1:
                case 0:// 不可选状态显示为已售座位
                    drawSeatInBitmap(canvas, getSeatSoldBitmap(seatMo.pic), seatMo);
                    if (hasSkinSeatSold) {
                        drawSeatInBitmap(canvas, seatHollowBitmap, seatMo);
                    }
                    break;
                case 1:
                case 3:
                    Bitmap unitBitmap = salableSeatDrawables.get(seatMo.areaId);
                    drawSeatInBitmap(canvas, unitBitmap != null ? unitBitmap : seatSalableBitmap, seatMo);
                    break;
                case 2:
                    drawSeatInBitmap(canvas, seatSelectedBitmap, seatMo);
                    if (hasSkinSeatSelected) {
                        drawSeatInBitmap(canvas, seatHollowBitmap, seatMo);
                    }
                    break;
            }
        }
    }

    public Bitmap getSeatSoldBitmap(int pic) {
        // Uses the list only when it holds at least two bitmaps and the index is in range;
        // otherwise the single sold bitmap is returned.
        if (seatSoldBitmapList.size() > 1 && pic < seatSoldBitmapList.size()) {
            return seatSoldBitmapList.get(pic);
        }
        return seatSoldBitmap;
    }

    public Bitmap getLoverSoldBitmap(int pic) {
        if (loverSoldBitmapList.size() > 1 && pic < loverSoldBitmapList.size()) {
            return loverSoldBitmapList.get(pic);
        }
        return loverSoldBitmap;
    }

    /**
     * 设置普通座位图
     *
     * @param seatSoldBitmapList 已售座位图片集合，按顺序轮流使用，少于2张没效果
     */
    public void setSeatSoldBitmapList(List<Bitmap> seatSoldBitmapList) {
        // The list's contents are copied and its first valid bitmap becomes the single sold
        // bitmap; pic indices are assigned in setSeatsMap, so this must be called before it for
        // the rotation to apply.
        if (seatSoldBitmapList != null && seatSoldBitmapList.size() > 0) {
            hasSkinSeatSold = true;
            this.seatSoldBitmapList.clear();
            this.seatSoldBitmapList.addAll(seatSoldBitmapList);
            if (seatSoldBitmapList.get(0) != null && !seatSoldBitmapList.get(0).isRecycled()) {
                this.seatSoldBitmap = seatSoldBitmapList.get(0);
            }
        }
    }

    /**
     * A null or recycled bitmap is ignored and leaves the skin flag unchanged.
     */
    public void setSeatSelectedBitmap(Bitmap seatSelectedBitmap) {
        if (seatSelectedBitmap != null && !seatSelectedBitmap.isRecycled()) {
            this.seatSelectedBitmap = seatSelectedBitmap;
            this.hasSkinSeatSelected = true;
        }
    }

    /**
     * 设置情侣座图
     *
     * @param loverSoldBitmapList 已售座位图片集合，按顺序轮流使用，少于2张没效果
     */
    public void setLoverSoldBitmapList(List<Bitmap> loverSoldBitmapList) {
        // Same rules as setSeatSoldBitmapList, applied to lover seats.
        if (loverSoldBitmapList != null && loverSoldBitmapList.size() > 0) {
            hasSkinLoverSold = true;
            this.loverSoldBitmapList.clear();
            this.loverSoldBitmapList.addAll(loverSoldBitmapList);
            if (loverSoldBitmapList.get(0) != null && !loverSoldBitmapList.get(0).isRecycled()) {
                this.loverSoldBitmap = loverSoldBitmapList.get(0);
            }
        }
    }

    public void setLoverSelectedBimap(Bitmap loverSelectedBimap) {
        if (loverSelectedBimap != null && !loverSelectedBimap.isRecycled()) {
            this.loverSelectedBimap = loverSelectedBimap;
            hasSkinLoverSelected = true;
        }
    }

    /**
     * 画缩略座位图中的座位图
     *
     * @param seatMo
     */
    private void drawOneSeatThumbnail(FlagSeatMo seatMo) {
        // Seat dot rectangle in thumbnail pixels: seat position and dot size converted from dp,
        // multiplied by the cap ratio, then shifted down by the 13 dp trapezoid band.
        int finMarginTop = dp2px(13);
        RectF seatRect;
        if (seatMo.isLover()) {
            seatRect = new RectF(dp2px(seatMo.thumbLeft) * thumbnailSeatTableRatio, //
                    dp2px(seatMo.thumbTop) * thumbnailSeatTableRatio + finMarginTop, //
                    (dp2px(seatMo.thumbLeft) + dp2px(THUMBNAIL_WIDTH * 2.5f)) * thumbnailSeatTableRatio, //
                    (dp2px(seatMo.thumbTop) + dp2px(THUMBNAIL_WIDTH)) * thumbnailSeatTableRatio + finMarginTop);
        } else {
            seatRect = new RectF(dp2px(seatMo.thumbLeft) * thumbnailSeatTableRatio, //
                    dp2px(seatMo.thumbTop) * thumbnailSeatTableRatio + finMarginTop, //
                    (dp2px(seatMo.thumbLeft) + dp2px(THUMBNAIL_WIDTH)) * thumbnailSeatTableRatio, //
                    (dp2px(seatMo.thumbTop) + dp2px(THUMBNAIL_WIDTH)) * thumbnailSeatTableRatio + finMarginTop);
        }
        boolean isBestArea = false;
        // A dot counts as best area only when it lies completely inside bestThumRect.
        if (bestThumRect != null && flagSeatMap.isDrawBestArea) {
            if (seatRect.top >= bestThumRect.top && seatRect.left >= bestThumRect.left //
                    && seatRect.right <= bestThumRect.right && seatRect.bottom <= bestThumRect.bottom) {
                isBestArea = true;
            }
        }
        // For a status outside -1 to 3 the paint keeps the color from the previous dot.
        switch (seatMo.getStatus()) {
            case -1:
            case 0:// 不可选状态显示为已售座位
                thumbnailPaint.setColor(0xFFF44336);
                break;
            case 1:
            case 3:
                if (isBestArea) {
                    thumbnailPaint.setColor(0xFFED9B9E);
                } else {
                    thumbnailPaint.setColor(Color.WHITE);
                }
                break;
            case 2:
                thumbnailPaint.setColor(0xFF4CAF50);
                break;
        }
        // Draws into the base bitmap, so the change shows on screen only after the next
        // redrawThumbnail.
        originalThumbnailCanvas.drawRect(seatRect, thumbnailPaint);
    }

    private void drawSeatInBitmap(Canvas canvas, Bitmap bitmap, FlagSeatMo seatMo) {
        // Seats are drawn at their dp position converted to pixels, in unzoomed seat space; the
        // canvas matrix applies pan and zoom.
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, //
                    dp2px(seatMo.left), //
                    dp2px(seatMo.top), //
                    null);
        }
        // 如果是已选中的座位，准备座位文字画笔（当前不绘制文字）
        if (seatMo.getStatus() == 2) {
            if (seatStrPaint == null) {
                seatStrPaint = new Paint();
                seatStrPaint.setAntiAlias(true);// 防止边缘的锯齿
                seatStrPaint.setColor(Color.WHITE);
                seatStrPaint.setFilterBitmap(true);// 对位图进行滤波处理
                seatStrPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                seatStrPaint.setStrokeWidth(1);
                seatStrPaint.setTextAlign(Paint.Align.CENTER);
            }
            if (seatSoldBitmap != null && !seatSoldBitmap.isRecycled()) {
                seatStrPaint.setTextSize(seatSoldBitmap.getWidth() / 4);
            } else {
                seatStrPaint.setTextSize(dp2px(SEAT_DEFAULT_SIZE) / 4);
            }
            Paint.FontMetrics fontMetrics = seatStrPaint.getFontMetrics();
            Math.ceil(fontMetrics.bottom - fontMetrics.top);
        }
    }

    private RemoveSelectSeatListener removeSelectSeatListener;

    /**
     * Returns the deselection callback built in the constructor.
     */
    public RemoveSelectSeatListener getRemoveSelectSeatListener() {
        return removeSelectSeatListener;
    }

    /**
     * 去掉区域名称中的通用字样
     *
     * @param strFilter
     * @return
     */
    private String strFilter(String strFilter) {
        // Removes every literal occurrence of four localized strings from the area name.
        String provisionReg = getContext().getString(R.string.common_area);
        String halfTHRG = getContext().getString(R.string.upper_half);
        String upper = getContext().getString(R.string.upstairs);
        String downStairsReg = getContext().getString(R.string.downstairs);
        return strFilter.replace(provisionReg, "") //
                .replace(halfTHRG, "")
                .replace(upper, "")
                .replace(downStairsReg, "");
    }

    /**
     * 画行号
     *
     * @param canvas
     */
    private void drawRowNum(Canvas canvas) {
        // The row text size is the seat width times the size ratio, used directly as pixels
        // without dp conversion.
        if (flagSeatMap == null || flagSeatMap.oneSeats == null || flagSeatMap.oneSeats.size() == 0) {
            return;
        }
        float[] value = new float[9];
        matrix.getValues(value);
        rowBackgroundPaint.setTextSize(flagSeatMap.seatWidth * flagSeatMap.seatSizeScaleRatio);
        // The pill width is the measured width of "0 0" in that text size, so it fits two-digit
        // row names.
        float targetSize = rowBackgroundPaint.measureText("0 0");
        rowTextPaint.setTextSize(flagSeatMap.seatWidth * flagSeatMap.seatSizeScaleRatio);
        float seatWidth = dp2px(flagSeatMap.seatWidth) * flagSeatMap.seatSizeScaleRatio;
        float left = dp2px(LINE_NUM_MARGIN_LEFT);

        Paint textPaint = rowTextPaint;
        Paint.FontMetrics fm = textPaint.getFontMetrics();

        // Baseline shift that centers text vertically on a y position, e.g. ascent -20 and descent
        // 5 give 7.5.
        float moveUp = -(fm.ascent + fm.descent) / 2;

        RectF rectF = new RectF();
        // The pill follows the matrix vertically: it starts at the y translation and is as tall as
        // the seat area times the y scale.
        rectF.set(left, value[Matrix.MTRANS_Y], left + targetSize, value[Matrix.MTRANS_Y] + flagSeatMap.mSeatsHeight * value[Matrix.MSCALE_Y]);
        canvas.drawRoundRect(rectF, targetSize / 2.0f, targetSize / 2.0f, rowBackgroundPaint);
        int rows = flagSeatMap.rowNumList.size();

        for (int i = 0; i < rows; i++) {
            FlagSeatMo seatMo = flagSeatMap.rowNumList.get(i);
            // 跳过空行
            if (seatMo != null) {
                // Each row's first-seat rectangle is mapped to screen only to find its center y; x
                // stays fixed in the pill.
                float x = dp2px(seatMo.left);
                float y = dp2px(seatMo.top);
                rectF.set(x, y, x + seatWidth, y + seatWidth);
                matrix.mapRect(rectF);
                float strCenterX = left + targetSize / 2;
                float strCenterY = rectF.centerY();
                canvas.drawText(seatMo.rowName, strCenterX, strCenterY + moveUp,//
                        textPaint);
            }
        }
    }

    private void drawCinemaLogo(Canvas canvas) {
        // The logo needs a bitmap and a non-empty flagSeatMos list, which is checked separately
        // from oneSeats.
        if (cinemaLogoBitmap == null) {
            return;
        }
        if (flagSeatMap == null || flagSeatMap.flagSeatMos == null || flagSeatMap.flagSeatMos.size() == 0) {
            return;
        }

        // x is half of the seat-extent width minus two seat widths, in pixels; y is two seat
        // widths below the last row, or 0 when the last row entry is null.
        int tang = (int) (dp2px((flagSeatMap.maxLeftPx + flagSeatMap.minLeftPx + flagSeatMap.seatWidth) * flagSeatMap.seatSizeScaleRatio - flagSeatMap.seatWidth * 2) * 0.5f);
        FlagSeatMo bottomYIs = flagSeatMap.rowNumList.get(flagSeatMap.rowNumList.size() - 1);
        int lastY = bottomYIs != null ? dp2px(bottomYIs.top + flagSeatMap.seatWidth * 2) : 0;
        canvas.drawBitmap(cinemaLogoBitmap, //
                tang, lastY, null);
    }

    /**
     * 纯进行bitmap的移动
     *
     * @param cX 需要移动的距离
     * @param cY 需要移动的距离
     */
    private void translateBitmap(float cX, float cY) {
        // Post-translation moves the map by screen pixels, whatever the current zoom.
        matrix.postTranslate(cX, cY);
    }

    /**
     * 纯进行bitmap的缩放
     *
     * @param cX
     * @param cY
     */
    private void scaleBitmap(float ratio, float cX, float cY) {
        // Scale is read from MSCALE_X only, so x and y scale are kept equal.
        float[] value = new float[9];
        matrix.getValues(value);
        // Further shrinking is refused at or below the lower hard limit, and further growth at or
        // above the upper one.
        if (value[Matrix.MSCALE_X] <= minOverflowRatio && (ratio < 1)) {
            return;
        }
        if (value[Matrix.MSCALE_X] >= maxOverflowRatio && (ratio > 1)) {
            return;
        }
        // Translate, scale, translate back keeps the pivot point fixed on screen.
        matrix.postTranslate(-cX, -cY);
        matrix.postScale(ratio, ratio);
        matrix.postTranslate(cX, cY);
        matrix.getValues(value);
        // An overshoot is pulled back to the limit with a second factor, e.g. scale 0.45 times 0.8
        // is 0.36, then times 0.4/0.36 gives 0.4.
        if (value[Matrix.MSCALE_X] <= (minOverflowRatio) && (ratio < 1)) {
            float resetRatio = (minOverflowRatio) / value[Matrix.MSCALE_X];
            matrix.postTranslate(-cX, -cY);
            matrix.postScale(resetRatio, resetRatio);
            matrix.postTranslate(cX, cY);
        } else if (value[Matrix.MSCALE_X] >= (maxOverflowRatio) && (ratio > 1)) {
            float resetRatio = maxOverflowRatio / value[Matrix.MSCALE_X];
            matrix.postTranslate(-cX, -cY);
            matrix.postScale(resetRatio, resetRatio);
            matrix.postTranslate(cX, cY);
        }
    }

    /**
     * Animates from the current scale to targetScale over 300 ms around targetX and targetY.
     */
    private void scaleBitmapWithAnim() {
        float[] value = new float[9];
        matrix.getValues(value);
        scaleValuesHolder.setValue(value[Matrix.MSCALE_X]);
        scaleAnimator.setValuesAndDuration(scaleValuesHolder,//
                value[Matrix.MSCALE_X], targetScale, 300);
        scaleAnimator.start();
    }

    /**
     * 参数均为最后的从start到end
     *
     * @param fromX
     * @param toX
     * @param fromY
     * @param toY
     */
    public void translateBitmapWithAnim(float fromX, float toX, float fromY, float toY) {
        // Holders restart at 0 so callers can pass offsets from 0; the x run lasts 200 ms and
        // tranYAnimator is chained after it with setNext.
        transXValuesHolder.setValue(0f);
        transYValuesHolder.setValue(0f);
        tranXAnimator.setValuesAndDuration(transXValuesHolder, //
                fromX, toX, 200);
        tranYAnimator.setValuesAndDuration(transYValuesHolder, //
                fromY, toY, 200);
        tranXAnimator.setNext(tranYAnimator);
        tranXAnimator.start();
    }

    /**
     * 矫正move后的bitmap层的位置
     *
     * @param cX
     * @param cY
     */
    private void translateBitmapEnd(float cX, float cY) {
        // The last drag step is applied first; the edge correction is skipped while an animation
        // is running.
        translateBitmap(cX, cY);
        if (inAnim) {
            return;
        }
        float[] value = new float[9];
        matrix.getValues(value);
        float[] newCenterPoint = {flagSeatMap.mSeatsWidth / 2, flagSeatMap.mSeatsHeight / 2};
        matrix.mapPoints(newCenterPoint);
        // The seat area in screen pixels decides the correction.
        RectF rectF = new RectF(0, 0, flagSeatMap.mSeatsWidth, flagSeatMap.mSeatsHeight);
        matrix.mapRect(rectF);
        float xWillTranslate = 0f;
        float yWillTranslate = 0f;
        // A map narrower than the view is kept within 4 % and 96 % of the width; e.g. on a
        // 1000-wide view a right edge at 980 moves by -20.
        if (rectF.width() < viewWidth) {
            if (rectF.right > viewWidth * 0.96f) {
                xWillTranslate = viewWidth * 0.96f - rectF.right;
            } else if (rectF.left < viewWidth * 0.04f) {
                xWillTranslate = viewWidth * 0.04f - rectF.left;
            }
        } else {
            if (rectF.right <= viewWidth * 0.96f && rectF.left < 0) {
                xWillTranslate = viewWidth * 0.96f - rectF.right;
            } else if (rectF.left >= viewWidth * 0.04f && rectF.right > 0) {
                xWillTranslate = viewWidth * 0.04f - rectF.left;
            }
        }
        // The vertical check follows the same 4 % and 96 % rules.
        if (rectF.height() < viewHeight) {
            if (rectF.bottom > viewHeight * 0.96f) {
                yWillTranslate = viewHeight * 0.96f - rectF.bottom;
            } else if (rectF.top < viewHeight * 0.04f) {
                yWillTranslate = viewHeight * 0.04f - rectF.top;
            }
        } else {
            if (rectF.bottom <= viewHeight * 0.96f) {
                yWillTranslate = viewHeight * 0.96f - rectF.bottom;
            } else if (rectF.top >= viewHeight * 0.04f) {
                yWillTranslate = viewHeight * 0.04f - rectF.top;
            }
        }
        if (xWillTranslate != 0 || yWillTranslate != 0) {
            translateBitmapWithAnim(0, xWillTranslate, 0, yWillTranslate);
        }
    }

    /**
     * 矫正scale后的bitmap层的缩放比例
     */
    private void scaleBitmapEnd() {
        // Snaps the zoom back into the min and max range over 200 ms; the pivot is whatever
        // targetX and targetY hold when it is called.
        float scaleWilltreanslate = 0;// 需要回到的最小或最大缩放比例
        float[] value = new float[9];
        matrix.getValues(value);
        if (value[Matrix.MSCALE_X] < minScaleRatio) {
            scaleWilltreanslate = minScaleRatio;
        } else if (value[Matrix.MSCALE_X] > maxScaleRatio) {
            scaleWilltreanslate = maxScaleRatio;
        }
        if (scaleWilltreanslate != 0) {
            targetScale = scaleWilltreanslate;
            float[] value2 = new float[9];
            matrix.getValues(value2);
            scaleValuesHolder.setValue(value2[Matrix.MSCALE_X]);
            scaleAnimator.setValuesAndDuration(scaleValuesHolder, //
                    value2[Matrix.MSCALE_X], targetScale, 200);
            scaleAnimator.start();
        }
    }

    /**
     * Position of ACTION_DOWN; a release within the touch slop of it counts as a tap.
     */
    private float downX, downY;

    /**
     * 计算两点距离的平方
     *
     * @param preX
     * @param preY
     * @param afterX
     * @param afterY
     * @return
     */
    private float squareSpacing(float preX, float preY, float afterX, float afterY) {
        // Returns the squared distance, so it can be compared with the squared slop without a
        // square root.
        float x = preX - afterX;
        float y = preY - afterY;
        return x * x + y * y;
    }

    /**
     * Last applied drag position; -1 disables panning until the next ACTION_DOWN.
     */
    private float lastX, lastY;

    /**
     * 设置触摸拦截器，用于拦截座位点击
     *
     * @param touchInterceptor
     */
    public void setTouchInterceptor(TouchInterceptor touchInterceptor) {
        // Pass null to stop intercepting taps.
        this.touchInterceptor = touchInterceptor;
    }

    /**
     * 设置是否符合加座条件的判断
     *
     * @param addSeatInterceptor
     */
    public void setAddSeatInterceptor(AddSeatInterceptor addSeatInterceptor) {
        // Replaces the default that allows every seat; it must not be null, since onTouchSeat
        // calls it.
        this.addSeatInterceptor = addSeatInterceptor;
    }

    /**
     * Masking the action with 0xFF drops the pointer index, so secondary pointers arrive as
     * ACTION_POINTER_DOWN or ACTION_POINTER_UP.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (flagSeatMap == null || flagSeatMap.oneSeats == null) {
            return false;
        }
        if (inAnim) {
            return super.onTouchEvent(event);
        }
        // Squared touch slop, compared with the squared distances from squareSpacing.
        int minX = config.getScaledTouchSlop() * config.getScaledTouchSlop();
        float x = event.getX();
        float y = event.getY();
        int code = 0xFF & event.getAction();
        switch (code) {
            case MotionEvent.ACTION_DOWN: {
                isMoved = false;
                downX = x;
                lastX = x;
                downY = y;
                lastY = y;
            }
            break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // A release close to the down point with no drag is a tap; anything else ends a
                // drag or pinch.
                float currentLX = squareSpacing(downX, downY, x, y);
                if (currentLX < minX) {
                    if (!isMoved) {
                        // A release with more than one pointer down is not treated as a tap.
                        if (event.getPointerCount() > 1) {
                            return true;
                        }
                        onTouchSeat(event);
                        isMoved = false;
                    }
                } else {
                    // Skipped after a second finger has lifted, because lastX and lastY were set
                    // to -1 then.
                    if (lastX != -1 && lastY != -1) {
                        translateBitmapEnd(event.getX() - lastX, event.getY() - lastY);
                    }
                    targetX = centerX;
                    targetY = 0.0f;// Y是不中位的，所以需要放到顶部
                    // centerX stays -1 unless a second finger touched, so scale snapping runs only
                    // after a pinch.
                    if (centerX != -1 && centerY != -1) {
                        float[] floatPoint = {flagSeatMap.mSeatsWidth / 2, flagSeatMap.mSeatsHeight / 2};
                        matrix.mapPoints(floatPoint);
                        scaleBitmapEnd();
                    }
                }
                lastX = x;
                lastY = y;
                // Clearing the pinch midpoint here keeps the next plain drag from snapping the
                // zoom.
                centerX = -1;
                centerY = -1;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // Single-finger panning then stays off until the next ACTION_DOWN, since the move
                // branch stops while lastX is negative.
                lastX = -1;
                lastY = -1;
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // The starting finger distance and midpoint are taken when the second finger
                // lands.
                oldDist = spacing(event);
                calMiddlePointer(event);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    calMiddlePointer(event);
                    newDist = spacing(event);
                    // Ignores distance changes of 5 pixels or less, and damps the rest: fingers
                    // moving from 100 to 120 pixels give ratio 1.2 and a scale step of 1.06,
                    // pivoted at the pinch x and the top edge.
                    if (Math.abs(newDist - oldDist) > 5) {
                        float ratio = newDist / oldDist;
                        scaleBitmap(1 + (ratio - 1) * 0.3f, centerX, 0);
                        oldDist = newDist;
                        postInvalidate();
                    }
                } else {
                    if (lastX < 0 || lastY < 0) {
                        break;
                    }
                    // The map moves only once the finger is a slop away from the last applied
                    // position, so small moves add up and then jump.
                    float currentLX = squareSpacing(x, y, lastX, lastY);
                    if (currentLX < minX) {
                        break;
                    }
                    isMoved = true;
                    translateBitmap(x - lastX, y - lastY);
                    postInvalidate();
                    lastX = x;
                    lastY = y;
                }
                break;
        }
        // Every handled event, ACTION_DOWN included, refreshes the thumbnail frame and restarts
        // its hide timer.
        redrawThumbnail();
        showThumbnail();
        return true;
    }

    /**
     * 处理点击座位：选择或者取消选择座位
     *
     * @param event
     */
    public void onTouchSeat(MotionEvent event) {
        // Screen coordinates of the tap; each seat rectangle is mapped to screen through the
        // matrix for the test.
        float pointX = event.getX();
        float pointY = event.getY();
        FlagSeatMo GlodSeatMo = null;
        float[] value = new float[9];
        matrix.getValues(value);
        float seatSize = dp2px(flagSeatMap.seatWidth);
        RectF rectF = new RectF();
        int size = flagSeatMap.oneSeats.size();
        for (int i = 0; i < size; i++) {
            FlagSeatMo seatMo = flagSeatMap.oneSeats.get(i);
            // Holds the seat under the tap when one is hit; if none is hit, it ends as the last
            // seat in the list.
            GlodSeatMo = seatMo;
            float x = dp2px(seatMo.left);
            float y = dp2px(seatMo.top);
            if (seatMo.isLover()) {
                // Lover seats are two seat widths wide for hit testing.
                rectF.set(x, y, x + seatSize * 2, y + seatSize);
            } else {
                rectF.set(x, y, x + seatSize, y + seatSize);
            }
            if (DEBUG) {
                float[] target = new float[9];
                matrix.getValues(target);
            }
            matrix.mapRect(rectF);
            if (rectF.contains(pointX, pointY)) {
                // An intercepted tap returns before the status change, the thumbnail refresh and
                // the zoom.
                if (touchInterceptor != null) {
                    // 如果通过touchInterceptor判断无效点击，则无效
                    if (touchInterceptor.onInterceptTouchEvent()) {
                        return;
                    }
                }
                boolean selectable = false;
                switch (seatMo.getStatus()) {
                    // Statuses -1 and 0 only show a toast.
                    case -1:
                    case 0:
                        /*无法选中，告诉用户座位已经被选中*/
                        Toast.makeText(getContext(), getContext().getString(R.string.seat_has_been_chosen_tips), Toast.LENGTH_SHORT)//
                                .show();
                        break;
                    case 1:
                        selectable = true;
                        break;
                    case 2:
                        /**
                         * 当选定已选座位时，更改为可选定状态
                         */
                        seatMo.setStatus(1);
                        if (selectedSeats.contains(seatMo)) {
                            selectedSeats.remove(seatMo);
                            // 清理选中集合
                            notifySeatListener();
                        }
                        break;
                    case 3:
                        // 超过限制时间后按可选座位处理，否则通知限购
                        if (flagSeatMap.cancelRestriction != -1 && (System.currentTimeMillis() + flagSeatMap.timeOffset) >= flagSeatMap.cancelRestriction) {
                            selectable = true;
                        } else {
                            notifyGlodSeatListener(String.valueOf(seatMo.seatMo.levelNumber));
                        }
                        break;
                    default:
                        break;
                }
                if (selectable) {
                    // Counts seat units, not objects: with a limit of 4 and 3 units chosen, a
                    // lover seat worth 2 would make 5, so a toast shows and nothing else happens.
                    if (getRealSelectSeatNum() + seatMo.getSeatMoNum() > flagSeatMap.maxSelectNum) {
                        Toast.makeText(getContext(), getContext().getString(R.string.most_optional) + flagSeatMap.maxSelectNum //
                                + getContext().getString(R.string.one_position), Toast.LENGTH_SHORT)//
                                .show();
                        return;
                    }
                    // The interceptor sees the unit count from before this seat is added.
                    if (!selectedSeats.contains(seatMo) && addSeatInterceptor.canAddSeat(seatMo, getRealSelectSeatNum())) {
                        seatMo.setStatus(2);
                        selectedSeats.add(seatMo);
                        notifySeatListener();
                    }
                }
                break;
            }
        }
        float[] value2 = new float[9];
        matrix.getValues(value2);
        if (GlodSeatMo != null) {
            // Repaints the dot of the seat found by the loop, or of the last seat if none was hit.
            drawOneSeatThumbnail(GlodSeatMo);
        }
        showThumbnail();
        // If the zoom differs from the default by more than 0.2, it animates back to the default
        // around the tap point.
        if (Math.abs(value2[Matrix.MSCALE_X] - densityScale) > 0.2f) {
            scaleToTargetWithAnimation(event.getX(), event.getY());
        } else {
            postInvalidate();
        }
    }

    private void notifySeatListener() {
        // Prices come from SeatMapLayout over the selected list; listeners get the live list.
        int selectSeatNum = getRealSelectSeatNum();
        int areaPrice = SeatMapLayout.sumAreaPrice(selectedSeats, flagSeatMap);// 区域总价
        int price = SeatMapLayout.calculateTotalPrice(selectedSeats, flagSeatMap);// 总价
        for (SeatTableListener listener : listeners) {
            listener.onSeatStatusChange(selectedSeats, selectSeatNum, areaPrice, price);
        }
    }

    private void notifyGlodSeatListener(String ms) {
        for (SeatTableListener listener : listeners) {
            listener.onGlodSeatBuyLimit(ms);
        }
    }

    /**
     * Sum of getSeatMoNum over the selection, so one lover seat can count as more than one.
     */
    public int getRealSelectSeatNum() {
        int result = 0;
        for (FlagSeatMo seat : selectedSeats) {
            result += seat.getSeatMoNum();
        }
        return result;
    }

    private void calMiddlePointer(MotionEvent event) {
        // Averages the first two pointers; the event must carry at least two.
        centerX = (event.getX(0) + event.getX(1)) / 2;
        centerY = (event.getY(0) + event.getY(1)) / 2;
    }

    /**
     * 多指缩放时，计算两指之间的距离
     *
     * @param event
     * @return
     */
    private float spacing(MotionEvent event) {
        // Euclidean distance between the first two pointers.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return Double.valueOf(Math.sqrt(x * x + y * y)).floatValue();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Size is stored before placement, because setMinScaleRatioAndCenter and the drawing code
        // read it.
        this.viewWidth = w;
        this.viewHeight = h;
        // The first layout, a size change from or to zero, or an unchanged size places the map at
        // the minimum scale.
        if (w == 0 || h == 0 //
                || oldw == 0 || oldh == 0 //
                || (w == oldw && h == oldh)//
        ) {
            setMinScaleRatioAndCenter();
        } else {
            // For a real resize, such as the visible height shrinking, it adjusts only when a
            // touch position is known.
            if (lastX > 0 && lastY > 0) {
                float[] matrixValues = new float[9];
                matrix.getValues(matrixValues);
                if (selectedSeats.size() != 1) {
                    RectF orTRectF = new RectF(0, 0, flagSeatMap.mSeatsWidth, flagSeatMap.mSeatsHeight);
                    matrix.mapRect(orTRectF);
                    // With zero or several seats selected, the map slides down to close the gap
                    // under it when its hidden top is larger than that gap.
                    if (h - orTRectF.bottom > 0 && //
                            orTRectF.top < 0 && //
                            Math.abs(orTRectF.top) > (h - orTRectF.bottom)) {
                        translateBitmapWithAnim(0, 0, 0, h - orTRectF.bottom);
                    }
                } else {
                    scaleAnimator.cancel();
                    if (Math.abs(matrixValues[Matrix.MSCALE_X] - densityScale) > 0.2f) {
                        // Keeps the last touched seat visible: lastY plus one scaled seat width,
                        // e.g. 900 + 40 = 940 on a new height of 800 needs a shift of -140.
                        float th = lastY + flagSeatMap.seatWidth * matrixValues[Matrix.MSCALE_X];
                        if (th > h) {
                            translateBitmap(0, h - th);
                        }
                        scaleToTargetWithAnimation(lastX, th);
                    } else {
                        float th = lastY + flagSeatMap.seatWidth * matrixValues[Matrix.MSCALE_X];
                        if (th > h) {
                            translateBitmapWithAnim(0, 0, 0, h - th);
                        }
                    }
                }

            }
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 设置电影院LOGO
     *
     * @param cinemaLogoBitmap logo图片
     */
    public void setCinemaLogoBitmap(Bitmap cinemaLogoBitmap) {
        this.cinemaLogoBitmap = cinemaLogoBitmap;
    }

    /**
     * Only the four thumbnail bitmaps are recycled; the seat bitmaps are left as they are.
     */
    public void onDestory() {
        recycleBitmap(thumbnailsBitmap);
        recycleBitmap(originalThumbnailsBitmap);
        recycleBitmap(lastThumOriginalBitmap);
        recycleBitmap(lastThumBitmap);
        System.gc();
    }

    private void recycleBitmap(Bitmap bitmap) {
        // Null or already recycled bitmaps are skipped.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Applies on top of the current matrix; from identity it centers the map at the minimum scale
     * with the top at 0, e.g. width 2000, scale 0.6 and view width 1080 put the left edge at -60.
     */
    private boolean setMinScaleRatioAndCenter() {
        if (flagSeatMap == null || flagSeatMap.mSeatsWidth == 0 || flagSeatMap.mSeatsHeight == 0 || //
                viewWidth == 0 || viewHeight == 0) {
            return false;
        }
        matrix.postTranslate(-flagSeatMap.mSeatsWidth / 2, 0);
        matrix.postScale(minScaleRatio, minScaleRatio);
        matrix.postTranslate(viewWidth / 2, 0);
        return true;
    }

    /**
     * 以视图中心为缩放中心，动画缩放到默认比例
     */
    public void scaleToDefaultWithAnimation() {
        // Pivot is the view center.
        targetScale = densityScale;
        targetX = viewWidth / 2;
        targetY = viewHeight / 2;
        scaleBitmapWithAnim();
    }

    /**
     * 以指定点为缩放中心，动画缩放到默认比例
     */
    public void scaleToTargetWithAnimation(float x, float y) {
        // Pivot is the given screen point, such as a tapped seat.
        targetScale = densityScale;
        targetX = x;
        targetY = y;
        scaleBitmapWithAnim();
    }

    public int dp2px(float dpValue) {
        int returnValue;
        // Without resources it assumes a density of 2; otherwise it rounds dp times density, e.g.
        // 7 dp at density 3 gives 21.5, stored as 21.
        double add = dpValue * 2 + 0.5;
        returnValue = (int) add;
        if (getContext() == null) {
            return returnValue;
        }
        Resources res = getContext().getResources();
        if (res == null) {
            return returnValue;
        }
        DisplayMetrics dm = res.getDisplayMetrics();
        if (dm == null) {
            return returnValue;
        }
        returnValue = (int) (dpValue * dm.density + 0.5f);
        return returnValue;
    }

    /**
     * 注册座位监听接口
     *
     * @param listener 座位选中监听接口
     */
    public void addListener(SeatTableListener listener) {
        // Adds without checking for duplicates.
        listeners.add(listener);
    }

    /**
     * 设置缩略图监听接口
     *
     * @param thumbnailsListener 缩略图发生变化监听
     */
    public void setOnThumbnailsListener(OnThumbnailsListener thumbnailsListener) {
        // A single listener; a new one replaces the old.
        this.thumbnailsChangelistener = thumbnailsListener;
    }

    /**
     * 画一个座位
     *
     * @param canvas
     * @param seat
     * @param seatBitmap 座位位图
     */
    public boolean drawOneSeat(Canvas canvas, FlagSeatMo seat, Bitmap seatBitmap) {
        // Gold seats are drawn only when selected; lover sold seats use the single lover bitmap
        // without rotation, and it returns true in every case.
        if (seatBitmap == null) {
            seatBitmap = seatSoldBitmap;
        }
        switch (seat.getStatus()) {
            case -1:
            case 0:
                // 不可选状态显示为已售座位
                if (seat.isGold()) {
                    break;
                }
                if (seat.isLover()) {
                    drawSeatInBitmap(canvas, loverSoldBitmap, seat);
                } else {
                    drawSeatInBitmap(canvas, seatBitmap, seat);
                }

                break;
            case 1:
            case 3:
                if (seat.isGold()) {
                    break;
                }
                if (seat.isLover()) {
                    Bitmap unitBitmap = salableLoverSeatDrawables.get(seat.areaId);
                    drawSeatInBitmap(canvas, unitBitmap != null ? unitBitmap : loverSaleBitmap, seat);
                } else {
                    Bitmap unitBitmap = salableSeatDrawables.get(seat.areaId);
                    drawSeatInBitmap(canvas, unitBitmap != null ? unitBitmap : seatSalableBitmap, seat);
                }
                break;
            case 2:
                if (seat.isLover()) {
                    drawSeatInBitmap(canvas, loverSelectedBimap, seat);
                } else {
                    drawSeatInBitmap(canvas, seatSelectedBitmap, seat);
                }
                break;
        }
        return true;
    }

    /**
     * 更改座位状态
     *
     * @param seatMo 指定座位
     * @param lock   true 更改为锁定(状态0)，false 解除锁定(状态1)
     */
    public void lockSeat(FlagSeatMo seatMo, boolean lock) {
        // Locking leaves seats with status 0 or lower alone, unlocking leaves status 1 alone;
        // neither touches selectedSeats or the thumbnail.
        if (flagSeatMap == null) {
            return;
        }
        if (flagSeatMap.oneSeats == null) {
            return;
        }
        if (lock) {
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
     * 自动加座，选中指定座位并刷新
     *
     * @param seatMo 加座
     */
    public void addSeat(FlagSeatMo seatMo) {
        // 找到指定座位
        for (FlagSeatMo flagSeatMo : flagSeatMap.oneSeats) {
            // Looks up the map's own seat by seatId, so status changes land on the object that is
            // drawn; if none matches, the passed seat is used.
            if (seatMo.seatMo.seatId.equals(flagSeatMo.seatMo.seatId)) {
                seatMo = flagSeatMo;
                break;
            }
        }
        // Only status 1 seats are added; maxSelectNum and addSeatInterceptor are not consulted
        // here.
        if (seatMo.getStatus() != 1) {
            return;
        }
        seatMo.setStatus(2);
        if (!selectedSeats.contains(seatMo)) {
            selectedSeats.add(seatMo);
            notifySeatListener();
        }
        drawOneSeatThumbnail(seatMo);
        showThumbnail();
        float[] value = new float[9];
        matrix.getValues(value);
        if (Math.abs(value[Matrix.MSCALE_X] - densityScale) > 0.2f) {
            scaleToDefaultWithAnimation();
        } else {
            postInvalidate();
        }
    }

    /**
     * 清空缩略图位图并重绘
     */
    public void clearBitmap() {
        // Both bitmaps are erased, so the seat dots disappear until initSeatThumbnailBitmap paints
        // them again.
        if (thumbnailsBitmap != null && !thumbnailsBitmap.isRecycled()) {
            thumbnailsBitmap.eraseColor(Color.TRANSPARENT);
        }
        if (originalThumbnailsBitmap != null && !originalThumbnailsBitmap.isRecycled()) {
            originalThumbnailsBitmap.eraseColor(Color.TRANSPARENT);
        }
        postInvalidate();
    }

    /**
     * 取消所有座位选择
     */
    public void unAllSeatSelect() {
        // Seats with status above 0 go back to 1; listeners then receive an empty list and zero
        // counts.
        int size = selectedSeats.size();
        for (int i = 0; i < size; i++) {
            if (selectedSeats.get(i).getStatus() > 0) {
                selectedSeats.get(i).setStatus(1);
            }
        }
        selectedSeats.clear();
        postInvalidate();
        notifySeatListener();
    }

    /**
     * 获得普通座位的宽度
     *
     * @return
     */
    public int getSeatWidth() {
        // Reflects the current sold bitmap, which setSeatSoldBitmapList can replace.
        return seatSoldBitmap.getWidth();
    }

    /**
     * 获得普通座位的高度
     *
     * @return
     */
    public int getSeatHeight() {
        return seatSoldBitmap.getHeight();
    }

    /**
     * 获得情侣座的宽度
     *
     * @return
     */
    public int getLoverSeatWidth() {
        // Lover dimensions come from the salable lover bitmap.
        return loverSaleBitmap.getWidth();
    }

    /**
     * 获得情侣座的高度
     *
     * @return
     */
    public int getLoverSeatHeight() {
        return loverSaleBitmap.getHeight();
    }

    /**
     * Reports hardware acceleration as true whatever the view's actual state.
     */
    @Override
    public boolean isHardwareAccelerated() {
        return true;
    }

    /**
     * Its one implementation is built in the constructor and returned by
     * getRemoveSelectSeatListener.
     */
    public interface RemoveSelectSeatListener {
        void removeSelectSeat(FlagSeatMo seatMo);
    }

    /**
     * 座位变化监听
     */
    public interface SeatTableListener {

        /**
         * 选中座位或者取消选中
         *
         * @param selectedSeats 选中的座位集合
         * @param selectSeatNum 实际选中座位数量
         * @param areaPrice     选中座位的区域总价
         * @param price         选中座位总价
         */
        void onSeatStatusChange(List<FlagSeatMo> selectedSeats, int selectSeatNum, int areaPrice, int price);

        /**
         * 点击限购座位时回调
         *
         * @param levelNum 座位等级
         */
        void onGlodSeatBuyLimit(String levelNum);
    }

    /**
     * 缩略图状态变化监听
     */
    public interface OnThumbnailsListener {
        /**
         * 缩略图状态变化
         *
         * @param thumbnail   缩略图位图
         * @param isRePaint   true 显示缩略图，false 隐藏缩略图
         */
        void thumbnailsChange(Bitmap thumbnail, boolean isRePaint);
    }
}
