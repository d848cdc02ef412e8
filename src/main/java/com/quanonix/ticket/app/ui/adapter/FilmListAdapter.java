/*
 * Supplies film rows to a list through data binding, choosing on each getView call between a
 * stamp-style layout and a normal layout according to the flavor config. Each fill method gets the
 * row view and any binding already attached to it. When none is attached, it creates one and
 * stores it as the view's tag. It then pushes the current film, and the skin when it has changed.
 * Stamp rows share two StampEdgePathExtension objects that build circle paths along the stamp
 * edges. refreshOneFilm marks matching films as wanted in place.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.listener.IFilmListAdapterCallBack;
import com.quanonix.ticket.app.ui.widget.StampImageView;
import com.quanonix.ticket.binding.FilmStampItemBinding;
import com.quanonix.ticket.binding.ListItemFilmMvvmBinding;
import com.quanonix.ticket.common.util.FilmClassifyUtils;
import com.quanonix.ticket.common.util.ViewUtils;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class FilmListAdapter extends BaseAdapter {
    private List<FilmSimpleVo> listFilm;
    private LayoutInflater mInflater;
    private Activity mActivity;
    private IFilmListAdapterCallBack mCallBack;
    private Skin skin;

    public FilmListAdapter(Activity activity, List<FilmSimpleVo> items, IFilmListAdapterCallBack callBack, Skin skin) {
        mInflater = LayoutInflater.from(activity);
        mActivity = activity;
        listFilm = items;
        mCallBack = callBack;
        this.skin = skin;
    }

    /**
     * Calls updateAsWanted on every film whose id equals filmId; a null filmId matches nothing.
     * With no scheduler this runs right away on the calling thread, and no notifyDataSetChanged
     * follows.
     */
    public void refreshOneFilm(final String filmId) {
        if (listFilm != null && !listFilm.isEmpty()) {
            Observable
                    .from(listFilm)
                    .filter(new Func1<FilmSimpleVo, Boolean>() {
                        @Override
                        public Boolean call(FilmSimpleVo film) {
                            return filmId != null && filmId.equals(film.getFilmId());
                        }
                    })
                    .subscribe(new Action1<FilmSimpleVo>() {
                                 @Override
                                 public void call(FilmSimpleVo film) {
                                     film.updateAsWanted();
                                 }
                    });
        }
    }

    /**
     * Only swaps the list reference; notifying the list view is the caller's job.
     */
    public void refreshAdapter(List<FilmSimpleVo> list) {
        listFilm = list;
    }

    /**
     * Rows pick up the new skin the next time getView binds them, through the identity check in
     * each fill method.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    @Override
    public int getCount() {
        if (listFilm != null) {
            return listFilm.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (listFilm != null) {
            return listFilm.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The flavor flag is read on each call, so both layouts are never chosen within one
        // flavor.
        if (AppConfig.flavorConfig.isStampFilmListItem()) {
            return fillStampItem(position, convertView);
        }
        else {
            return fillNormalItem(position, convertView);
        }
    }

    View fillStampItem(int position, View convertView) {
        View view = ViewUtils.inflateIfNeeded(mInflater, convertView, R.layout.listitem_film_stamp_view_mvvm);
        FilmStampItemBinding binding = (FilmStampItemBinding) ViewUtils.getBinding(view);

        if (binding == null) {
            binding = FilmStampItemBinding.bind(view);
            view.setTag(binding);
            // Both extensions are created together the first time any stamp binding is made, then
            // shared by every row; checking left alone is enough.
            if (left == null) {
                left = new StampEdgePathExtension(true);
                right = new StampEdgePathExtension(false);
            }
            binding.leftStampView.setExtension(left);
            binding.rightStampView.setExtension(right);

            if (skin != null) {
                binding.setSkin(skin);
            }
        }

        // Compares by identity, so the skin is rebound only when a different Skin object has been
        // set since this row was last bound.
        if (skin != null && binding.getSkin() != skin) {
            binding.setSkin(skin);
        }

        binding.setFilm(listFilm.get(position));
        // The callback is rebound on every call, together with the film.
        binding.setCallback(mCallBack);

        return view;
    }

    View fillNormalItem(int position, View convertView) {
        View view = ViewUtils.inflateIfNeeded(mInflater, convertView, R.layout.listitem_film_mvvm);
        ListItemFilmMvvmBinding binding = (ListItemFilmMvvmBinding) ViewUtils.getBinding(view);

        if (binding == null) {
            binding = ListItemFilmMvvmBinding.bind(view);
            view.setTag(binding);

            if (skin != null) {
                binding.setSkin(skin);
            }
        }

        FilmSimpleVo simpleVo = listFilm.get(position);
        binding.setFilm(simpleVo);
        // The classification text on arrowIcon comes from the film's censor rating and is
        // refreshed on each bind.
        FilmClassifyUtils.setClassifyText(binding.arrowIcon, simpleVo.getFilmCensorRating());

        if (skin != null && binding.getSkin() != skin) {
            binding.setSkin(skin);
        }

        return view;
    }

    StampEdgePathExtension left;
    StampEdgePathExtension right;

    /**
     * Builds the clip path for one stamp view: big circles at the four corners and a column of
     * small circles down one vertical edge.
     */
    class StampEdgePathExtension implements StampImageView.PathExtension {

        private boolean leftSide;

        public StampEdgePathExtension(boolean leftSide) {
            this.leftSide = leftSide;
        }

        @Override
        public void onLayout(Path path, int widthPixels, int heightPixels) {
            int screenEdge, cornerEdge;

            int bigCornerRadius = mActivity.getResources().getDimensionPixelSize(R.dimen.stamp_rect_radius);
            int smallCornerRadius = mActivity.getResources().getDimensionPixelSize(R.dimen.stamp_small_radius);
            int smallCornerSpace = mActivity.getResources().getDimensionPixelSize(R.dimen.stamp_spacing);

            // 计算竖边两个圆的位置
            screenEdge = leftSide ? 0 : widthPixels;
            cornerEdge = leftSide ? 0 : screenEdge;
            // Clearing first keeps repeated layouts from piling up circles on the shared path
            // object.
            path.reset();
            path.addCircle(cornerEdge, 0, bigCornerRadius, Path.Direction.CW);
            path.addCircle(cornerEdge, heightPixels, bigCornerRadius, Path.Direction.CW);


            // 计算另一边的两个圆的位置
            screenEdge = leftSide ? widthPixels : 0;
            cornerEdge = screenEdge;
            path.addCircle(cornerEdge, 0, bigCornerRadius, Path.Direction.CW);
            path.addCircle(cornerEdge, heightPixels, bigCornerRadius, Path.Direction.CW);

            // 计算小圆库的数量和位置
            int area = heightPixels - bigCornerRadius * 2;
            // Integer division rounds down. If the height is no more than twice the big radius, n
            // is 0 or less and no small circles are added. The spacing resource must not be 0.
            int n = area / smallCornerSpace;

            int startBottom = (heightPixels - smallCornerSpace * n + smallCornerSpace) / 2;
            for (int i = 0; i < n; i++) {
                path.addCircle(screenEdge, startBottom + i * smallCornerSpace, smallCornerRadius, Path.Direction.CW);
            }
        }
    }
}
