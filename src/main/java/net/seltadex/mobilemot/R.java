package net.seltadex.mobilemot;

public final class R {
    public static final class anim {
        public static final int pull_in_left=0x7f040000;
        public static final int pull_in_right=0x7f040001;
        public static final int push_out_left=0x7f040002;
        public static final int push_out_right=0x7f040003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int blueHeading=0x7f050011;
        public static final int blue_button_border=0x7f05002c;
        public static final int bg_color=0x7f05002b;
        public static final int button_bg_dissabled=0x7f050014;
        public static final int button_bg_normal=0x7f050013;
        public static final int button_bg_pressed=0x7f050019;
        public static final int common_signin_btn_default_background=0x7f050008;
        public static final int common_action_bar_splitter=0x7f050009;
        public static final int common_signin_btn_dark_text_default=0x7f050000;
        public static final int common_signin_btn_dark_text_disabled=0x7f050002;
        public static final int common_signin_btn_dark_text_focused=0x7f050003;
        public static final int common_signin_btn_dark_text_pressed=0x7f050001;
        public static final int common_signin_btn_light_text_default=0x7f050004;
        public static final int common_signin_btn_light_text_disabled=0x7f050006;
        public static final int common_signin_btn_light_text_focused=0x7f050007;
        public static final int common_signin_btn_light_text_pressed=0x7f050005;
        public static final int darkgreen1=0x7f05000f;
        public static final int darkgreen2=0x7f050010;
        public static final int edittext_bg=0x7f05001a;
        public static final int gradient_end2=0x7f05002f;
        public static final int gradient_end=0x7f05002d;
        public static final int gradient_start2=0x7f050030;
        public static final int gradient_start=0x7f05002e;
        public static final int headingBG=0x7f050012;
        public static final int green1=0x7f05000c;
        public static final int green2=0x7f05000d;
        public static final int grey05=0x7f05000a;
        public static final int holo_light_blue=0x7f05001b;
        public static final int home_gray_button=0x7f050022;
        public static final int lightBlue=0x7f05000e;
        public static final int mobikwik_dark_blue=0x7f05001d;
        public static final int mobikwik_darker_blue=0x7f05001e;
        public static final int mobikwik_green=0x7f050017;
        public static final int mobikwik_green_dark=0x7f050018;
        public static final int mobikwik_green_light=0x7f050015;
        public static final int mobikwik_green_lightest=0x7f050016;
        public static final int mobikwik_light_blue=0x7f05001c;
        public static final int white=0x7f05001f;
        public static final int metro_dark_blue=0x7f050020;
        public static final int metro_light_blue=0x7f050021;
        public static final int vpi__background_holo_dark=0x7f050023;
        public static final int vpi__background_holo_light=0x7f050024;
        public static final int vpi__bright_foreground_holo_dark=0x7f050025;
        public static final int vpi__bright_foreground_holo_light=0x7f050026;
        public static final int vpi__bright_foreground_disabled_holo_dark=0x7f050027;
        public static final int vpi__bright_foreground_disabled_holo_light=0x7f050028;
        public static final int vpi__bright_foreground_inverse_holo_dark=0x7f050029;
        public static final int vpi__bright_foreground_inverse_holo_light=0x7f05002a;
        public static final int white1=0x7f05000b;
        public static final int mpt_bg=0x7f050031;
        public static final int ooredoo_bg=0x7f050032;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_horizontal_margin2=0x7f060002;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int activity_vertical_margin2=0x7f060003;
    }
    public static final class drawable {
        public static final int contacts=0x7f020000;
        public static final int help_clicktoupdate=0x7f020001;
        public static final int ic_action_help=0x7f020002;
        public static final int ic_action_refresh=0x7f020003;
        public static final int ic_launcher=0x7f020004;
        public static final int mpt01=0x7f020005;
        public static final int ordo01=0x7f020006;
        public static final int ordo02=0x7f020007;
        public static final int rectangle=0x7f020008;
        public static final int rectangle2=0x7f020009;
        public static final int rectangle3=0x7f02000a;
        public static final int telnr01=0x7f02000b;
    }
    public static final class id {
        public static final int action_refresh=0x7f0a001c;
        public static final int blank=0x7f0a000c;
        public static final int button1=0x7f0a0011;
        public static final int button2=0x7f0a000f;
        public static final int checkbill=0x7f0a0012;
        public static final int checkbonus=0x7f0a0013;
        public static final int editText1=0x7f0a000e;
        public static final int editText2=0x7f0a0010;
        public static final int help_btn=0x7f0a0006;
        public static final int imageViewm=0x7f0a000d;
        public static final int imageButton1=0x7f0a0003;
        public static final int imageButton3=0x7f0a0004;
        public static final int imageButton2=0x7f0a0005;
        public static final int o200MB=0x7f0a001b;
        public static final int ooredoo_intro=0x7f0a0018;
        public static final int textView1=0x7f0a0000;
        public static final int textView3=0x7f0a0008;
        public static final int textView4=0x7f0a0009;
        public static final int textView5=0x7f0a000a;
        public static final int textView6=0x7f0a000b;
        public static final int texto01=0x7f0a0019;
        public static final int texto02=0x7f0a001a;
        public static final int topup=0x7f0a0014;
        public static final int topup_btn=0x7f0a0016;
        public static final int textView7=0x7f0a0007;
        public static final int textView2=0x7f0a0002;
        public static final int imageView1=0x7f0a0001;
        public static final int topup_intro=0x7f0a0015;
        public static final int topuppin=0x7f0a0017;
        public static final int home=0x7f0a001d;
    }
    public static final class layout {
        public static final int activity_home=0x7f030000;
        public static final int help_layout=0x7f030001;
        public static final int mgift=0x7f030002;
        public static final int mhome_layout=0x7f030003;
        public static final int mtopup=0x7f030004;
        public static final int ogift=0x7f030005;
        public static final int ohome_layout=0x7f030006;
        public static final int otopup=0x7f030007;
        public static final int thome_layout=0x7f030008;
    }
    public static final class menu {
        public static final int actionbar_menu=0x7f090000;
        public static final int home=0x7f090001;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int blank=0x7f070003;
        public static final int choose_provider=0x7f070005;
        public static final int home_intro1=0x7f070004;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070002;
        public static final int contact=0x7f07000c;
        public static final int mpt_intro=0x7f07000d;
        public static final int checkbill=0x7f07000e;
        public static final int checkbonus=0x7f07000f;
        public static final int mtopup=0x7f070010;
        public static final int mtopup_intro=0x7f070012;
        public static final int mpt_gift01=0x7f070013;
        public static final int contacts=0x7f070014;
        public static final int mgift_intro=0x7f070015;
        public static final int ooredoo_intro=0x7f070016;
        public static final int texto01=0x7f070017;
        public static final int texto02=0x7f070018;
        public static final int topup_btn=0x7f070011;
        public static final int o200MB=0x7f070019;
        public static final int otopup=0x7f07001a;
        public static final int otopup_intro=0x7f07001b;
        public static final int ogift_intro=0x7f07001c;
        public static final int help_intro2=0x7f070006;
        public static final int ans1=0x7f070009;
        public static final int help1=0x7f070008;
        public static final int help_intro1=0x7f070007;
        public static final int ans2=0x7f07000b;
        public static final int help2=0x7f07000a;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
