package com.gardavan.ldzj2013hhb;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int arrow_left=0x7f020000;
        public static final int arrow_right=0x7f020001;
        public static final int bg=0x7f020002;
        public static final int btn_close=0x7f020003;
        public static final int close=0x7f020004;
        public static final int default_icon=0x7f020005;
        public static final int egame_blue_button_normal=0x7f020006;
        public static final int egame_blue_button_press=0x7f020007;
        public static final int egame_btn_close_selector=0x7f020008;
        public static final int egame_btn_more_app_selector=0x7f020009;
        public static final int egame_btn_more_game_selector=0x7f02000a;
        public static final int egame_buoy_selector=0x7f02000b;
        public static final int egame_close_button_normal=0x7f02000c;
        public static final int egame_close_button_press=0x7f02000d;
        public static final int egame_fee_btn_close_selector=0x7f02000e;
        public static final int egame_fee_btn_selector=0x7f02000f;
        public static final int egame_icon_arrow=0x7f020010;
        public static final int egame_logo_icon=0x7f020011;
        public static final int egame_picture_default=0x7f020012;
        public static final int egame_pop_bg=0x7f020013;
        public static final int egame_pop_buoy_normal=0x7f020014;
        public static final int egame_pop_buoy_press=0x7f020015;
        public static final int egame_pop_button_close_normal=0x7f020016;
        public static final int egame_pop_button_close_press=0x7f020017;
        public static final int egame_pop_button_more_app_normal=0x7f020018;
        public static final int egame_pop_button_more_app_press=0x7f020019;
        public static final int egame_pop_button_more_game_normal=0x7f02001a;
        public static final int egame_pop_button_more_game_press=0x7f02001b;
        public static final int fortumo=0x7f02001c;
        public static final int fortumo_ck=0x7f02001d;
        public static final int google_checkout=0x7f02001e;
        public static final int google_checkout_ck=0x7f02001f;
        public static final int ic_launcher=0x7f020020;
        public static final int icon=0x7f020021;
        public static final int kuang=0x7f020022;
        public static final int more=0x7f020023;
        public static final int more_close_80=0x7f020024;
        public static final int more_l_80=0x7f020025;
        public static final int notify_icon=0x7f020026;
        public static final int pop_up_box_bg=0x7f020027;
        public static final int single=0x7f020028;
        public static final int single_checkout=0x7f020029;
    }
    public static final class id {
        public static final int button1=0x7f080023;
        public static final int button2=0x7f080024;
        public static final int button3=0x7f080025;
        public static final int button4=0x7f080026;
        public static final int button5=0x7f080027;
        public static final int button6=0x7f080028;
        public static final int button7=0x7f080029;
        public static final int button8=0x7f08002a;
        public static final int button9=0x7f08002b;
        public static final int close=0x7f080001;
        public static final int egame_client=0x7f080016;
        public static final int eggstore=0x7f080017;
        public static final int emptydata=0x7f08001f;
        public static final int error_text=0x7f08001d;
        public static final int footer=0x7f080011;
        public static final int image=0x7f080022;
        public static final int image1=0x7f080020;
        public static final int image2=0x7f080021;
        public static final int line=0x7f080010;
        public static final int list=0x7f080018;
        public static final int loaderror=0x7f08001c;
        public static final int loading=0x7f080019;
        public static final int one_btn=0x7f080007;
        public static final int one_btn1=0x7f080012;
        public static final int one_btn2=0x7f080013;
        public static final int one_layout=0x7f080002;
        public static final int one_text1=0x7f080003;
        public static final int one_text2=0x7f080004;
        public static final int one_text3=0x7f080005;
        public static final int one_text4=0x7f080006;
        public static final int progress=0x7f08001a;
        public static final int retry=0x7f08001e;
        public static final int text=0x7f08001b;
        public static final int three_btn=0x7f08000f;
        public static final int three_layout=0x7f08000d;
        public static final int three_text=0x7f08000e;
        public static final int title=0x7f080000;
        public static final int two_btn=0x7f080015;
        public static final int two_btn1=0x7f08000b;
        public static final int two_btn2=0x7f08000c;
        public static final int two_layout=0x7f080008;
        public static final int two_text=0x7f080014;
        public static final int two_text1=0x7f080009;
        public static final int two_text2=0x7f08000a;
    }
    public static final class layout {
        public static final int egame_fee_layout=0x7f030000;
        public static final int egame_fee_one_confirm_layout=0x7f030001;
        public static final int egame_more_game_landscape=0x7f030002;
        public static final int egame_more_game_landscape_item=0x7f030003;
        public static final int egame_more_game_portrait=0x7f030004;
        public static final int egame_more_game_portrait_item=0x7f030005;
        public static final int payment_qqgame=0x7f030006;
    }
    public static final class raw {
        public static final int opening_sound=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello_world=0x7f060000;
    }
    public static final class style {
        public static final int BokuModal=0x7f070000;
    }
}
