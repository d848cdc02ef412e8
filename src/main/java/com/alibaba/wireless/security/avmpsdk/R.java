package com.alibaba.wireless.security.avmpsdk;

public final class R {

    public static final class string {
        public static final int app_name = 2131755129;

        private string() {
        }
    }

    private R() {
    }
}
