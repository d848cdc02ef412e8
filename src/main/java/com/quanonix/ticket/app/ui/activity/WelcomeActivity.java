package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.service.FutureResourceDownloadService;
import com.quanonix.ticket.factory.ComponentFactory;

/**
 * Launcher. On a first run (no city chosen yet) it opens the guide, which then forwards to city
 * and cinema selection; otherwise it opens the home screen. It finishes itself either way.
 * Each start refreshes the skin and the launch adverts through the resource downloader.
 */
public class WelcomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        // The first-run check decides between the guide and home. Both branches build the intent
        // and share the same start, downloads and finish below.
        if (TicketApplication.startFirstTime()) {
            // The guide forwards after its last page only when skipSource is set.
            intent = new Intent(this, AppGuideNewActivity.class)
                    .putExtra("skipSource", WelcomeActivity.class.getName());
        } else {
            intent = new Intent(this, NewMainActivity.class);
        }
        startActivity(intent);
        download(FutureResourceDownloadService.DOWNLOAD_SKIN_ACTION);
        // Both downloads start on every launch, first run or not.
        download(FutureResourceDownloadService.LAUNCH_ADVERT_ACTION);
        // finish keeps this launcher out of the back stack, so going back from the next screen
        // never returns here.
        finish();
    }

    private void download(final String action) {
        // Each action is sent as its own service start whose intent carries only the action extra.
        ComponentFactory.createServiceHelper().params(() -> new Intent()
                .putExtra(FutureResourceDownloadService.EXTRA_KEY, action)).start(this);
    }
}
