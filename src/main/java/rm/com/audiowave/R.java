package rm.com.audiowave;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int animateExpansion = 0x7f030038;
        public static final int chunkHeight = 0x7f0300e6;
        public static final int chunkRadius = 0x7f0300e7;
        public static final int chunkSpacing = 0x7f0300e8;
        public static final int chunkWidth = 0x7f0300e9;
        public static final int minChunkHeight = 0x7f0303a8;
        public static final int progress = 0x7f03041e;
        public static final int touchable = 0x7f030598;
        public static final int waveColor = 0x7f0305e0;
        private attr() {
        }
    }

    public static final class styleable {
        public static final int AudioWaveView_animateExpansion = 0;
        public static final int AudioWaveView_chunkHeight = 1;
        public static final int AudioWaveView_chunkRadius = 2;
        public static final int AudioWaveView_chunkSpacing = 3;
        public static final int AudioWaveView_chunkWidth = 4;
        public static final int AudioWaveView_minChunkHeight = 5;
        public static final int AudioWaveView_progress = 6;
        public static final int AudioWaveView_touchable = 7;
        public static final int AudioWaveView_waveColor = 8;
        public static final int[] AudioWaveView = { 0x7f030038, 0x7f0300e6, 0x7f0300e7, 0x7f0300e8, 0x7f0300e9, 0x7f0303a8, 0x7f03041e, 0x7f030598, 0x7f0305e0 };
        private styleable() {
        }
    }
}
