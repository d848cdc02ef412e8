package com.quanonix.ticket;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.norrerel.watlas.base.Watlas;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.CinemaMo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.MovieBackend;

/**
 * The start command (not a test; named so the test run skips it):
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dscreen=Activity class or app URL]
 * [-Dcity=cityCode,cityName (a returning user: the launcher opens home)].
 * Robolectric creates TicketApplication from the manifest; this opens the launcher (or the given screen,
 * following the screens each one starts), prints its visible text and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The user allows the location the city picker asks for (its list waits for the grant).
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // An empty value opens the launcher.
        String screen = System.getProperty("screen", "");
        // Each run starts with fresh preferences (a first run) unless a chosen city is given.
        String[] city = System.getProperty("city", "").split(",");
        if (city.length == 2) {
            PreferenceAccessor.setSelectCityCode(city[0]);
            PreferenceAccessor.setSelectCityName(city[1]);
            // A returning user has chosen a cinema too (first run: city, then cinema): the city's first.
            JsonArray cinemas = new JsonParser().parse(MovieBackend.getInstance().call("ykse.cinema.getCinemas", "1.0",
                    "{\"cityCode\":\"" + city[0] + "\"}")).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("bizValue");
            if (cinemas.size() > 0) {
                PreferenceAccessor.setCinemaVo(new CinemaVo(new Gson().fromJson(cinemas.get(0), CinemaMo.class)));
            }
        }
        Intent intent;
        // A value with "://" is routed by the navigator; one with a dot is a full class name; any
        // other is a class in the app's activity package.
        if (screen.contains("://")) {
            Watlas.getNavigatorService().navigatorTo(screen);
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) throw new IllegalArgumentException("no screen for " + screen);
        } else if (!screen.isEmpty()) {
            String name = screen.contains(".") ? screen : "com.quanonix.ticket.app.ui.activity." + screen;
            intent = new Intent().setClassName(app, name);
        } else {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        Activity activity = open(app, intent);
        // A screen that finishes at once hands over to the one it started (launcher, guide, ...).
        for (int i = 0; i < 5 && activity.isFinishing() && (intent = shadowOf(app).getNextStartedActivity()) != null; i++) {
            activity = open(app, intent);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        printText(root);
        // At xhdpi (2 px per dp), the 360 by 640 dp screen gives 720 by 1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== PNG: " + new File("target/screen.png").getAbsolutePath());
    }

    private static Activity open(Application app, Intent intent) throws Exception {
        // Explicit intents carry their component; an implicit one is resolved through the package
        // manager.
        ComponentName c = intent.getComponent() != null ? intent.getComponent() : intent.resolveActivity(app.getPackageManager());
        Class<? extends Activity> cls = Class.forName(c.getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // The backend answers on worker threads: the looper runs with real time for 3 s.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    private static void printText(View v) {
        // Hidden views are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.toString().trim().length() > 0) System.out.println(text);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printText(((ViewGroup) v).getChildAt(i));
        }
    }
}
