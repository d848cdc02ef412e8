/*
 * Turns a server seat map into drawable seat grids, checks seat selections and prices them.
 * splitSections takes up to four sections, copies each one's seats and bounds into the shared
 * static seatMap, and calls buildFlagMap for each. buildFlagMap lays seats out either by row and
 * column (layoutRegular) or by rescaled server pixels (layoutIrregular, computeScaleFromGaps,
 * scaleSeatPositions). buildSeatRows then turns the flat seat list into a rectangular
 * row-by-column grid with filler cells, and computeBestArea marks a central viewing region on it.
 * isSeatSelectionValid reads the grid of the active flagMap, and the static pricing helpers read
 * their activity limits from the static seatMap.
 */
package com.prisaro.movie.seat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.Log;

import com.prisaro.movie.seat.model.AreaInfoMo;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.prisaro.movie.seat.model.SeatMap;
import com.prisaro.movie.seat.model.SeatMo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeatMapLayout {

    private static final String defaultTag = "c";
    // 每个座位都是方形，当做以40px大小为模板来进行设计
    public static final int SEAT_PIXEL_SIZE = 40;
    public static final int SEAT_MARGIN_PX = 8;// 恒定的边界值
    private static final float thumbPadding = 2f;// 小地图的边界值
    public static final String SELECTED_SEAT_PREFIX = "seat_selected_";
    public static final String SALABLE_SEAT_PREFIX = "seat_salable_";
    public static final String LOVER_SALABLE_SEAT_PREFIX = "seat_lover_salable_";
    public static final String LOVER_SELECTED_SEAT_PREFIX = "seat_lover_selected_";
    /**
     * The active map. buildFlagMap replaces it, and the layout, scaling and best-area steps write
     * into it. seatAt and isSeatSelectionValid read it, and splitSections leaves it pointing at
     * the first section's map.
     */
    private FlagSeatMap flagMap;
    private final Context context;
    // 坐标间隙小于等于该值时忽略；也用作最佳观影区的边距
    private static final float minGapPx = 4f;
    /**
     * Seats whose levelNumber is above this value are locked with status 3 during layout.
     */
    private int lockLevel;// 用户等级
    /**
     * Copied onto every section map as its timeOffset.
     */
    private long serverTimeOffset;// 和服务器时间的偏移量
    /**
     * Value in seatMap.canJoinCount that means no limit on the number of seats at the activity
     * price; UNSET_LONG plays the same role for canJoinAmount.
     */
    private static final int UNSET_VALUE = -1;
    private static final long UNSET_LONG = -1L;

    /**
     * Static, so every instance and the static pricing helpers share it, and each constructor call
     * replaces it. splitSections overwrites its seats, bounds and regular flag once per section,
     * so it holds the last section's values when the loop ends.
     */
    private static SeatMap seatMap;

    public SeatMapLayout(SeatMap seatMap, Context context, int lockLevel, long serverTimeOffset) {
        this.seatMap = seatMap;
        this.context = context;
        this.lockLevel = lockLevel;
        this.serverTimeOffset = serverTimeOffset;
    }

    /**
     * 分割区域
     */
    public List<FlagSeatMap> splitSections() {
        // A missing or empty section list gives null, not an empty list.
        if (seatMap == null || seatMap.sections == null || seatMap.sections.size() == 0)
            return null;
        List<FlagSeatMap> flagSeatMaps = new ArrayList<>();
        int secnum = seatMap.sections.size();

        // 最多分4个区域
        if (seatMap.sections.size() > 4) {
            secnum = 4;
        } else {
            secnum = seatMap.sections.size();
        }
        for (int i = 0; i < secnum; i++) {
            // buildFlagMap has no parameters and reads seatMap directly, so the current section's
            // seats and bounds must be copied in before it is called.
            seatMap.seats = seatMap.sections.get(i).seats;
            // A bound of -1 in a section keeps the value already in seatMap, from the map itself
            // or from an earlier section. For example, a second section with minColumn -1 reuses
            // the first section's minColumn.
            seatMap.minColumn =
                    seatMap.sections.get(i).minColumn == -1 ? seatMap.minColumn : seatMap.sections
                            .get(i).minColumn;
            seatMap.maxColumn =
                    seatMap.sections.get(i).maxColumn == -1 ? seatMap.maxColumn : seatMap.sections
                            .get(i).maxColumn;
            seatMap.minRow =
                    seatMap.sections.get(i).minRow == -1 ? seatMap.minRow : seatMap.sections.get(i).minRow;
            seatMap.maxRow =
                    seatMap.sections.get(i).maxRow == -1 ? seatMap.maxRow : seatMap.sections.get(i).maxRow;
            seatMap.minColumn =
                    seatMap.sections.get(i).minColumn == -1 ? seatMap.minColumn : seatMap.sections
                            .get(i).minColumn;
            seatMap.maxColumn =
                    seatMap.sections.get(i).maxColumn == -1 ? seatMap.maxColumn : seatMap.sections
                            .get(i).maxColumn;
            seatMap.minRow =
                    seatMap.sections.get(i).minRow == -1 ? seatMap.minRow : seatMap.sections.get(i).minRow;
            seatMap.maxRow =
                    seatMap.sections.get(i).maxRow == -1 ? seatMap.maxRow : seatMap.sections.get(i).maxRow;
            // The regular flag comes from the section only when it gives both maxRow and
            // maxColumn; otherwise the previous regular value is kept.
            if (seatMap.sections.get(i).maxRow != -1 && seatMap.sections.get(i).maxColumn != -1)
                seatMap.regular = seatMap.sections.get(i).regular;

            // Maps are added in section order, so index i in the lines below refers to the map
            // just built.
            flagSeatMaps.add(buildFlagMap());
            flagSeatMaps.get(i).timeOffset = serverTimeOffset;

            // The section's area list replaces the map's areaInfos only when the section has at
            // least one area.
            if (seatMap.sections.get(i).areaInfos != null
                    && seatMap.sections.get(i).areaInfos.size() > 0) {
                flagSeatMaps.get(i).areaInfos.clear();
                flagSeatMaps.get(i).areaInfos.addAll(seatMap.sections.get(i).areaInfos);
            }
            // A value that does not parse, null included, makes Long.parseLong throw, and the map
            // then gets -1.
            try {
                flagSeatMaps.get(i).cancelRestriction =
                        Long.parseLong(seatMap.sections.get(i).cancelRestriction);
            } catch (Exception e) {
                flagSeatMaps.get(i).cancelRestriction = -1;
            }
            flagSeatMaps.get(i).sectionName = seatMap.sections.get(i).sectionName;
            flagSeatMaps.get(i).flagSeatMos = flagMap.flagSeatMos;
            flagSeatMaps.get(i).showGoldSeatFlag = seatMap.sections.get(i).showGoldSeatFlag;
        }
        // The index is always valid because the early return guarantees at least one section.
        // Until setFlagMap is called, seat-selection checks run against the first section.
        flagMap = flagSeatMaps.get(0);
        return flagSeatMaps;
    }

    /**
     * Builds one section's FlagSeatMap from the current seatMap fields and makes it the active
     * flagMap. A section without seats gives a map whose seat lists are empty.
     */
    private FlagSeatMap buildFlagMap() {
        // The fresh map is stored in the field before any layout, because layoutRegular,
        // layoutIrregular and scaleSeatPositions write into the field and not into a local.
        flagMap = new FlagSeatMap();
        // With no seats, only the two seat lists are set. Bounds, sizes and the best-area fields
        // keep the values the new map starts with.
        if (seatMap == null || seatMap.seats == null || seatMap.seats.size() == 0) {
            flagMap.oneSeats = new ArrayList<FlagSeatMo>();
            flagMap.flagSeatMos = new ArrayList<List<FlagSeatMo>>();
            return flagMap;
        }
        flagMap.maxSelectNum = seatMap.maxCanBuy;
        // Final main-map coordinates are layout pixels × 1.2 + SEAT_MARGIN_PX. For example, a seat
        // at layout x 80 is drawn at x 104.
        flagMap.seatSizeScaleRatio = 1.2f;// 设置座位大小比例

        // 缩略图的座位比例
        flagMap.thumbnailRatio = 0.15f;

        // 查找座位边界并缩放到新的像素大小
        if (seatMap.regular == 1) {// 座位是否规则
            // Row and column numbers are used directly on a 40px grid.
            layoutRegular(seatMap);
        } else {
            // The server's own pixel positions are shifted, then rescaled so that the smallest
            // real gap becomes 40px.
            layoutIrregular(seatMap);
        }

        // Both layouts leave oneSeats sorted top-to-bottom and left-to-right, which buildSeatRows
        // needs in order to detect rows. buildSeatRows uses flagMap.seatWidth as the column width.
        flagMap.flagSeatMos = buildSeatRows(flagMap);
        // Width covers the last column plus one seat, scaled and padded, then converted from dp.
        // For example, maxLeftPx 360 with seatWidth 40 gives (400 × 1.2 + 8) = 488 dp, which is
        // 976 px at density 2.
        flagMap.mSeatsWidth =
                dpToPx((flagMap.maxLeftPx + flagMap.seatWidth) * flagMap.seatSizeScaleRatio
                        + SEAT_MARGIN_PX);
        flagMap.mSeatsHeight =
                dpToPx((flagMap.maxTopPx + flagMap.seatWidth) * flagMap.seatSizeScaleRatio
                        + SEAT_MARGIN_PX);
        return flagMap;
    }

    public void setFlagMap(FlagSeatMap flagMap) {
        // Lets a caller switch which section later isSeatSelectionValid calls check.
        this.flagMap = flagMap;
    }

    // 在尺寸信息完整的情况下服务于算法
    private void layoutRegular(SeatMap seatMap) {
        // 对座位按行和列排序
        Comparator<SeatMo> rowColumnComparator = new RowColumnComparator();
        // Sorting by row and then column keeps each row together and each lover pair next to each
        // other, which the pairing logic below and buildSeatRows rely on.
        Collections.sort(seatMap.seats, rowColumnComparator);
        // 将位置转换为pixels
        int seatsLen = seatMap.seats.size();// 所有座位的个数
        flagMap.oneSeats = new ArrayList<FlagSeatMo>(seatMap.seats.size());
        // 首列
        final int firstLeftPx = (seatMap.minColumn - 1) * SEAT_PIXEL_SIZE;
        flagMap.minLeftPx = 0;
        // 末列
        flagMap.maxLeftPx = (seatMap.maxColumn - 1) * SEAT_PIXEL_SIZE - firstLeftPx;
        // 首排
        final int firstTopPx = (seatMap.minRow - 1) * SEAT_PIXEL_SIZE;
        flagMap.minTopPx = 0;
        // 末排
        flagMap.maxTopPx = (seatMap.maxRow - 1) * SEAT_PIXEL_SIZE - firstTopPx;
        flagMap.rowNumList = new ArrayList<FlagSeatMo>();
        // Whichever lover half comes first is added to oneSeats, and the other half is attached to
        // it with setLoverFlagSeatMo. mark then returns to 0, so the next pair can start with
        // either half. For example, flag 1 at column 4 then flag 2 at column 5 adds the left seat
        // and attaches the right one.
        int mark = 0;// 0-表示当前为非情侣座，1-表示当前为情侣座左侧，2-表示当前为情侣座右侧
        for (int i = 0; i < seatsLen; i++) {
            SeatMo seatMo = seatMap.seats.get(i);
            // The layout position is written back into the SeatMo itself, so the seat objects are
            // changed in place.
            final int seatLeftPx = (seatMo.column - 1) * SEAT_PIXEL_SIZE - firstLeftPx;
            seatMo.leftPx = seatLeftPx;
            final int seatTopPx = (seatMo.row - 1) * SEAT_PIXEL_SIZE - firstTopPx;
            seatMo.topPx = seatTopPx;

            FlagSeatMo flagSeatMo = null;
            // Flags 0 and 3 are ordinary seats that can be level-locked, 1 and 2 are the left and
            // right lover halves, and any other flag is an ordinary seat without the lock check.
            switch (seatMo.flag) {
                case 0:
                case 3:// 等级不足
                    // 等级锁定规则：当level比seatLevel低的时候，status为3，正常状态应该是1，
                    // 所以这里相当于服务器给的重新赋值，
                    // 此外当座位在售的时候根据level来确定要不要加锁，座位已选，已售的不用看等级锁定
                    if (seatMo.levelNumber > lockLevel && seatMo.status == 1) {
                        // The SeatMo is set to 3 as well as the FlagSeatMo, so
                        // unlockSeatsUpToLevel can later restore both together.
                        seatMo.status = 3;
                        flagSeatMo = new FlagSeatMo(3, seatMo);
                    } else {
                        flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    }

                    // For example, leftPx 80 becomes (int)(80 × 1.2 + 8) = 104, and its thumbLeft
                    // becomes (int)(80 × 0.15 + 2) = 14.
                    flagSeatMo.left = (int) (seatMo.leftPx * flagMap.seatSizeScaleRatio
                            + SEAT_MARGIN_PX);
                    flagSeatMo.top = (int) (seatMo.topPx * flagMap.seatSizeScaleRatio
                            + SEAT_MARGIN_PX);
                    flagSeatMo.thumbLeft =
                            (int) (seatMo.leftPx * flagMap.thumbnailRatio + thumbPadding);
                    flagSeatMo.thumbTop =
                            (int) (seatMo.topPx * flagMap.thumbnailRatio + thumbPadding);
                    flagSeatMo.areaId = seatMo.areaId;
                    flagMap.oneSeats.add(flagSeatMo);
                    break;
                case 1:// 情侣座左侧
                    if (mark == 0)
                        mark = 1;
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = (int) (seatMo.leftPx * flagMap.seatSizeScaleRatio
                            + SEAT_MARGIN_PX);
                    flagSeatMo.top = (int) (seatMo.topPx * flagMap.seatSizeScaleRatio
                            + SEAT_MARGIN_PX);
                    flagSeatMo.thumbLeft =
                            (int) (seatMo.leftPx * flagMap.thumbnailRatio + thumbPadding);
                    flagSeatMo.thumbTop =
                            (int) (seatMo.topPx * flagMap.thumbnailRatio + thumbPadding);
                    flagSeatMo.areaId = seatMo.areaId;
                    if (mark == 1) {
                        flagMap.oneSeats.add(flagSeatMo);
                    } else if (mark == 2) {
                        // With no earlier seat there is nothing to attach to, so this half is
                        // dropped and mark stays at 2.
                        if (flagMap.oneSeats.size() > 0) {
                            flagMap.oneSeats.get(flagMap.oneSeats.size() - 1).setLoverFlagSeatMo(
                                    flagSeatMo);
                            mark = 0;
                        }
                    }
                    break;
                case 2: // 情侣座右侧
                    if (mark == 0)
                        mark = 2;
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = (int) (seatMo.leftPx * flagMap.seatSizeScaleRatio
                            + SEAT_MARGIN_PX);
                    flagSeatMo.top = (int) (seatMo.topPx * flagMap.seatSizeScaleRatio
                            + SEAT_MARGIN_PX);
                    flagSeatMo.thumbLeft =
                            (int) (seatMo.leftPx * flagMap.thumbnailRatio + thumbPadding);
                    flagSeatMo.thumbTop =
                            (int) (seatMo.topPx * flagMap.thumbnailRatio + thumbPadding);
                    flagSeatMo.areaId = seatMo.areaId;
                    if (mark == 2) {
                        flagMap.oneSeats.add(flagSeatMo);
                    } else if (mark == 1) {
                        // 将情侣座右侧座位信息设置到左侧座位
                        if (flagMap.oneSeats.size() > 0) {
                            flagMap.oneSeats.get(flagMap.oneSeats.size() - 1).setLoverFlagSeatMo(
                                    flagSeatMo);
                            mark = 0;
                        }
                    }
                    break;
                default:
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = (int) (seatMo.leftPx * flagMap.seatSizeScaleRatio
                            + SEAT_MARGIN_PX);
                    flagSeatMo.top = (int) (seatMo.topPx * flagMap.seatSizeScaleRatio
                            + SEAT_MARGIN_PX);
                    flagSeatMo.thumbLeft =
                            (int) (seatMo.leftPx * flagMap.thumbnailRatio + thumbPadding);
                    flagSeatMo.thumbTop =
                            (int) (seatMo.topPx * flagMap.thumbnailRatio + thumbPadding);
                    flagSeatMo.areaId = seatMo.areaId;
                    flagMap.oneSeats.add(flagSeatMo);
                    break;

            }

            // rowNumList keeps the first seat seen for each distinct rowName, for row labels. A
            // seat with a null rowName never matches, so each such seat adds its own entry. The
            // seat added may be an attached lover half that is not itself in oneSeats.
            int j = 0;
            for (j = 0; j < flagMap.rowNumList.size(); j++) {
                if (seatMo.rowName != null && flagMap.rowNumList.get(j) != null
                        && seatMo.rowName.equals(flagMap.rowNumList.get(j).rowName))
                    break;
            }
            if (j == flagMap.rowNumList.size())
                flagMap.rowNumList.add(flagSeatMo);
        }
    }

    /**
     * 批量解锁场景下使用，会对传入的数组产生修改
     *
     * @param level 用户等级
     */
    public List<FlagSeatMap> unlockSeatsUpToLevel(List<FlagSeatMap> flagSeatMaps, int level) {
        // Changes the given maps in place and returns the same list; a null list is returned
        // as-is. Only seats in oneSeats are visited, so lover halves attached to another seat keep
        // status 3. Grid seatFlag values are not recomputed, since status 1 and status 3 both get
        // seatFlag 2 in buildSeatRows.
        if (flagSeatMaps != null) {
            for (FlagSeatMap flagSeatMap : flagSeatMaps) {
                for (FlagSeatMo seat : flagSeatMap.oneSeats) {
                    if (seat.status == 3 && seat.seatMo.levelNumber <= level) {
                        seat.status = 1;
                        seat.seatMo.status = 1;
                    }
                }
            }
        }
        return flagSeatMaps;
    }

    // 在尺寸信息不完整的情况下服务于算法
    private void layoutIrregular(SeatMap seatMap) {
        // 按照最终像素排序
        Comparator<SeatMo> pixelOrderComparator = new PixelOrderComparator();
        // Sorting by server top and then left gives rows in order with seats left-to-right,
        // matching what buildSeatRows expects.
        Collections.sort(seatMap.seats, pixelOrderComparator);

        // 将位置转换为pixels
        int seatsLen = seatMap.seats.size();// 所有座位的个数
        flagMap.oneSeats = new ArrayList<FlagSeatMo>(seatMap.seats.size());
        // 首列
        final int firstLeftPx = seatMap.minLeftPx;
        flagMap.minLeftPx = 0;
        // 末列
        flagMap.maxLeftPx = seatMap.maxLeftPx - firstLeftPx;
        // 首排
        final int firstTopPx = seatMap.minTopPx;
        flagMap.minTopPx = 0;
        // 末排
        flagMap.maxTopPx = seatMap.maxTopPx - firstTopPx;
        flagMap.rowNumList = new ArrayList<FlagSeatMo>();
        // 首先根据遍历一次座位信息存储所有的X和Y坐标，目的是找到缩放比例，把他们都缩放成40的倍数坐标
        List<Integer> xList = new ArrayList<Integer>(seatsLen);
        List<Integer> yList = new ArrayList<Integer>(seatsLen);
        int mark = 0;// 0-表示当前为非情侣座，1-表示当前为情侣座左侧，2-表示当前为情侣座右侧
        for (int i = 0; i < seatsLen; i++) {
            SeatMo seatMo = seatMap.seats.get(i);
            // The shift changes the SeatMo in place. scaleSeatPositions later scales these same
            // fields and writes left and top again.
            seatMo.leftPx = seatMo.leftPx - firstLeftPx;
            seatMo.topPx = seatMo.topPx - firstTopPx;

            FlagSeatMo flagSeatMo = null;
            // Unlike the regular layout, flag 0 is not level-checked here, and the lock for flag 3
            // does not require status 1.
            switch (seatMo.flag) {
                case 0:
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = seatMo.leftPx;
                    flagSeatMo.top = seatMo.topPx;
                    flagSeatMo.areaId = seatMo.areaId;
                    flagMap.oneSeats.add(flagSeatMo);

                    if (!xList.contains(flagSeatMo.left))
                        xList.add(flagSeatMo.left);
                    if (!yList.contains(flagSeatMo.top))
                        yList.add(flagSeatMo.top);
                    break;
                case 1:// 情侣座左侧
                    // mark is set only by the first lover half met and is not cleared here. From
                    // then on, halves of that side are added to oneSeats and halves of the other
                    // side are attached to the last added seat.
                    if (mark == 0)
                        mark = 1;
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = seatMo.leftPx;
                    flagSeatMo.top = seatMo.topPx;
                    flagSeatMo.areaId = seatMo.areaId;
                    if (mark == 1) {
                        flagMap.oneSeats.add(flagSeatMo);
                    } else if (mark == 2) {
                        if (flagMap.oneSeats.size() > 0) {
                            flagMap.oneSeats.get(flagMap.oneSeats.size() - 1).setLoverFlagSeatMo(
                                    flagSeatMo);
                        }
                    }

                    // Attached halves still add their coordinates, so both sides of a pair count
                    // when the spacing is measured.
                    if (!xList.contains(flagSeatMo.left))
                        xList.add(flagSeatMo.left);
                    if (!yList.contains(flagSeatMo.top))
                        yList.add(flagSeatMo.top);
                    break;
                case 2: // 情侣座右侧
                    if (mark == 0)
                        mark = 2;
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = seatMo.leftPx;
                    flagSeatMo.top = seatMo.topPx;
                    flagSeatMo.areaId = seatMo.areaId;
                    if (mark == 2) {
                        flagMap.oneSeats.add(flagSeatMo);

                    } else if (mark == 1) {
                        // 将情侣座右侧座位信息设置到左侧座位
                        if (flagMap.oneSeats.size() > 0) {
                            flagMap.oneSeats.get(flagMap.oneSeats.size() - 1).setLoverFlagSeatMo(
                                    flagSeatMo);

                        }
                    }

                    if (!xList.contains(flagSeatMo.left))
                        xList.add(flagSeatMo.left);
                    if (!yList.contains(flagSeatMo.top))
                        yList.add(flagSeatMo.top);
                    break;
                // 等级锁定：当level比seatLevel低的时候，status置为3
                case 3:// 等级不足
                    if (seatMo.levelNumber > lockLevel) {
                        seatMo.status = 3;
                        flagSeatMo = new FlagSeatMo(3, seatMo);
                    } else {
                        flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    }
                    flagSeatMo.left = seatMo.leftPx;
                    flagSeatMo.top = seatMo.topPx;
                    flagSeatMo.areaId = seatMo.areaId;
                    flagMap.oneSeats.add(flagSeatMo);

                    if (!xList.contains(flagSeatMo.left))
                        xList.add(flagSeatMo.left);
                    if (!yList.contains(flagSeatMo.top))
                        yList.add(flagSeatMo.top);
                    break;
                default:
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = seatMo.leftPx;
                    flagSeatMo.top = seatMo.topPx;
                    flagSeatMo.areaId = seatMo.areaId;
                    flagMap.oneSeats.add(flagSeatMo);

                    if (!xList.contains(flagSeatMo.left))
                        xList.add(flagSeatMo.left);
                    if (!yList.contains(flagSeatMo.top))
                        yList.add(flagSeatMo.top);
                    break;
            }

            int j = 0;
            for (j = 0; j < flagMap.rowNumList.size(); j++) {
                if (seatMo.rowName != null && flagMap.rowNumList.get(j) != null
                        && seatMo.rowName.equals(flagMap.rowNumList.get(j).rowName))
                    break;
            }
            if (j == flagMap.rowNumList.size())
                flagMap.rowNumList.add(flagSeatMo);
        }

        // 计算缩放比例
        computeScaleFromGaps(xList, yList);
    }

    /**
     * 查找大于minGapPx的最小间隙并计算缩放比例
     *
     * @param xList X轴坐标值的位置列表
     * @param yList Y轴坐标值的位置列表
     */
    private void computeScaleFromGaps(List<Integer> xList, List<Integer> yList) {
        // Sorting makes neighbouring entries adjacent coordinates, so each gap is the difference
        // of two consecutive values.
        Collections.sort(xList);
        Collections.sort(yList);

        // With a single distinct coordinate the spacing stays 40, giving a scale of 1 on that
        // axis.
        int minXGap = SEAT_PIXEL_SIZE;
        int minYGap = SEAT_PIXEL_SIZE;

        // The first gap is only a starting guess. The loop below replaces it with the smallest gap
        // above minGapPx, and any gap above minGapPx replaces a start that is minGapPx or less.
        if (xList.size() > 1)
            minXGap = Math.abs(xList.get(1) - xList.get(0));

        if (yList.size() > 1)
            minYGap = Math.abs(yList.get(1) - yList.get(0));

        int x, y, xDelta, yDelta;
        for (x = 0; x < xList.size() - 1; x++) {
            xDelta = Math.abs(xList.get(x + 1) - xList.get(x));
            // For example, x values 0, 3, 50, 100, 150 start at 3; the gap of 3 is ignored, 47
            // replaces the start because 3 ≤ 4, and the later gaps of 50 are larger, so minXGap
            // ends as 47.
            if (xDelta > minGapPx && (xDelta < minXGap || minXGap <= minGapPx))
                minXGap = xDelta;
        }

        for (y = 0; y < yList.size() - 1; y++) {
            yDelta = Math.abs(yList.get(y + 1) - yList.get(y));
            if (yDelta > minGapPx && (yDelta < minYGap || minYGap <= minGapPx))
                minYGap = yDelta;
        }

        // Maps the measured spacing onto 40px. For example, a gap of 47 gives 40/47 ≈ 0.851, and a
        // row gap of 60 gives about 0.667.
        final float scaleX = (float) SEAT_PIXEL_SIZE / (float) minXGap;
        final float scaleY = (float) SEAT_PIXEL_SIZE / (float) minYGap;
        scaleSeatPositions(scaleX, scaleY);
    }

    /**
     * 通过X轴和Y轴的比例来缩放座位的坐标值
     */
    private void scaleSeatPositions(float scaleX, float scaleY) {
        // Nothing is scaled when there are no seats.
        if (flagMap == null || flagMap.oneSeats == null || flagMap.oneSeats.size() == 0)
            return;

        // The far bounds are scaled the same way, so buildFlagMap's width and height match the
        // scaled seats.
        flagMap.maxLeftPx = (int) (flagMap.maxLeftPx * scaleX);
        flagMap.maxTopPx = (int) (flagMap.maxTopPx * scaleY);

        int seatCount = flagMap.oneSeats.size();
        FlagSeatMo flagSeatMo;
        for (int i = 0; i < seatCount; i++) {
            flagSeatMo = flagMap.oneSeats.get(i);
            // After this step the seat is on the 40px layout, and it gets the same 1.2× plus
            // margin transform as the regular layout. For example, leftPx 94 at scale 0.851
            // becomes 79, then left (int)(79 × 1.2 + 8) = 102.
            flagSeatMo.seatMo.leftPx = (int) (flagSeatMo.seatMo.leftPx * scaleX);
            flagSeatMo.seatMo.topPx = (int) (flagSeatMo.seatMo.topPx * scaleY);
            flagSeatMo.left = (int) (flagSeatMo.seatMo.leftPx * flagMap.seatSizeScaleRatio + SEAT_MARGIN_PX);
            flagSeatMo.top = (int) (flagSeatMo.seatMo.topPx * flagMap.seatSizeScaleRatio + SEAT_MARGIN_PX);
            flagSeatMo.thumbLeft =
                    (int) (flagSeatMo.seatMo.leftPx * flagMap.thumbnailRatio + thumbPadding);
            flagSeatMo.thumbTop =
                    (int) (flagSeatMo.seatMo.topPx * flagMap.thumbnailRatio + thumbPadding);

            // Attached halves are not in oneSeats and are never scaled on their own, so they copy
            // the main seat's scaled coordinates. buildSeatRows then adds the pair as two adjacent
            // cells with no gap between them.
            if (flagSeatMo.isLover() && flagSeatMo.getLoverFlagSeatMo() != null) {
                flagSeatMo.getLoverFlagSeatMo().left = flagSeatMo.left;
                flagSeatMo.getLoverFlagSeatMo().top = flagSeatMo.top;
                flagSeatMo.getLoverFlagSeatMo().thumbLeft = flagSeatMo.thumbLeft;
                flagSeatMo.getLoverFlagSeatMo().thumbTop = flagSeatMo.thumbTop;
                flagSeatMo.getLoverFlagSeatMo().seatMo.leftPx = flagSeatMo.seatMo.leftPx;
                flagSeatMo.getLoverFlagSeatMo().seatMo.topPx = flagSeatMo.seatMo.topPx;
            }
        }
    }

    /**
     * 核心类：构建整个座位,根据FlagSeatMo的left来获取Column Row
     *
     * @param flagMap 包含所有长、宽、座位等的flagMap
     */
    public List<List<FlagSeatMo>> buildSeatRows(FlagSeatMap flagMap) {
        FlagSeatMo flagSeatMo;
        int oneSeatsLen = flagMap.oneSeats.size();
        // topPxTemp -1 forces a new row for the first seat. lastLeftPx is the right edge of the
        // previous seat in the current row, measured in final drawing pixels.
        int topPxTemp = -1, lastLeftPx = 0;
        int maxCulumnCount = 0;

        List<List<FlagSeatMo>> flagSeatMos = new ArrayList<List<FlagSeatMo>>();
        List<FlagSeatMo> oneSeatMos = null;

        int row = -1;
        int couln = 0;
        for (int i = 0; i < oneSeatsLen; i++) {
            flagSeatMo = flagMap.oneSeats.get(i);
            /*
             * 1.当座位第一个元素的时候 2.新的一排
             */
            if (oneSeatMos == null || flagSeatMo.top != topPxTemp) {
                /*
                 * 1.oneSeatMos.size()>maxCulumnCount的时候，存最大的列数 2.
                 * 不是第一个元素的情况下存最大列数
                 */
                if ((oneSeatMos != null && oneSeatMos.size() > maxCulumnCount)) {
                    maxCulumnCount = oneSeatMos.size();
                }
                oneSeatMos = new ArrayList<FlagSeatMo>();
                flagSeatMos.add(oneSeatMos);

                topPxTemp = flagSeatMo.top;
                row++;
                lastLeftPx = 0;
                couln = 0;
            }

            // 情侣座取靠左座位的位置
            int seatLeftPx = flagSeatMo.left;
            if (flagSeatMo.isLover() && flagSeatMo.getLoverFlagSeatMo() != null) {
                if (flagSeatMo.left > flagSeatMo.getLoverFlagSeatMo().left) {
                    seatLeftPx = flagSeatMo.getLoverFlagSeatMo().left;
                }
            }
            // Whole seat widths of empty space become filler cells, and any remainder is dropped
            // by integer division. For example, with seatWidth 48, the previous seat at 8 ends at
            // 56, and the next seat at 152 leaves 96 / 48 = 2 filler cells.
            final int spaceBetween = seatLeftPx - lastLeftPx;
            int leftSpaceColumns = spaceBetween / flagMap.seatWidth;
            // 在左侧添加空位
            for (int seatIdx = 0; seatIdx < leftSpaceColumns; seatIdx++) {
                // Filler cells carry no SeatMo and only fill a grid position.
                FlagSeatMo emptySeat = new FlagSeatMo(1, null, row, couln);
                oneSeatMos.add(emptySeat);
                couln++;
            }
            // Status -1 and 0 give seatFlag 0, and every other status gives seatFlag 2.
            // isSeatSelectionValid treats seatFlag 2 as a real seat next to a selection.
            switch (flagSeatMo.status) {
                case -1:
                case 0:
                    flagSeatMo.rowIndex = row;
                    flagSeatMo.colIndex = couln;
                    flagSeatMo.seatFlag = 0;
                    oneSeatMos.add(flagSeatMo);
                    couln++;
                    // The partner half goes in the very next column, so a lover pair always takes
                    // two adjacent cells.
                    if (flagSeatMo.isLover() && flagSeatMo.getLoverFlagSeatMo() != null) {
                        flagSeatMo.getLoverFlagSeatMo().seatFlag = 0;
                        flagSeatMo.getLoverFlagSeatMo().rowIndex = row;
                        flagSeatMo.getLoverFlagSeatMo().colIndex = couln;
                        oneSeatMos.add(flagSeatMo.getLoverFlagSeatMo());
                        couln++;
                    }
                    break;
                default:
                    flagSeatMo.rowIndex = row;
                    flagSeatMo.colIndex = couln;
                    flagSeatMo.seatFlag = 2;
                    oneSeatMos.add(flagSeatMo);

                    couln++;
                    if (flagSeatMo.isLover() && flagSeatMo.getLoverFlagSeatMo() != null) {
                        flagSeatMo.getLoverFlagSeatMo().seatFlag = 2;
                        flagSeatMo.getLoverFlagSeatMo().rowIndex = row;
                        flagSeatMo.getLoverFlagSeatMo().colIndex = couln;

                        oneSeatMos.add(flagSeatMo.getLoverFlagSeatMo());
                        couln++;
                    }

                    break;
            }
            // The next gap is measured from the right edge of the rightmost half of a pair.
            lastLeftPx = flagSeatMo.left;
            if (flagSeatMo.isLover() && flagSeatMo.getLoverFlagSeatMo() != null) {
                if (flagSeatMo.left < flagSeatMo.getLoverFlagSeatMo().left) {
                    lastLeftPx = flagSeatMo.getLoverFlagSeatMo().left;
                }
            }
            lastLeftPx += flagMap.seatWidth;
        }

        // 计算跨度，以及最后一排情况
        if (oneSeatMos != null && oneSeatMos.size() > maxCulumnCount) {
            maxCulumnCount = oneSeatMos.size();
        }

        // 不足最大列数的排用空位补齐
        for (int i = 0; i < flagSeatMos.size(); i++) {
            if (flagSeatMos.get(i).size() < maxCulumnCount) {
                int jj = flagSeatMos.get(i).size();
                for (int j = jj; j < maxCulumnCount; j++) {
                    FlagSeatMo emptySeat = new FlagSeatMo(1, null, i, j);
                    flagSeatMos.get(i).add(emptySeat);
                }
            }
        }

        // 计算最佳观影区
        computeBestArea(flagSeatMos);
        return flagSeatMos;
    }

    /**
     * 计算最佳观影区
     */
    public void computeBestArea(List<List<FlagSeatMo>> flagSeatMos) {
        // Needs at least one row, because the first row's size is taken as the column count.
        int rowCount = flagSeatMos.size();
        int columnCount = flagSeatMos.get(0).size();
        // 行
        int row = (rowCount + 1) / 3;
        int rowAmount;
        if (rowCount % 3 != 0) {
            rowAmount = rowCount / 3 + 1;
        } else {
            rowAmount = rowCount / 3;
        }
        // 列
        int column = columnCount / 3;
        int columnAmount = columnCount % 3 + columnCount / 3;

        // 如果整个座位至少为6排*6列，才设置最佳观赏区
        if (rowCount >= 6 && columnCount >= 6) {
            boolean isSaleable = false;// 最佳观影区是否有可售座
            for (int i = row; i < row + rowAmount; i++) {
                for (int j = column; j < column + columnAmount; j++) {
                    // Any cell with seatFlag 1 inside the region turns the region off. At least
                    // one cell with status 1 or 2 is needed to keep it.
                    if (flagSeatMos.get(i).get(j).seatFlag == 1) {// 若有为过道
                        flagMap.isDrawBestArea = false;
                        return;
                    } else if (flagSeatMos.get(i).get(j).status == 1
                            || flagSeatMos.get(i).get(j).status == 2) {
                        isSaleable = true;
                    }
                }
            }

            // Combined with the current value, so a map already marked false stays false.
            flagMap.isDrawBestArea = flagMap.isDrawBestArea && isSaleable;
            if (flagMap.isDrawBestArea) {
                try {
                    FlagSeatMo startSeat = flagSeatMos.get((rowCount + 1) / 3).get(columnCount / 3);
                    FlagSeatMo endSeat =
                            flagSeatMos.get((rowCount + 1) / 3 + rowAmount - 1).get(
                                    columnCount / 3 + columnAmount - 1);

                    // 大地图
                    RectF bestArea = new RectF();
                    // The rectangle reaches minGapPx (4) past the first seat's top-left corner and
                    // past the last seat's far edges. For example, a last seat at left 300 with
                    // seatWidth 48 gives right 352, or 300 + 96 + 12 = 408 when that seat is a
                    // lover seat.
                    bestArea.left = startSeat.left - minGapPx;
                    bestArea.top = startSeat.top - minGapPx;
                    // 如果末尾座位是情侣座，右边界多算一个座位宽度
                    if (!endSeat.isLover()) {
                        bestArea.right =
                                endSeat.left + flagMap.seatWidth + minGapPx;
                        bestArea.bottom =
                                endSeat.top + flagMap.seatWidth + minGapPx;
                    } else {
                        bestArea.right =
                                endSeat.left + flagMap.seatWidth * 2 + minGapPx * 3;
                        bestArea.bottom =
                                endSeat.top + flagMap.seatWidth + minGapPx;
                    }
                    flagMap.bestArea = bestArea;

                    // 小地图
                    RectF thumbBestArea = new RectF();
                    // On the small map the rectangle starts 1px before the first seat. It ends
                    // minGapPx + 1 past the last seat, or 2 × minGapPx + 3 for a lover seat.
                    thumbBestArea.left = startSeat.thumbLeft - 1f;
                    thumbBestArea.top = startSeat.thumbTop - 1f;
                    if (!endSeat.isLover()) {
                        thumbBestArea.right = endSeat.thumbLeft + minGapPx + 1f;
                        thumbBestArea.bottom = endSeat.thumbTop + minGapPx + 1f;
                    } else {
                        thumbBestArea.right = endSeat.thumbLeft + (minGapPx * 2) + 3f;
                        thumbBestArea.bottom = endSeat.thumbTop + minGapPx + 1f;
                    }
                    flagMap.thumbBestArea = thumbBestArea;
                } catch (Exception e) {
                    // Any failure while building the rectangles turns the region off instead of
                    // leaving a partly built one.
                    flagMap.isDrawBestArea = false;
                    Log.e("最佳观影区", "算法出错");
                }
            }
        } else {
            flagMap.isDrawBestArea = false;
        }
    }

    private FlagSeatMo seatAt(final int row, final int col) {
        // No bounds check is done here, so every caller checks the row and column range first.
        return flagMap.flagSeatMos.get(row).get(col);
    }

    /**
     * 算法去空座 只处理连续座位的情况
     */
    public boolean isSeatSelectionValid(List<FlagSeatMo> selectedSeats) {
        // A null selection, a missing map or an empty grid counts as valid.
        if (selectedSeats == null || flagMap == null || flagMap.flagSeatMos.size() == 0)
            return true;
        // 按row和col升序排列
        Collections.sort(selectedSeats);
        // Grid width comes from the first row, which is valid because buildSeatRows pads every row
        // to the same width.
        int collisionSeatsLen = selectedSeats.size();
        int totalRows = flagMap.flagSeatMos.size();
        int totalCols = flagMap.flagSeatMos.get(0).size();
        int oldCol = -1;
        FlagSeatMo seatMo0 = null;
        FlagSeatMo seatMo1 = null;
        boolean flag = true;// 可以选左侧座
        boolean flag2 = false;
        for (int i = 0; i < collisionSeatsLen; i++) {
            // seatMo0 is the first seat of a run of adjacent non-lover seats in one row, and
            // seatMo1 is the latest seat that extended the run. Lover seats are left out of this
            // check.
            if (seatMo0 == null && !selectedSeats.get(i).isLover()) {// 得到selectedSeats中第一个非情侣座作为seatMo0
                seatMo0 = selectedSeats.get(i);
                oldCol = seatMo0.colIndex;
            } else if (!selectedSeats.get(i).isLover()) {
                // 同一排且与上一个座位相邻
                if ((seatMo0.rowIndex == selectedSeats.get(i).rowIndex
                        && oldCol == selectedSeats.get(i).colIndex - 1)) {
                    oldCol = selectedSeats.get(i).colIndex;
                    seatMo1 = selectedSeats.get(i);
                    flag = true;
                } else if (seatMo0.rowIndex != selectedSeats.get(i).rowIndex) {// 换排时重新对seatMo0赋值
                    seatMo0 = selectedSeats.get(i);
                    oldCol = seatMo0.colIndex;
                    seatMo1 = null;
                    flag = true;
                    flag2 = false;
                    continue;
                }

                // 判断seatMo0和selectedSeats的第2、3...*个座位不为同一座位
                if (!(seatMo0 == seatMo1) && seatMo1 != null && !seatMo0.isLover()
                        && !seatMo1.isLover()) {
                    // 左侧第1个座位若可售，再看左侧第2个座位
                    if (seatMo0.colIndex - 1 >= 0
                            && seatAt(seatMo0.rowIndex, seatMo0.colIndex - 1).status == 1) {
                        if (seatMo0.colIndex - 2 >= 0) {
                            if (seatAt(seatMo0.rowIndex, seatMo0.colIndex - 2).seatFlag != 2) {
                                flag = false;
                            } else {
                                flag2 = true;
                            }
                        } else {
                            flag = false;
                        }
                    }
                    // 右侧第1个座位若可售，再看右侧第2个座位
                    if ((flag2 == true || flag == false) && seatMo1.colIndex + 1 < totalCols
                            && seatAt(seatMo1.rowIndex, seatMo1.colIndex + 1).status == 1) {
                        if (seatMo1.colIndex + 2 >= totalCols) {
                            return false;
                        } else if (seatAt(seatMo1.rowIndex, seatMo1.colIndex + 2).seatFlag != 2) {
                            return false;
                        }

                        // 左侧可售，且左侧属于可选座位的情况下
                        else if (flag == false) {
                            return false;
                        }
                    }

                }
            }
        }

        // 检查每个所选座位两侧是否遗留单个空座
        for (int i = 0; i < collisionSeatsLen; i++) {
            FlagSeatMo seatSelected = selectedSeats.get(i);
            if (seatSelected.isLover()) {
                continue;
            }

            // 左侧检查
            if (seatSelected.colIndex - 2 >= 0) {
                // A lone open seat on the left fails when the right neighbour is also a seat that
                // is not status 2. If it is at a non-seat boundary and a right neighbour exists,
                // the right-side check is skipped.
                if (seatAt(seatSelected.rowIndex, seatSelected.colIndex - 1).seatFlag == 2
                        && seatAt(seatSelected.rowIndex, seatSelected.colIndex - 1).status == 1) {
                    if (seatAt(seatSelected.rowIndex, seatSelected.colIndex - 2).seatFlag != 2) {
                        if (seatSelected.colIndex + 1 < totalCols) {
                            if (seatAt(seatSelected.rowIndex, seatSelected.colIndex + 1).seatFlag == 2
                                    && seatAt(seatSelected.rowIndex, seatSelected.colIndex + 1).status != 2) {
                                return false;
                            }
                            continue;
                        }
                    } else if (seatAt(seatSelected.rowIndex, seatSelected.colIndex - 2).status == 2) {
                        return false;
                    }
                }
            } else if (seatSelected.colIndex - 1 >= 0) {
                // In column 1 the open left neighbour is always against the edge, so only the
                // right neighbour decides. The right-side check is skipped either way.
                if (seatAt(seatSelected.rowIndex, seatSelected.colIndex - 1).seatFlag == 2
                        && seatAt(seatSelected.rowIndex, seatSelected.colIndex - 1).status == 1) {
                    if (seatSelected.colIndex + 1 < totalCols
                            && seatAt(seatSelected.rowIndex, seatSelected.colIndex + 1).seatFlag == 2
                            && seatAt(seatSelected.rowIndex, seatSelected.colIndex + 1).status != 2) {
                        return false;
                    }
                    continue;
                }
            } else if (seatSelected.colIndex == 0 && seatSelected.colIndex + 2 < totalCols
                    && seatAt(seatSelected.rowIndex, seatSelected.colIndex + 1).seatFlag == 2
                    && seatAt(seatSelected.rowIndex, seatSelected.colIndex + 1).status == 1
                    && seatAt(seatSelected.rowIndex, seatSelected.colIndex + 2).seatFlag != 2) {
                continue;
            }

            // 右侧检查
            if (seatSelected.colIndex + 2 < totalCols) {
                if (seatAt(seatSelected.rowIndex, seatSelected.colIndex + 1).seatFlag == 2
                        && seatAt(seatSelected.rowIndex, seatSelected.colIndex + 1).status == 1) {
                    if (seatAt(seatSelected.rowIndex, seatSelected.colIndex + 2).seatFlag != 2) {
                        if (seatSelected.colIndex - 1 >= 0
                                && seatAt(seatSelected.rowIndex, seatSelected.colIndex - 1).seatFlag == 2
                                && seatAt(seatSelected.rowIndex, seatSelected.colIndex - 1).status != 2) {
                            return false;
                        }
                    } else if (seatAt(seatSelected.rowIndex, seatSelected.colIndex + 2).status == 2) {
                        return false;
                    }
                }
            } else if (seatSelected.colIndex + 1 < totalCols) {
                if (seatAt(seatSelected.rowIndex, seatSelected.colIndex + 1).seatFlag == 2
                        && seatAt(seatSelected.rowIndex, seatSelected.colIndex + 1).status == 1
                        && seatSelected.colIndex - 1 >= 0
                        && seatAt(seatSelected.rowIndex, seatSelected.colIndex - 1).seatFlag == 2
                        && seatAt(seatSelected.rowIndex, seatSelected.colIndex - 1).status != 2) {
                    return false;
                }
            } else if (seatSelected.colIndex == totalCols - 1 && seatSelected.colIndex - 2 >= 0
                    && seatAt(seatSelected.rowIndex, seatSelected.colIndex - 1).seatFlag == 2
                    && seatAt(seatSelected.rowIndex, seatSelected.colIndex - 1).status == 1) {
                if (seatAt(seatSelected.rowIndex, seatSelected.colIndex - 2).seatFlag == 2) {

                }
            }
        }

        // Reaching here means no rule above rejected the selection.
        return true;
    }

    /**
     * 获取可售座位图片的宽度
     */
    private float getSeatResourceWidth() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 查找图片文件的尺寸，不装入内存
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_salable_0, options);
        return options.outWidth;
    }

    // 将dp转换为px，无法获取屏幕密度时按2倍计算
    public int dpToPx(float dp) {
        // Falls back to a density of 2 when no context, resources or metrics are available. Adding
        // 0.5 rounds to the nearest pixel, so 488 dp at density 3 gives 1464.
        int pxValue = (int) (dp * 2 + 0.5);
        if (context == null)
            return pxValue;

        Resources resources = context.getResources();
        if (resources == null)
            return pxValue;

        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (metrics == null)
            return pxValue;

        float scale = metrics.density;

        return (int) (dp * scale + 0.5f);
    }

    /**
     * Orders SeatMo by row and then column, and returns 0 only when both match. It is a raw
     * Comparator, so passing anything other than a SeatMo fails the cast.
     */
    class RowColumnComparator implements Comparator {

        @Override
        public int compare(Object arg0, Object arg1) {
            return compareRowColumn((SeatMo) arg0, (SeatMo) arg1);

        }

        public int compareRowColumn(SeatMo seat1, SeatMo seat2) {
            if (seat1.row < seat2.row || (seat1.row == seat2.row && seat1.column < seat2.column)) {
                return -1;
            } else if (seat1.row == seat2.row && seat1.column == seat2.column) {
                return 0;
            }
            return 1;
        }

    }

    /**
     * Orders SeatMo by topPx and then leftPx, with the same raw cast as RowColumnComparator.
     */
    class PixelOrderComparator implements Comparator {

        @Override
        public int compare(Object arg0, Object arg1) {
            return comparePixelPosition((SeatMo) arg0, (SeatMo) arg1);
        }

        public int comparePixelPosition(SeatMo seat1, SeatMo seat2) {
            if (seat1.topPx < seat2.topPx || (seat1.topPx == seat2.topPx && seat1.leftPx < seat2.leftPx)) {
                return -1;
            }
            if (seat1.topPx == seat2.topPx && seat1.leftPx == seat2.leftPx) {
                return 0;
            }
            return 1;
        }
    }

    /**
     * Running totals for one calculateTotalPrice call: joinCount is the number of seats that got
     * the activity price, and usedAmount is the budget summed so far.
     */
    private static class JoinCounter {
        long usedAmount = 0;// 本次已累加的活动预算使用金额
        int joinCount = 0;
    }

    /**
     * 获取座位图中所有区域背景
     *
     * @param imageSizeType 区域背景图资源名前缀
     * @param areaInfoList  区域信息队列
     */
    public static Map<String, Bitmap> loadAreaBitmaps(Context context, String imageSizeType,
                                                      List<AreaInfoMo> areaInfoList) {
        Map<String, Bitmap> areaBgPng = new HashMap<>();
        // An empty map comes back when there is no context or no area.
        if (context == null || areaInfoList == null || areaInfoList.size() <= 0) {
            return areaBgPng;
        }

        // With a single area every area uses suffix 0. Otherwise a numeric areaColorId n picks
        // suffix n + 1, so "2" selects imageSizeType + "3", and a blank or non-numeric id falls
        // back to 0.
        boolean showAreaColor = areaInfoList.size() > 1;
        for (AreaInfoMo area : areaInfoList) {
            int colorIdInt = 0;
            if (showAreaColor && area.areaColorId != null && !"".equals(area.areaColorId)) {
                try {
                    colorIdInt = Integer.parseInt(area.areaColorId) + 1;
                } catch (Exception e) {
                    colorIdInt = 0;
                    e.printStackTrace();
                }
            }
            int resId = context.getResources()
                    .getIdentifier(imageSizeType + colorIdInt, "drawable",
                            context.getPackageName());
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            // Areas with a blank id or no decoded bitmap are left out. If two areas share an id,
            // the later one replaces the earlier one.
            if (!isBlank(area.areaId) && bitmap != null) {
                areaBgPng.put(area.areaId, bitmap);
            }
        }
        return areaBgPng;
    }

    /**
     * 累加所选座位的区域价格
     */
    public static int sumAreaPrice(List<FlagSeatMo> seatMoList, FlagSeatMap flagSeatMap) {
        // Base price only: each seat adds its area's areaPrice, and a lover seat also adds its
        // partner's area price. A seat whose area is not found adds 0.
        int totalPrice = 0;
        for (FlagSeatMo seat : seatMoList) {
            // 加区域价格
            totalPrice += findAreaPrice(flagSeatMap.areaInfos, seat.areaId);
            // 如果是情侣座，再加另一侧座位的区域价格
            if (seat.isLover() && seat.getLoverFlagSeatMo() != null) {
                // 加区域价格
                totalPrice +=
                        findAreaPrice(flagSeatMap.areaInfos, seat.getLoverFlagSeatMo().areaId);
            }
        }
        return totalPrice;
    }

    /**
     * 查找座位所属区域的价格
     */
    public static int findAreaPrice(List<AreaInfoMo> areaInfoList, String areaId) {
        // The first area with a matching id wins. A null list, a blank id or no match gives 0.
        if (areaInfoList != null && !isBlank(areaId)) {
            for (AreaInfoMo area : areaInfoList) {
                if (areaId.equals(area.areaId)) {
                    return area.areaPrice;
                }
            }
        }
        return 0;
    }

    /**
     * 计算所选座位总额：包括活动情况
     */
    public static int calculateTotalPrice(List<FlagSeatMo> seatMoList, FlagSeatMap flagSeatMap) {
        int totalPrice = 0;
        // A single counter is shared by every seat and every lover partner, so the count and
        // budget limits are spent in list order. Reordering seatMoList changes which seats get the
        // activity price.
        JoinCounter joinCounter = new JoinCounter();

        for (int i = 0; i < seatMoList.size(); i++) {
            FlagSeatMo seat = seatMoList.get(i);
            // 获取座位活动价
            applyActivityPrice(flagSeatMap, seat, joinCounter);
            // applyActivityPrice has just set displayPrice on the seat itself, so the seat objects
            // keep the price and tag that were applied.
            totalPrice += seat.displayPrice;

            // 如果是情侣座，再加另一侧座位的价格
            if (seat.isLover() && seat.getLoverFlagSeatMo() != null) {
                // The partner half counts as its own participant against the limits.
                applyActivityPrice(flagSeatMap, seat.getLoverFlagSeatMo(), joinCounter);// 额外添加右侧座位活动金额
                totalPrice += seat.getLoverFlagSeatMo().displayPrice;
            }
        }

        return totalPrice;
    }

    /**
     * 根据座位预算限定和预算数量限定，判定座位是否应该获取活动价
     */
    private static void applyActivityPrice(FlagSeatMap flagSeatMap, FlagSeatMo seat,
                                           JoinCounter joinCounter) {

        // 没有设置金额和数量限定，则直接给活动价
        if (seatMap.canJoinAmount == UNSET_LONG && seatMap.canJoinCount == UNSET_VALUE) {

            applyAreaActivity(flagSeatMap.areaInfos, seat);

        } else if (seatMap.canJoinAmount == UNSET_LONG) {
            // 只有数量限定，当参与活动的数量没有超过最大值时，判定为参与活动
            if (seatMap.canJoinCount > joinCounter.joinCount) {
                joinCounter.joinCount++;

                applyAreaActivity(flagSeatMap.areaInfos, seat);

            } else {// 若未通过数量限定，拿回原价
                seat.displayPrice = findAreaPrice(flagSeatMap.areaInfos, seat.areaId);
                seat.activityTag = "";
            }

        } else if (seatMap.canJoinCount == UNSET_VALUE) {

            // 只有金额限定，而且此座位通过限定，则判定为参与活动
            joinCounter.usedAmount += getBudgetUsedAmount(flagSeatMap.areaInfos, seat.areaId);// 累加此座位使用的预算金额
            if (seatMap.canJoinAmount >= joinCounter.usedAmount) {

                applyAreaActivity(flagSeatMap.areaInfos, seat);

            } else {
                // 若未通过限定，拿回原价
                seat.displayPrice = findAreaPrice(flagSeatMap.areaInfos, seat.areaId);
                seat.activityTag = "";
            }
        } else {
            // Budget is always added, but the count only goes up when both limits pass.
            joinCounter.usedAmount += getBudgetUsedAmount(flagSeatMap.areaInfos, seat.areaId);// 累加此座位使用的预算金额
            // 同时设置了预算与数量限定，通过这两者后，判定此座位获取活动价
            if (seatMap.canJoinCount > joinCounter.joinCount
                    && seatMap.canJoinAmount >= joinCounter.usedAmount) {
                joinCounter.joinCount++;

                applyAreaActivity(flagSeatMap.areaInfos, seat);

            } else {// 若未通过限定，拿回原价
                seat.displayPrice = findAreaPrice(flagSeatMap.areaInfos, seat.areaId);
                seat.activityTag = "";
            }

        }
    }

    /**
     * 获取区域活动价
     */
    private static void applyAreaActivity(List<AreaInfoMo> areaInfoList, FlagSeatMo seat) {
        // With no matching area the seat keeps its current price and tag. If several areas match,
        // the last one wins, because the loop does not stop at the first match.
        if (areaInfoList != null && !isBlank(seat.areaId)) {
            for (AreaInfoMo area : areaInfoList) {
                if (seat.areaId.equals(area.areaId)) {
                    seat.displayPrice = area.displayPrice;
                    seat.activityTag = area.activityTag;
                }
            }
        }
    }

    /**
     * 获取区域已用活动金额
     */
    private static long getBudgetUsedAmount(List<AreaInfoMo> areaInfoList, String areaId) {
        // The first matching area's budgetUsedAmount is returned, and 0 when nothing matches.
        if (areaInfoList != null && !isBlank(areaId)) {
            for (AreaInfoMo area : areaInfoList) {
                if (areaId.equals(area.areaId)) {
                    return area.budgetUsedAmount;
                }
            }
        }
        return 0;
    }

    /**
     * 判断字符序列是否为null或只含空白
     */
    public static boolean isBlank(CharSequence text) {
        // String.trim drops leading and trailing characters up to U+0020, so a string of only
        // spaces or control characters counts as blank.
        return text == null || "".equals(text.toString().trim());
    }
}
