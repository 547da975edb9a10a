package com.beldania.arcprogressbar;

public final class R {
    public static final class attr {
        /**背景颜色*/
        public static final int background_color = 0x7f03003a;//颜色模型
        /**最大值*/
        public static final int max = 0x7f030120;//int
        /**画笔的样式*/
        public static final int paint_style = 0x7f030130;	//枚举值
        /**集合当前的进度*/
        public static final int progress = 0x7f030141;//int
        /**进度的颜色*/
        public static final int progress_color = 0x7f030147;	//颜色值
        /**进度的结束颜色*/
        public static final int progress_end_color = 0x7f030148;	//颜色值
        /**辅助进度颜色*/
        public static final int secondary_progress_color = 0x7f03016d;
        /**开始的角度*/
        public static final int start_location = 0x7f03017d;
        public static final int stroke_width = 0x7f030183;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f06004b;
        public static final int activity_vertical_margin=0x7f06004c;
    }

    public static final class drawable {
        public static final int ic_launcher=0x7f070084;
    }

    public static final class id {
        public static final int bottom = 0x7f080025;
        public static final int fill = 0x7f08007a;
        public static final int left = 0x7f0800b9;
        public static final int right = 0x7f0800fe;
        /**画笔样式：为笔画，空心的*/
        public static final int stroke = 0x7f080145;
        public static final int top = 0x7f08015e;
    }
    public static final class styleable {
        public static final int[] MyProgressBar = { 0x7f03003a, 0x7f030120, 0x7f030130, 0x7f030141, 0x7f030147, 0x7f030148,  0x7f03016d, 0x7f03017d, 0x7f030183 };
        /**背景颜色*/
        public static final int MyProgressBar_background_color = 0;
        /**最大值*/
        public static final int MyProgressBar_max = 1;
        /**画笔的样式*/
        public static final int MyProgressBar_paint_style = 2;
        public static final int MyProgressBar_progress = 3;
        public static final int MyProgressBar_progress_color = 4;
        public static final int MyProgressBar_progress_end_color = 5;
        /**辅助进度颜色*/
        public static final int MyProgressBar_secondary_progress_color = 6;

        public static final int MyProgressBar_start_location = 7;
        public static final int MyProgressBar_stroke_width = 8;

    }
}
