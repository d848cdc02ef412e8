/*
 * Builds one ViewPager page per entry of a title-to-code map, showing each code as spaced text
 * plus a barcode image and a QR image. Pages are inflated up front in populatePages and reused by
 * index when setCodes supplies a new map. The bitmaps live in two lists indexed by page, so a tap
 * on either small image can swap in a large copy. instantiateItem and destroyItem only attach and
 * detach these prebuilt views, and owners call releaseBitmaps to recycle every bitmap the adapter
 * created.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.BarcodeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CodesPageAdapter extends PagerAdapter {
    private Activity activity = null;
    private LayoutInflater inflater = null;
    /**
     * Page order follows this map's iteration order, which a HashMap does not fix.
     */
    private HashMap<String, String> codes = null;
    /**
     * Page views indexed by page number. They are kept across setCodes calls, so the list can hold
     * more views than the current map has entries.
     */
    private List<View> pageViews = new ArrayList<View>();
    /**
     * Index i holds the QR bitmap of page i, or null when that page's code was empty; the barcode
     * list follows the same rule.
     */
    private List<Bitmap> decodeBitmaps = new ArrayList<Bitmap>();
    private List<Bitmap> barcodeBitmaps = new ArrayList<Bitmap>();
    /**
     * Shared slot for the bitmap being replaced by setDecodeImage or setBarcodeImage; it is
     * recycled and cleared once the new one is shown.
     */
    private Bitmap oldBitmap = null;

    public CodesPageAdapter(Activity activity, HashMap<String, String> codes) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.codes = codes;
        populatePages();
    }

    /**
     * Rebuilds the page contents in place; views for existing indexes are reused rather than
     * inflated again.
     */
    public void setCodes(HashMap<String, String> codes) {
        this.codes = codes;
        populatePages();
    }

    private void populatePages() {
        // Every existing page goes back to small-image mode first, so a page left enlarged does
        // not carry over to the new codes.
        resetViews(pageViews);
        if (codes == null) {
            return;
        }

        ViewHolder viewHolder;
        View view;
        int page = 0;
        for (Map.Entry<String, String> entry : codes.entrySet()) {
            String title = entry.getKey().toString();
            String code = entry.getValue().toString();
            // inflate a new page only when no existing page can be reused
            if (AppHelper.getInstance().isEmpty(pageViews)
                    || pageViews.size() - 1 < page) {
                // Example: with two pages already built and three codes, pages 0 and 1 are rebound
                // and only page 2 is inflated here.
                view = inflater.inflate(R.layout.listitem_codes, null);
                // The holder's position is the page index and never changes, since a reused view
                // is always rebound to that same index.
                final ViewHolder holder = new ViewHolder(view, page);
                // Tapping the barcode hides both small images and shows the large view with the
                // barcode bitmap, unless that bitmap is null or was recycled by releaseBitmaps.
                holder.ivBarcode.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        holder.ivBarcode.setVisibility(View.GONE);
                        holder.ivDecode.setVisibility(View.GONE);
                        holder.ivBigCodeImg.setVisibility(View.VISIBLE);
                        if (!AppHelper.getInstance().isEmpty(barcodeBitmaps)
                                && barcodeBitmaps.get(holder.position) != null
                                && !barcodeBitmaps.get(holder.position)
                                .isRecycled()) {
                            holder.ivBigCodeImg
                                    .setImageBitmap(barcodeBitmaps
                                            .get(holder.position));
                        }
                    }
                });
                // Same swap for the QR image, taken from decodeBitmaps.
                holder.ivDecode.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        holder.ivBarcode.setVisibility(View.GONE);
                        holder.ivDecode.setVisibility(View.GONE);
                        holder.ivBigCodeImg.setVisibility(View.VISIBLE);
                        if (!AppHelper.getInstance().isEmpty(decodeBitmaps)
                                && decodeBitmaps.get(holder.position) != null
                                && !decodeBitmaps.get(holder.position)
                                .isRecycled()) {
                            holder.ivBigCodeImg
                                    .setImageBitmap(decodeBitmaps
                                            .get(holder.position));
                        }
                    }
                });
                // Tapping the large image returns the page to showing both small images.
                holder.ivBigCodeImg.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        resetHolder(holder);
                    }
                });

                view.setTag(holder);
                // The page width is the margin_288 dimension passed through dipToPx; the height
                // wraps the content.
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        AppHelper.getInstance().dipToPx(
                                (int) activity.getResources().getDimension(
                                        R.dimen.margin_288), activity),
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                viewHolder = holder;
                pageViews.add(view);
            } else {
                view = pageViews.get(page);
                viewHolder = (ViewHolder) view.getTag();
            }
            bindItem(viewHolder, title, code, page);
            page++;
        }
    }

    private void bindItem(ViewHolder holder, String title, String value, int page) {

        // Two known keys get localized titles; any other key is shown as is.
        if ("confirmationId".equals(title)) {
            holder.tvTitle.setText(activity.getText(R.string.ticket_code));
        } else if ("goodCode".equals(title)) {
            holder.tvTitle.setText(activity.getText(R.string.good_code));
        } else {
            holder.tvTitle.setText(title);
        }

        // show the code in groups of four characters
        holder.tvCode.setText(value.replaceAll("(.{4})", "$1 "));
        // The grouping inserts a space after each full group, so 123456789 becomes 1234 5678 9.
        // The large image is cleared so an earlier code's bitmap is not shown for the new one.
        holder.ivBigCodeImg.setImageBitmap(null);

        // Both bitmap lists must reach this page's index, which holds because pages are bound in
        // ascending order.
        setBarcodeImage(value, holder.ivBarcode, page);
        setDecodeImage(value, holder.ivDecode, page);
    }

    /**
     * Keeps decodeBitmaps aligned with page indexes. An empty code only appends a null placeholder
     * while the list is still too short, so later pages land at their own index.
     */
    private void setDecodeImage(String value, ImageView iv, int position) {
        if (AppHelper.getInstance().isEmpty(value)) {
            if (decodeBitmaps.size() <= position) {
                decodeBitmaps.add(null);
            }
            return;
        }
        // List.add at an index past the end throws, so this relies on every earlier page having
        // been bound first. For example, size 2 with position 1 replaces slot 1, and size 1 with
        // position 1 appends.
        if (!AppHelper.getInstance().isEmpty(decodeBitmaps)
                && decodeBitmaps.size() > position) {
            oldBitmap = decodeBitmaps.remove(position);
        }

        decodeBitmaps.add(position, BarcodeUtils.createQrCode(value));
        iv.setImageBitmap(decodeBitmaps.get(position));

        // The old bitmap is recycled only after the ImageView holds the new one, so the view never
        // draws a recycled bitmap.
        if (oldBitmap != null && !oldBitmap.isRecycled()) {
            oldBitmap.recycle();
            oldBitmap = null;
        }
    }

    /**
     * Same bookkeeping as setDecodeImage, applied to barcodeBitmaps.
     */
    private void setBarcodeImage(String value, ImageView iv, int position) {
        if (AppHelper.getInstance().isEmpty(value)) {
            if (barcodeBitmaps.size() <= position) {
                barcodeBitmaps.add(null);
            }
            return;
        }
        if (!AppHelper.getInstance().isEmpty(barcodeBitmaps)
                && barcodeBitmaps.size() > position) {
            oldBitmap = barcodeBitmaps.remove(position);
        }

        barcodeBitmaps.add(position, BarcodeUtils.createBarcodeBitmap(value));
        iv.setImageBitmap(barcodeBitmaps.get(position));

        if (oldBitmap != null && !oldBitmap.isRecycled()) {
            oldBitmap.recycle();
            oldBitmap = null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are built ahead of time, so this only attaches the view at the position and
        // returns it as the page key.
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is detached but stays in pageViews for reuse.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Matches the number of pages populatePages bound; any extra reused views beyond it are
        // not shown.
        return codes == null ? 0 : codes.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Page keys are the views themselves, so identity is enough.
        return view == object;
    }

    /**
     * Recycles the bitmaps but does not clear the lists, which is why the click handlers check
     * isRecycled before showing a bitmap.
     */
    public void releaseBitmaps() {
        recycleAll(decodeBitmaps);
        recycleAll(barcodeBitmaps);
        if (oldBitmap != null && !oldBitmap.isRecycled()) {
            oldBitmap.recycle();
        }
    }

    /**
     * The parameter shadows the field; populatePages passes the field itself.
     */
    private void resetViews(List<View> pageViews) {
        if (AppHelper.getInstance().isEmpty(pageViews)) {
            return;
        }
        for (View view : pageViews) {
            resetHolder((ViewHolder) view.getTag());
        }
    }

    /**
     * Small-image mode: barcode and QR visible, large image hidden.
     */
    private void resetHolder(ViewHolder holder) {
        holder.ivBarcode.setVisibility(View.VISIBLE);
        holder.ivDecode.setVisibility(View.VISIBLE);
        holder.ivBigCodeImg.setVisibility(View.GONE);
    }

    private void recycleAll(List<Bitmap> bitmaps) {
        if (AppHelper.getInstance().isEmpty(bitmaps)) {
            return;
        }
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    static class ViewHolder {
        @BindView(R.id.iv_decode)
        ImageView ivDecode;
        @BindView(R.id.iv_barcode)
        ImageView ivBarcode;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_big_code_img)
        ImageView ivBigCodeImg;
        @BindView(R.id.tv_code)
        TextView tvCode;
        /**
         * Public so the click listeners can read the page index when choosing a bitmap.
         */
        public int position;

        ViewHolder(View view, int position) {
            ButterKnife.bind(this, view);
            this.position = position;
        }
    }
}
