package com.omjoonkim.skeletonloadingview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int autoStart = 2130968641;
        public static final int baseColor = 2130968661;
        public static final int deepColor = 2130968881;
        public static final int duration = 2130968912;
        public static final int interval = 2130969050;
        public static final int progressLength = 2130969380;
        public static final int radius = 2130969387;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int SkeletonLoadingView_autoStart = 0;
        public static final int SkeletonLoadingView_baseColor = 1;
        public static final int SkeletonLoadingView_deepColor = 2;
        public static final int SkeletonLoadingView_duration = 3;
        public static final int SkeletonLoadingView_interval = 4;
        public static final int SkeletonLoadingView_progressLength = 5;
        public static final int SkeletonLoadingView_radius = 6;
        public static final int[] SkeletonLoadingView = {2130968641, 2130968661, 2130968881, 2130968912, 2130969050, 2130969380, 2130969387};

        private styleable() {
        }
    }
}
