/*
 * Plays a trailer full-screen in a VideoView built in code, with no layout or data binding, and
 * standard playback controls. The address arrives as a string extra. When that extra is missing,
 * the view stays empty and nothing plays.
 */
package com.quanonix.ticket.app.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.support.IntentKeys;

/**
 * 预告片: plays the trailer whose address comes in the extra "filmTrailerSource".
 */
public class FilmTrailerActivity extends TicketActivity<ViewDataBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        // The MediaController supplies play, pause and seek controls for this same view.
        videoView.setMediaController(new MediaController(this));
        String source = getIntent().getStringExtra(IntentKeys.FILM_TRAILER_SOURCE);
        if (source != null) {
            videoView.setVideoURI(Uri.parse(source));
            videoView.start();
        }
    }
}
