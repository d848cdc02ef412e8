/*
 * Concrete drawer for the seat map and its thumbnail. buildThumbnail paints each seat, the
 * best-viewing area, a screen outline and a center line onto baseBitmap once; drawFocusRect then
 * copies that into thumbnailBitmap and adds a rectangle for the part of the map currently on
 * screen, computed from the matrix and the touch point. drawSeats, drawSeat and drawSeatWithLabel
 * draw full-size seat images with labels on selected seats, and drawRowNumbers draws a fixed label
 * column that follows the matrix vertically. flashThumbnail shows the thumbnail through the
 * listener for a fixed delay.
 */
package com.prisaro.movie.seat.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.prisaro.movie.seat.YunSeatTable;
import com.prisaro.movie.seat.model.FlagSeatMo;

import java.util.List;

public class DefaultSeatDrawer extends BaseSeatDrawer {

    public DefaultSeatDrawer(Context context, YunSeatTable seatTable) {
        super(context, seatTable);
    }

    /**
     * 生成 缩略图模板
     */
    @Override
    public void buildThumbnail() {
        // The previous pair is recycled before new bitmaps are allocated for the current seat map.
        if (baseBitmap != null && !baseBitmap.isRecycled()) {
            baseBitmap.recycle();
        }

        if (thumbnailBitmap != null && !thumbnailBitmap.isRecycled()) {
            thumbnailBitmap.recycle();
        }

        thumbnailCanvas = new Canvas();
        baseCanvas = new Canvas();

        //6dp
        unitScale = (float) 6 / seatMap.seatWidth;

        //缩略图宽度=(最右边座位左偏移(dp) + 座位宽(dp))*比例
        int bitmapWidth = dpToPx((seatMap.maxLeftPx + seatMap.seatWidth) * unitScale + 2);
        int bitmapHeight = dpToPx((seatMap.maxTopPx + seatMap.seatWidth) * unitScale + 2);

        // 缩放，缩略图最大边长为屏幕的宽度的一半
        float maxLength = context.getResources().getDisplayMetrics().widthPixels / 2.0f;
        // The longer side is capped at half the screen width and the other side scaled by the same
        // fitRatio; e.g. maxLength 540 with 800 x 400 px gives fitRatio 0.675 and 540 x 270.
        // fitRatio is assigned only in these branches.
        if (bitmapWidth > bitmapHeight && bitmapWidth > maxLength) {
            fitRatio = maxLength / (float) bitmapWidth;
            bitmapWidth = (int) maxLength;
            bitmapHeight *= fitRatio;
        } else if (bitmapHeight > bitmapWidth && bitmapHeight > maxLength) {
            fitRatio = maxLength / (float) bitmapHeight;
            bitmapWidth *= fitRatio;
            bitmapHeight = (int) maxLength;
        }
        int labelWidth = dpToPx(5);
        int cornerRadius = dpToPx(THUMBNAIL_INSET);
        // Adds a top strip of 5 + 2 * 4 dp for the screen outline; seats, best area and focus
        // rectangle are shifted down by dpToPx(13) to sit below it.
        bitmapHeight += (labelWidth + cornerRadius * 2);

        // Both bitmaps share one size so drawFocusRect can copy the base at 0,0.
        baseBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        baseCanvas.setBitmap(baseBitmap);

        thumbnailBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        thumbnailCanvas.setBitmap(thumbnailBitmap);
        //画所有座位的缩略图
        List<FlagSeatMo> infos = seatMap.oneSeats;
        // Seats go onto baseBitmap, so they are repainted only when the thumbnail is rebuilt.
        int length = infos.size();
        for (int i = 0; i < length; i++) {
            drawThumbnailSeat(infos.get(i));
        }

        if (seatMap.isDrawBestArea && seatMap.bestArea != null) {
            int bestAreaHeight = dpToPx(13);

            RectF bestAreaRect = new RectF();
            // Each edge follows the seat mapping: scaled by unitScale, padded by 1 dp, multiplied
            // by fitRatio, with the 13 dp strip added to top and bottom.
            bestAreaRect.left = (dpToPx(seatMap.bestArea.left * unitScale - 1 + 2)) * fitRatio;
            bestAreaRect.top = (dpToPx(seatMap.bestArea.top * unitScale - 1 + 2)) * fitRatio + bestAreaHeight;
            bestAreaRect.right = (dpToPx(seatMap.bestArea.right * unitScale - 1 + 2)) * fitRatio;
            bestAreaRect.bottom = (dpToPx(seatMap.bestArea.bottom * unitScale - 1 + 2)) * fitRatio + bestAreaHeight;
            baseCanvas.drawRect(bestAreaRect, bestAreaFillPaint);
        }


        float centerX = baseBitmap.getWidth() / 2;
        Path path = new Path();
        // Screen outline: a trapezoid from 1/8 to 7/8 of the width at 4 dp, narrowing by 2 dp on
        // each side at 9 dp, inside the top strip.
        int d = bitmapWidth / 8;
        path.moveTo(d, dpToPx(4));
        path.lineTo(d * 7, dpToPx(4));
        path.lineTo(d * 7 - dpToPx(2), dpToPx(9));
        path.lineTo(d + dpToPx(2), dpToPx(9));
        path.lineTo(d, dpToPx(4));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(0xff00a1e0);
        baseCanvas.drawPath(path, paint);


        // Vertical center line from the outline's lower edge down to the thumbnail bottom, drawn
        // with the aisle paint.
        float startY = baseBitmap.getHeight();
        float endY = dpToPx(9);
        if (linePath == null) {
            linePath = new Path();
        }
        linePath.reset();
        linePath.moveTo(centerX, endY);
        linePath.lineTo(centerX, startY);
        baseCanvas.drawPath(linePath, aislePaint);

    }

    @Override
    public void drawFocusRect() {
        // Rebuilds when either bitmap is missing or recycled, for example after recycleBitmaps;
        // seatMap must already be set.
        if (thumbnailBitmap == null || thumbnailBitmap.isRecycled() || baseBitmap == null || baseBitmap.isRecycled()) {
            buildThumbnail();
        }

        //清除上次的缓存
        thumbnailBitmap.eraseColor(0);
        // Restoring the static base each time leaves only the newest focus rectangle visible.
        thumbnailCanvas.drawBitmap(baseBitmap, 0, 0, null);

        //画一个焦点区域 模拟放大效果
        int focusRectHeight = dpToPx(13);
        // Thumbnail region below the strip that stands for the whole seat map.
        RectF bitmapPosition = new RectF(0, focusRectHeight, thumbnailBitmap.getWidth(), thumbnailBitmap.getHeight());

        Rect seatMapRect = new Rect(0, 0, seatMap.mSeatsWidth, seatMap.mSeatsHeight);
        //seatMatrix区域转换成相对于屏幕的值
        RectF seatMapClientPosition = new RectF(seatMapRect);
        // After mapping, this rect is where the seat map currently lies on screen.
        matrix.mapRect(seatMapClientPosition);


        // Fractions of the mapped map from the screen origin to the touch point. Example: mapped
        // left -200, width 1000 and touchX 600 give 0.2 to 0.8; on a 300 px wide thumbnail the
        // rectangle spans x 60 to 240.
        float startX = (0 - seatMapClientPosition.left) / seatMapClientPosition.width();
        float startY = (0 - seatMapClientPosition.top) / seatMapClientPosition.height();
        float endX = (touchX - seatMapClientPosition.left) / seatMapClientPosition.width();
        float endY = (touchY - seatMapClientPosition.top) / seatMapClientPosition.height();

        float bitmapStartX = startX * bitmapPosition.width();
        float bitmapStartY = startY * bitmapPosition.height() + bitmapPosition.top;
        float bitmapEndX = endX * bitmapPosition.width();
        float bitmapEndY = endY * bitmapPosition.height() + bitmapPosition.top;

        // Clamping keeps the rectangle inside the thumbnail region when the map is panned past an
        // edge or zoomed out.
        float clippedStartX = Math.max(0, bitmapStartX);
        float clippedStartY = Math.max(bitmapPosition.top, bitmapStartY);
        float clippedEndX = Math.min(bitmapPosition.right - 1, bitmapEndX);
        float clippedEndY = Math.min(bitmapPosition.bottom - 1, bitmapEndY);
        RectF clippedRect = new RectF(clippedStartX, clippedStartY, clippedEndX, clippedEndY);
        thumbnailCanvas.drawRect(clippedRect, focusRectPaint);
    }

    /**
     * 画座位
     */
    @Override
    public boolean drawSeats(Canvas canvas) {
        // false tells the caller nothing was drawn; both touch values must be non-zero.
        if (seatMap == null || touchX == 0 || touchY == 0) {
            return false;
        }

        canvas.drawColor(0x00000000);
        List<FlagSeatMo> infos = seatMap.oneSeats;
        // Guides come first so seats paint over the dashed line and best-area border.
        drawGuides(canvas);
        int count = infos.size();
        for (int i = 0; i < count; i++) {
            FlagSeatMo info = infos.get(i);
            drawSeat(canvas, info);
        }
        return true;
    }

    private void drawGuides(Canvas canvas) {
        // X is the midpoint of the seat span, half of (minLeft + maxLeft + seatWidth) scaled plus
        // label padding; the line runs from the top to the bottom of the last row.
        float startX = (dpToPx((seatMap.maxLeftPx + seatMap.minLeftPx + seatMap.seatWidth) * seatMap.seatSizeScaleRatio + LABEL_PADDING) * 0.5f) * displayScale;
        float startY = (dpToPx(seatMap.maxTopPx + seatMap.seatWidth) * seatMap.seatSizeScaleRatio);
        if (linePath == null) {
            linePath = new Path();
        }
        linePath.reset();
        linePath.moveTo(startX, 0);
        linePath.lineTo(startX, startY);
        linePath.close();
        //画辅助虚线
        canvas.drawPath(linePath, dashedLinePaint);

        //画最佳观影区域
        if (seatMap.isDrawBestArea && seatMap.bestArea != null) {
            RectF bestAreaPos = new RectF();
            bestAreaPos.left = dpToPx(seatMap.bestArea.left) * displayScale;
            bestAreaPos.top = dpToPx(seatMap.bestArea.top) * displayScale;
            bestAreaPos.right = dpToPx(seatMap.bestArea.right) * displayScale;
            bestAreaPos.bottom = dpToPx(seatMap.bestArea.bottom) * displayScale;
            // Only the border is drawn at full size; the filled area appears in the thumbnail.
            canvas.drawRoundRect(bestAreaPos, dpToPx(5), dpToPx(5), bestAreaBorderPaint);
        }

    }

    public boolean drawSeat(Canvas canvas, FlagSeatMo seatInfo) {
        // Status 1 uses the salable image, 0 and -1 the sold one, 2 the selected one; any other
        // status draws nothing. Lover seats take the lover variant.
        switch (seatInfo.getStatus()) {
            case 1:
                if (seatInfo.isLover()) {
                    drawSeatWithLabel(canvas, seatLoverSalableBitmap, seatInfo);
                } else {
                    drawSeatWithLabel(canvas, seatSalableBitmap, seatInfo);
                }
                break;
            case -1:
            case 0:
                if (seatInfo.isLover()) {
                    drawSeatWithLabel(canvas, seatLoverSoldBitmap, seatInfo);
                } else {
                    drawSeatWithLabel(canvas, seatSoldBitmap, seatInfo);
                }
                break;
            case 2:
                if (seatInfo.isLover()) {
                    drawSeatWithLabel(canvas, seatLoverSelectedBitmap, seatInfo);
                } else {
                    drawSeatWithLabel(canvas, seatSelectedBitmap, seatInfo);
                }
                break;
            default:
                break;
        }

        // Returns true even when the status drew nothing.
        return true;
    }


    // 根据座位信息绘制阴影图
    @Override
    public void drawThumbnailSeat(FlagSeatMo seatInfo) {
        // Same 13 dp strip offset as the best area and focus rectangle.
        int heightOffset = dpToPx(13);

        RectF rect;

        if (seatInfo.isLover()) {
            // Lover seats are 10 dp wide in the thumbnail, others 4 dp; all are 4 dp high.
            // Example: left 400 at unitScale 0.15 gives 62 dp, 124 px at density 2, then times
            // fitRatio.
            rect = new RectF(
                    (dpToPx(seatInfo.left * unitScale + 2)) * fitRatio,
                    (dpToPx(seatInfo.top * unitScale + 2)) * fitRatio + heightOffset,
                    (dpToPx(seatInfo.left * unitScale + 2) + dpToPx(10)) * fitRatio,
                    (dpToPx(seatInfo.top * unitScale + 2) + dpToPx(4)) * fitRatio + heightOffset);
        } else {
            rect = new RectF(
                    (dpToPx(seatInfo.left * unitScale + 2)) * fitRatio,
                    (dpToPx(seatInfo.top * unitScale + 2)) * fitRatio + heightOffset,
                    (dpToPx(seatInfo.left * unitScale + 2) + dpToPx(4)) * fitRatio,
                    (dpToPx(seatInfo.top * unitScale + 2) + dpToPx(4)) * fitRatio + heightOffset);
        }

        switch (seatInfo.getStatus()) {
            case 1:
                seatFillPaint.setColor(0xffffffff);
                break;
            case 2:
                seatFillPaint.setColor(0xff4caf50);
                break;
            case -1:
            case 0:
                seatFillPaint.setColor(0xfff44336);
                break;
            // For any other status the shared paint keeps the previous seat's color.
            default:
                break;
        }
        baseCanvas.drawRect(rect, seatFillPaint);
    }

    /**
     * 根据座位状态 绘制座位
     * 然后绘制座位名称
     *
     * @param canvas
     * @param seat
     */
    private void drawSeatWithLabel(Canvas canvas, Bitmap seatBitmap, FlagSeatMo seat) {

        // The image is placed at the seat's dp position converted to px, without displayScale or
        // the matrix.
        canvas.drawBitmap(seatBitmap, dpToPx(seat.left), dpToPx(seat.top), null);

        // Only selected seats get a text label.
        if (seat.getStatus() != 2) {
            return;
        }

        // 绘制座位信息
        if (textPaint == null) {
            return;
        }

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        int textHeight = (int) Math.ceil(fontMetrics.bottom - fontMetrics.top);

        if (seat.isLover()) {
            String seat1 = removeAreaPrefix(seat.seatMo.name);
            String seat2 = removeAreaPrefix(seat.getLoverFlagSeatMo().seatMo.name);
            // Each name must split into exactly two parts around the row character or no label is
            // drawn; the row part gets that character back.
            String[] seatInfo1 = seat1.split("排");
            String[] seatInfo2 = seat2.split("排");

            int seat1X = (int) (dpToPx(seat.left + seatMap.seatWidth / 2.0f) * displayScale);
            // The partner's label is centered one and a half seat widths from left, in the second
            // half of the pair.
            int seat2X = (int) (dpToPx(seat.left + seatMap.seatWidth / 2.0f * 3) * displayScale);
            // The two text lines sit half a text height above and below the seat's vertical
            // center.
            int row1Y = (int) (dpToPx(seat.top + seatMap.seatWidth / 2.0f) * displayScale - textHeight / 2);
            int row2Y = (int) (dpToPx(seat.top + seatMap.seatWidth / 2.0f) * displayScale + textHeight / 2);
            if (seatInfo1.length != 2 || seatInfo2.length != 2) {
                return;
            }

            canvas.drawText(seatInfo1[0] + "排", seat1X, row1Y, textPaint);
            canvas.drawText(seatInfo1[1], seat1X, row2Y, textPaint);

            canvas.drawText(seatInfo2[0] + "排", seat2X, row1Y, textPaint);
            canvas.drawText(seatInfo2[1], seat2X, row2Y, textPaint);
        } else {
            String seatName = removeAreaPrefix(seat.seatMo.name);
            String[] seatInfo = seatName.split("排");
            if (seatInfo.length == 2) {
                // Horizontal position comes from seat.left and the two lines from seat.top, as for
                // lover seats.
                int row1Y = (int) (dpToPx(seat.left + seatMap.seatWidth / 2.0f) * displayScale);
                int row1X = (int) (dpToPx(seat.top + seatMap.seatWidth / 2.0f) * displayScale - textHeight / 2);
                int row2X = (int) (dpToPx(seat.top + seatMap.seatWidth / 2.0f) * displayScale + textHeight / 2);
                canvas.drawText(seatInfo[0] + "排", row1Y, row1X, textPaint);
                canvas.drawText(seatInfo[1], row1Y, row2X, textPaint);
            }
        }
    }

    //画行号
    @Override
    public void drawRowNumbers(Canvas canvas) {
        if (seatMap == null || seatMap.oneSeats == null || seatMap.oneSeats.size() == 0) {
            return;
        }

        float[] values = new float[9];
        matrix.getValues(values);
        // 重置 变更行号显示位置
        rowNumBackgroundPaint.setTextSize(seatMap.seatWidth * seatMap.seatSizeScaleRatio);
        // The column width is the width of the text "0 0" at the seat-size text size.
        float warpWidth = rowNumBackgroundPaint.measureText("0 0");
        rowNumPaint.setTextSize(seatMap.seatWidth * seatMap.seatSizeScaleRatio);
        float seatWidth = dpToPx(seatMap.seatWidth) * seatMap.seatSizeScaleRatio;
        float startY = dpToPx(ROW_LABEL_MARGIN);
        Paint.FontMetrics fontMetrics = rowNumPaint.getFontMetrics();
        // Shifts the baseline so the text is vertically centered on the given y.
        float offsetY = -(fontMetrics.ascent + fontMetrics.descent) / 2;
        // The background sits 8 dp from the left and runs from the top down to touchY; corners of
        // half its width round both ends.
        RectF rect = new RectF(startY, 0, warpWidth + startY, touchY);
        //左边背景
        canvas.drawRoundRect(rect, warpWidth / 2, warpWidth / 2, rowNumBackgroundPaint);
        //行号
        RectF textRect = new RectF();
        int listSize = seatMap.rowNumList.size();
        for (int i = 0; i < listSize; i++) {
            FlagSeatMo flagSeatMo = seatMap.rowNumList.get(i);
            float rowNumX = dpToPx(flagSeatMo.left);
            float rowNumY = dpToPx(flagSeatMo.top);
            textRect.set(
                    rowNumX * displayScale,
                    rowNumY * displayScale,
                    (rowNumX + seatWidth) * displayScale,
                    (rowNumY + seatWidth) * displayScale);
            //转换成当前屏幕坐标
            matrix.mapRect(textRect);
            canvas.drawText(flagSeatMo.rowName, startY + warpWidth / 2.0f, textRect.centerY() + offsetY, rowNumPaint);
        }
    }


    @Override
    public void flashThumbnail() {
        flashing = true;
        if (thumbnailBitmap == null || thumbnailBitmap.isRecycled()) {
            drawFocusRect();
        }
        if (thumbnailsListener != null && thumbnailBitmap != null && !thumbnailBitmap.isRecycled()) {
            thumbnailsListener.thumbnailsChange(thumbnailBitmap, true);
        }
        // Dropping any pending hide makes repeated calls restart the delay instead of hiding
        // early.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (thumbnailsListener != null) {
                    // Passing false signals the listener to hide the thumbnail.
                    thumbnailsListener.thumbnailsChange(thumbnailBitmap, false);
                }
                flashing = false;
            }
        }, FLASH_DELAY_MS);
    }

}
