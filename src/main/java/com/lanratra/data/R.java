package com.lanratra.data;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int medtel = 2131623939;

        public static final int medtelcert = 2131623940;

        private raw() {
        }
    }
}
