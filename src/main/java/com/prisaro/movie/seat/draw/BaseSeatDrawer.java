/*
 * Holds the shared state and helpers for drawing a seat map: seat bitmaps, paints, the pan/zoom
 * matrix, and two same-size thumbnail bitmaps, where baseBitmap keeps the static map and
 * thumbnailBitmap gets a copy plus the focus rectangle. Subclasses supply the thumbnail, focus,
 * seat and row-number drawing. Setup needs a fixed order: loadBitmaps creates the matrix and seat
 * images, initPaints creates the paints the thumbnail uses, and only then initSeatMap, which
 * resets the matrix and builds the thumbnail and focus rectangle at once. Model lengths are in dp
 * and go through dpToPx before drawing.
 */
package com.prisaro.movie.seat.draw;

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
import android.os.Handler;
import android.util.DisplayMetrics;

import com.prisaro.movie.seat.R;
import com.prisaro.movie.seat.SeatTable;
import com.prisaro.movie.seat.YunSeatTable;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;

public abstract class BaseSeatDrawer {
    public static final float ROW_LABEL_MARGIN = 8;
    public static final float LABEL_PADDING = 8;
    public static final float STROKE_WIDTH = 2;
    public static final float THUMBNAIL_INSET = 4;
    public static final float CORNER_RADIUS = 5;
    /**
     * Milliseconds the thumbnail stays shown after flashThumbnail before the hide callback fires.
     */
    public static final int FLASH_DELAY_MS = 700;
    public static final float SEAT_INSET = 4;
    public Context context;
    public boolean flashing;
    public YunSeatTable seatTable;
    public Paint dashedLinePaint;
    public Paint bestAreaBorderPaint;
    public Paint aislePaint;
    public Path linePath;
    public Paint rowNumPaint;
    public Paint rowNumBackgroundPaint;
    public Paint seatFillPaint;
    public Paint bestAreaFillPaint;
    public Paint focusRectPaint;
    /**
     * Set by buildThumbnail so one seat width becomes 6 dp in the thumbnail; every model
     * coordinate drawn there is multiplied by it.
     */
    public float unitScale;
    /**
     * Extra shrink used when the thumbnail would exceed half the screen width; it stays 1 until a
     * build assigns it.
     */
    public float fitRatio = 1f;
    public Canvas thumbnailCanvas;
    public Canvas baseCanvas;
    public Bitmap baseBitmap;
    public Bitmap thumbnailBitmap;
    public SeatTable.OnThumbnailsListener thumbnailsListener;
    /**
     * Bound to the looper of the thread that constructs the drawer, so delayed thumbnail callbacks
     * run on that thread.
     */
    public Handler handler = new Handler();
    public FlagSeatMap seatMap;
    public float displayScale = 1.0f;
    public Paint textPaint;
    public Matrix matrix;
    /**
     * Drawing code treats these as the far corner of the visible area: drawSeats skips drawing
     * while either is 0, and the focus rectangle and row-label background end here.
     */
    public int touchX, touchY;
    public Bitmap seatSalableBitmap;
    public Bitmap seatSoldBitmap;
    public Bitmap seatSelectedBitmap;
    public Bitmap seatLoverSalableBitmap;
    public Bitmap seatLoverSoldBitmap;
    public Bitmap seatLoverSelectedBitmap;

    /**
     * Bitmaps, paints and matrix stay null until loadBitmaps and initPaints run.
     */
    public BaseSeatDrawer(Context context, YunSeatTable seatTable) {
        this.context = context;
        this.seatTable = seatTable;
    }


    public void loadBitmaps() {
        seatSalableBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_salable);
        seatSoldBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_sold);
        seatSelectedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_selected);
        seatLoverSalableBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_lover_salable);
        seatLoverSoldBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_lover_sold);
        seatLoverSelectedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_lover_selected);

        // The matrix is created here, so initSeatMap, which resets it, must come after
        // loadBitmaps.
        matrix = new Matrix();
    }

    protected void initSeatMap(FlagSeatMap seatMap) {
        //数据初始化
        this.seatMap = seatMap;
        matrix.reset();
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setFilterBitmap(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStrokeWidth(1);
        textPaint.setTextAlign(Paint.Align.CENTER);

        if (seatSalableBitmap != null && !seatSalableBitmap.isRecycled()) {
            // Text size is a quarter of the seat image width, truncated before scaling; e.g. an 80
            // px bitmap at displayScale 1.5 gives 20 * 1.5 = 30 px.
            textPaint.setTextSize((float) (seatSalableBitmap.getWidth() / 4) * displayScale);
        } else {
            // Without the bitmap a 40 dp seat is assumed: at density 3, 120 / 4 = 30 px before
            // displayScale.
            textPaint.setTextSize((float) ((dpToPx(40) / 4)) * displayScale);
        }

        // The thumbnail is built first so drawFocusRect has a base bitmap to copy.
        buildThumbnail();
        drawFocusRect();
    }

    public void initPaints() {
        int strokeWidthPx = dpToPx(STROKE_WIDTH);
        dashedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedLinePaint.setStyle(Paint.Style.STROKE);
        dashedLinePaint.setStrokeWidth(strokeWidthPx);
        dashedLinePaint.setColor(0xffc4c6cc);
        int interval = dpToPx(7);
        // Dashes and gaps of 7 dp each with a 1 px phase; the best-area border reuses this effect.
        DashPathEffect dashPath = new DashPathEffect(new float[]{interval, interval, interval, interval}, 1);
        dashedLinePaint.setPathEffect(dashPath);

        bestAreaBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bestAreaBorderPaint.setStyle(Paint.Style.STROKE);
        bestAreaBorderPaint.setStrokeWidth(strokeWidthPx);
        bestAreaBorderPaint.setColor(0xffff0000);
        bestAreaBorderPaint.setPathEffect(dashPath);


        //过道
        aislePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        aislePaint.setStyle(Paint.Style.STROKE);
        // Aisle stroke width and dash lengths are raw pixels, not passed through dpToPx.
        aislePaint.setStrokeWidth(2);
        aislePaint.setColor(0xffc4c6cc);
        DashPathEffect aisorDashPath = new DashPathEffect(new float[]{6, 6, 6, 6}, 1);
        aislePaint.setPathEffect(aisorDashPath);


        rowNumPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowNumPaint.setTextAlign(Paint.Align.CENTER);
        rowNumPaint.setColor(Color.WHITE);

        rowNumBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowNumBackgroundPaint.setStyle(Paint.Style.FILL);
        rowNumBackgroundPaint.setColor(0xcc777777);

        seatFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        seatFillPaint.setStyle(Paint.Style.FILL);

        bestAreaFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bestAreaFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bestAreaFillPaint.setColor(0x77d8292f);

        //缩略图焦点区域画笔
        focusRectPaint = new Paint();
        focusRectPaint.setColor(0xffff0000);
        focusRectPaint.setStyle(Paint.Style.STROKE);
        focusRectPaint.setStrokeWidth(2);
    }

    public abstract void drawThumbnailSeat(FlagSeatMo seatInfo);

    /**
     * 生成 缩略图模板
     */
    public abstract void buildThumbnail();

    //画缩略图焦点区域
    public abstract void drawFocusRect();

    /**
     * 画座位
     */
    public abstract boolean drawSeats(Canvas canvas);

    //画行号
    public abstract void drawRowNumbers(Canvas canvas);

    public void clearThumbnails() {
        if (thumbnailBitmap != null && !thumbnailBitmap.isRecycled()) {
            // Erases to transparent without freeing the bitmaps; postInvalidate allows calling
            // this off the UI thread.
            thumbnailBitmap.eraseColor(0x00000000);
        }
        if (baseBitmap != null && !baseBitmap.isRecycled()) {
            baseBitmap.eraseColor(0x00000000);
        }
        seatTable.postInvalidate();
    }

    //将bitmap释放
    public void recycleBitmaps() {
        // After recycling, the subclass rebuilds both bitmaps on its next focus-rect draw because
        // it checks isRecycled.
        if (thumbnailBitmap != null && !thumbnailBitmap.isRecycled()) {
            thumbnailBitmap.recycle();
        }
        if (baseBitmap != null && !baseBitmap.isRecycled()) {
            baseBitmap.recycle();
        }
        System.gc();
    }

    public abstract void flashThumbnail();

    public void setSeatMap(FlagSeatMap seatMap) {
        this.seatMap = seatMap;
    }


    public void setTouchPoint(int x, int y) {
        touchX = x;
        touchY = y;
    }

    //dp转换成屏幕像素
    public int dpToPx(float dp) {
        // Fallback assumes density 2 when no display metrics are reachable: 7 dp gives 14 px.
        int scaledValue = (int) (2 * dp + 0.5);
        if (this.context == null) {
            return scaledValue;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return scaledValue;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (metrics == null) {
            return scaledValue;
        }
        // Rounds to nearest: 7 dp at density 2.75 is 19.25 + 0.5, truncated to 19 px.
        return (int) (dp * metrics.density + 0.5f);
    }


    public void setThumbnailsListener(SeatTable.OnThumbnailsListener thumbnailsListener) {
        this.thumbnailsListener = thumbnailsListener;
    }


    protected String removeAreaPrefix(String originalName) {
        // Removes every occurrence of the two area prefixes, leaving the part that the labels
        // split into row and seat.
        return originalName.replace("普通区", "").replace("上半区", "");
    }
}
