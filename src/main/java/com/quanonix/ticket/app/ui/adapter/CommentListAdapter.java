/*
 * Renders film comments in a list, one data-bound row per FilmCommentVo, and handles liking a
 * comment from its row. getView inflates a CommentItemBinding or reuses the one kept in the row's
 * tag. It fills each field from the comment, hiding or blanking fields whose values are empty, and
 * draws the like state through changeLikeTvStatus. A tap on the row footer marks the comment liked
 * in place and refreshes the row's like views. It then hands the comment to the hosting activity
 * when that activity implements ICommentClickLikeCallBack.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quanonix.ticket.R;
import com.quanonix.ticket.binding.CommentItemBinding;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.listener.ICommentClickLikeCallBack;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.PicassoHolder;
import com.norrerel.watlas.widget.widget.IconFontTextView;

import java.util.List;

public class CommentListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    private List<FilmCommentVo> listFilm;

    private Activity mActivity;

    private Skin skin;

    /**
     * The activity serves both for string lookup and as the like callback target. The skin may be
     * null, in which case no skin is bound to the rows.
     */
    public CommentListAdapter(Activity mActivity, List<FilmCommentVo> listFilm, Skin skin) {
        this.mInflater = LayoutInflater.from(mActivity);
        this.mActivity = mActivity;
        this.listFilm = listFilm;
        this.skin = skin;
    }

    /**
     * Only replaces the list reference; getCount and getView read the new list on their next call.
     */
    public void refreshAdapter(List<FilmCommentVo> listData) {
        this.listFilm = listData;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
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
        // Positions double as ids, so an id follows the row's position rather than the comment it
        // shows.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CommentItemBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater,
                    R.layout.listitem_comment, null, false);
            convertView = binding.getRoot();

            // The binding is stored as the tag so recycled rows reach their views without
            // inflating again.
            convertView.setTag(binding);

            // The row was inflated with a null parent, so these params are what give it full width
            // and content height inside the list.
            convertView.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));

            // The skin is bound once, at inflation; recycled rows already carry it because the
            // adapter's skin field is never reassigned.
            if (skin != null) {
                binding.setSkin(skin);
            }
        } else {
            binding = (CommentItemBinding) convertView.getTag();
        }

        final FilmCommentVo comment = listFilm.get(position);
        // Each field sets its visibility in both branches, so a recycled row never keeps the state
        // of the comment it showed before.
        if (!AppHelper.getInstance().isEmpty(comment.getShowName())) {
            binding.textReply.setText(comment.getShowName());
            binding.textReply.setVisibility(View.VISIBLE);
        } else {
            binding.textReply.setVisibility(View.GONE);
        }
        // An empty rate hides the bar as INVISIBLE, which keeps its space. A rate that does not
        // parse as a float shows zero stars instead.
        if (!AppHelper.getInstance().isEmpty(comment.getRate())) {
            binding.ratingBar.setVisibility(View.VISIBLE);
            try {
                binding.ratingBar.setRating(AppHelper.getInstance().roundStarRating(Float
                        .parseFloat(comment.getRate())));
            }catch (NumberFormatException e){
                binding.ratingBar.setRating(AppHelper.getInstance().roundStarRating(Float
                        .parseFloat("0")));
            }
        } else {
            binding.ratingBar.setVisibility(View.INVISIBLE);
        }
        if (!AppHelper.getInstance().isEmpty(comment.getContent())) {
            binding.textContent.setText(comment.getContent());
            binding.textContent.setVisibility(View.VISIBLE);
        } else {
            binding.textContent.setVisibility(View.INVISIBLE);
        }
        // The same image is the placeholder and error image for remote loads. With no URL, that
        // image is loaded directly, replacing any picture left on a reused row.
        if (!AppHelper.getInstance().isEmpty(comment.getHeaderImageUrl())) {
            PicassoHolder.getInstance().getPicasso().load(comment.getHeaderImageUrl())
                    .placeholder(R.mipmap.comment_touxiang)
                    .error(R.mipmap.comment_touxiang)
                    .into(binding.avatar);
        } else {
            PicassoHolder.getInstance().getPicasso()
                    .load(R.mipmap.comment_touxiang)
                    .into(binding.avatar);
        }
        // The creation time goes to textLikes, formatted with the pattern yyyy-MM-dd HH:mm:ss;
        // with no time the view goes INVISIBLE.
        if (!AppHelper.getInstance().isEmpty(comment.getCreateTime())) {
            binding.textLikes.setVisibility(View.VISIBLE);
            binding.textLikes.setText(DateUtils.formatTimestampString(listFilm.get(position)
                    .getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            binding.textLikes.setVisibility(View.INVISIBLE);
        }
        // textName receives the sub-comment count and textDate the like count.
        binding.textName.setText(String.valueOf(comment.getsubCommentCount()));
        final TextView likeCountView = binding.textDate;
        likeCountView.setText(comment.getLikeCount());

        final IconFontTextView likeIcon = binding.iconReply;
        changeLikeTvStatus(likeIcon, likeCountView, comment.getLikeStatus());

        // A new listener is set on every getView call and captures this row's comment and views,
        // so a reused row acts on the comment it currently shows.
        binding.footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens unless the hosting activity implements the like callback.
                if (mActivity instanceof ICommentClickLikeCallBack) {
                    if (comment.getLikeStatus()) {
                        AppHelper.getInstance().showToast(mActivity, "您已赞过啦");
                    } else {
                        // The row is updated before the activity is told, so the new count and
                        // liked icon appear at once. The comment object itself is changed, so the
                        // liked state is still drawn when the row is rebuilt after scrolling.
                        likeCountView.setText(comment.setLikeCount());
                        comment.setLikeStatus(1);
                        changeLikeTvStatus(likeIcon, likeCountView, comment.getLikeStatus());
                        ((ICommentClickLikeCallBack) mActivity).clickLike(comment);
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * Applies a like state to a row. A liked icon stops being clickable and switches to the liked
     * icon-font glyph, while both views mirror the state through setSelected.
     */
    private void changeLikeTvStatus(IconFontTextView likeIcon, TextView likeCountView, boolean isLike) {
        likeIcon.setClickable(!isLike);
        likeIcon.setText(isLike ? mActivity.getString(R.string.iconf_yizanhd) :
                mActivity.getString(R.string.iconf_zanhd));
        likeIcon.setSelected(isLike);
        likeCountView.setSelected(isLike);
    }

}
