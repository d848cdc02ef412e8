package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.base.TicketApplication;

/**
 * Launcher. On a first run (no city chosen yet) it opens the guide, which then forwards to city
 * and cinema selection; otherwise it opens the home screen. It finishes itself either way.
 */
public class WelcomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        if (TicketApplication.startFirstTime()) {
            // The guide forwards after its last page only when skipSource is set.
            intent = new Intent(this, AppGuideNewActivity.class)
                    .putExtra("skipSource", WelcomeActivity.class.getName());
        } else {
            intent = new Intent(this, NewMainActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
