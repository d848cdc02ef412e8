package com.quanonix.ticket.router;

import com.norrerel.watlas.base.Watlas;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens a page by its URL through the Watlas navigator (web pages in the app's web view), with
 * the given page title.
 */
public class PageRouter {

    public static void openUrl(String url, String title) {
        Map<String, String> params = new HashMap<>();
        // The title goes in under the "title" key, and a null title is put as null.
        params.put("title", title);
        Watlas.getNavigatorService().navigatorTo(url, params);
    }
}
