package com.calsalio.zooland;

public final class R {
    public static final class anim {
        public static final int anim_translate_in_1=0x7f040000;
        public static final int anim_translate_in_2=0x7f040001;
        public static final int anim_translate_in_3=0x7f040002;
        public static final int anim_translate_in_4=0x7f040003;
        public static final int anim_translate_out_1=0x7f040004;
        public static final int anim_translate_out_2=0x7f040005;
        public static final int anim_translate_out_3=0x7f040006;
        public static final int anim_translate_out_4=0x7f040007;
    }
    public static final class array {
        public static final int array_animales=0x7f060000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int boton_english=0x7f020000;
        public static final int boton_spanish=0x7f020001;
        public static final int fondo=0x7f020002;
        public static final int icon=0x7f020003;
        public static final int menu_2_0=0x7f020004;
        public static final int menu_2_1=0x7f020005;
        public static final int menu_english_0=0x7f020006;
        public static final int menu_english_1=0x7f020007;
        public static final int menu_spanish_0=0x7f020008;
        public static final int menu_spanish_1=0x7f020009;
        public static final int spinner=0x7f02000a;
    }
    public static final class id {
        public static final int anim_translate_1=0x7f070005;
        public static final int anim_translate_2=0x7f070006;
        public static final int anim_translate_3=0x7f070007;
        public static final int anim_translate_4=0x7f070008;
        public static final int boton_english=0x7f070002;
        public static final int boton_spanish=0x7f070001;
        public static final int mainLayout=0x7f070000;
        public static final int progressBar1=0x7f070004;
        public static final int webView1=0x7f070003;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int webviews=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int encuentra=0x7f050001;
    }
}
