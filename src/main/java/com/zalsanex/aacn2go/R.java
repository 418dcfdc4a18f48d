package com.zalsanex.aacn2go;

public final class R {

    public static final class xml {
        public static final int searchable=0x7f050000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0b0001;
        public static final int AppTheme=0x7f0b0002;
        public static final int BedsideTheme=0x7f0b0009;
        public static final int ButtonBedsideTheme=0x7f0b0007;
        public static final int EditTextBedsideTheme=0x7f0b0006;
        public static final int ImageButtonBedsideTheme=0x7f0b0008;
        /**
         * Translucent Theme
         */
        public static final int Theme_Transparent=0x7f0b0000;
        public static final int menu_button=0x7f0b0005;
        public static final int negative_button=0x7f0b0004;
        public static final int positive_button=0x7f0b0003;
    }
    public static final class string {
        public static final int action_bookmark=0x7f08000d;
        public static final int action_home=0x7f08000a;
        public static final int action_search=0x7f08000c;
        public static final int action_terms_of_use=0x7f08000b;
        public static final int agree=0x7f080030;
        public static final int app_name=0x7f080003;
        public static final int blank_version=0x7f080004;
        public static final int billing_license_key=0x7f080000;
        public static final int bookmark_sku=0x7f080001;
        public static final int bookmarks=0x7f080039;
        public static final int content=0x7f080006;
        public static final int content_description_icon=0x7f080014;
        public static final int content_description_locked=0x7f080015;
        public static final int delete=0x7f080008;
        public static final int do_not_agree=0x7f080031;
        public static final int error=0x7f080005;
        public static final int error_empty_query=0x7f080037;
        public static final int error_no_title=0x7f080009;
        public static final int hint_bookmark_title=0x7f08003b;
        public static final int intro_button=0x7f08002f;
        public static final int intro_description=0x7f08002e;
        public static final int intro_header=0x7f08002d;
        public static final int loading=0x7f080007;
        public static final int no_bookmarks=0x7f08003a;
        public static final int no_results=0x7f080038;
        public static final int practice_sku=0x7f080002;
        public static final int purchase_unlock_button=0x7f080035;
        public static final int purchase_unlock_button_with_price=0x7f080036;
        public static final int save_bookmark=0x7f08003c;
        public static final int sku_100=0x7f080016;
        public static final int sku_1000=0x7f080017;
        public static final int sku_1001=0x7f080018;
        public static final int sku_1002=0x7f080019;
        public static final int sku_1003=0x7f08001a;
        public static final int sku_1004=0x7f08001b;
        public static final int sku_1005=0x7f08001c;
        public static final int sku_1006=0x7f08001d;
        public static final int sku_1007=0x7f08001e;
        public static final int sku_1008=0x7f08001f;
        public static final int sku_1009=0x7f080020;
        public static final int sku_1010=0x7f080021;
        public static final int sku_2001=0x7f080022;
        public static final int sku_2002=0x7f080023;
        public static final int sku_2003=0x7f080024;
        public static final int sku_2004=0x7f080025;
        public static final int sku_2005=0x7f080026;
        public static final int sku_2006=0x7f080027;
        public static final int sku_2007=0x7f080028;
        public static final int sku_2008=0x7f080029;
        public static final int sku_2009=0x7f08002a;
        public static final int sku_2010=0x7f08002b;
        public static final int terms_of_use=0x7f080033;
        public static final int title_activity_home_screen=0x7f08000e;
        public static final int title_activity_intro_screen=0x7f08002c;
        public static final int title_activity_lock=0x7f080012;
        public static final int title_activity_practice=0x7f080010;
        public static final int title_activity_review_terms_of_use_screen=0x7f080034;
        public static final int title_activity_search=0x7f080013;
        public static final int title_activity_section=0x7f08000f;
        public static final int title_activity_section_details=0x7f080011;
        public static final int title_activity_terms_of_use_screen=0x7f080032;
        public static final int update_bookmark=0x7f08003d;
    }
    public static final class raw {
        public static final int acute_renal_care=0x7f060000;
        public static final int cardiac_medication=0x7f060001;
        public static final int cardiovascular_assessment=0x7f060002;
        public static final int dysrhythmia_recognition=0x7f060003;
        public static final int hemodynamic_management=0x7f060004;
        public static final int laboratory_values=0x7f060005;
        public static final int medication_calculation=0x7f060006;
        public static final int neurological_assessment=0x7f060007;
        public static final int pediatric_critical_care=0x7f060008;
        public static final int practice_aspiration=0x7f060009;
        public static final int practice_catheter_associated_uti=0x7f06000a;
        public static final int practice_delirium=0x7f06000b;
        public static final int practice_dysrhythmia_monitoring=0x7f06000c;
        public static final int practice_family_presence_resuscitation=0x7f06000d;
        public static final int practice_family_presence_visitation=0x7f06000e;
        public static final int practice_noninvasive_blood_pressure_monitoring=0x7f06000f;
        public static final int practice_oral_care=0x7f060010;
        public static final int practice_st_segment_monitoring=0x7f060011;
        public static final int practice_verification_of_feeding_tube=0x7f060012;
        public static final int pulmonary_management=0x7f060013;
        public static final int thesaurus=0x7f060014;
    }
    public static final class menu {
        public static final int home_screen=0x7f0c0000;
        public static final int main_with_home=0x7f0c0001;
        public static final int section_detail_fragment=0x7f0c0002;
        public static final int section_fragment=0x7f0c0003;
    }
    public static final class layout {
        public static final int activity_bookmark=0x7f030000;
        public static final int activity_home_screen=0x7f030001;
        public static final int activity_intro=0x7f030002;
        public static final int activity_lock=0x7f030003;
        public static final int activity_practice=0x7f030004;
        public static final int activity_review_terms_of_use=0x7f030005;
        public static final int activity_search=0x7f030006;
        public static final int activity_section=0x7f030007;
        public static final int activity_section_details=0x7f030008;
        public static final int activity_terms_of_use=0x7f030009;
        public static final int bookmark_dialog=0x7f03000a;
        public static final int fragment_intro=0x7f03000b;
        public static final int fragment_lock=0x7f03000c;
        public static final int fragment_review_terms_of_use=0x7f03000d;
        public static final int fragment_section_details=0x7f03000e;
        public static final int fragment_terms_of_use=0x7f03000f;
        public static final int row_home_screen_section=0x7f030010;
        public static final int row_section=0x7f030011;
    }
    public static final class id {
        public static final int action_bookmark=0x7f0d0016;
        public static final int action_home=0x7f0d0015;
        public static final int action_review_terms_of_use=0x7f0d0014;
        public static final int agree_button=0x7f0d0010;
        public static final int bottom_bar=0x7f0d000a;
        public static final int button_layout=0x7f0d000d;
        public static final int content=0x7f0d0013;
        public static final int disagree_button=0x7f0d000f;
        public static final int fragment1=0x7f0d0000;
        public static final int icon=0x7f0d0011;
        public static final int imageView1=0x7f0d0008;
        /**
         * Reference to the intro_screen button to dismiss
         */
        public static final int intro_button=0x7f0d0006;
        /**
         * Reference to the intro fragment in the activity_intro layout
         */
        public static final int intro_fragment=0x7f0d0001;
        public static final int loading_orb=0x7f0d000c;
        public static final int lock=0x7f0d0012;
        /**
         * Reference to the lock_screen button to purchase
         */
        public static final int purchase_button=0x7f0d0009;
        /**
         * Reference to the Terms of Use review fragment in the activity_review_terms_of_use layout
         */
        public static final int review_terms_of_use_fragment=0x7f0d0002;
        /**
         * Reference to the fragment in the activity_section_details layout
         */
        public static final int section_details_fragment=0x7f0d0003;
        /**
         * Reference to the Terms of Use fragment in the activity_terms_of_use layout
         */
        public static final int terms_of_use_fragment=0x7f0d0004;
        public static final int terms_of_use_text=0x7f0d000e;
        public static final int top=0x7f0d0007;
        /**
         * Reference to the browser
         */
        public static final int webview=0x7f0d000b;
        public static final int welcome_header=0x7f0d0005;
    }
    public static final class drawable {
        public static final int action_bar_home=0x7f020000;
        public static final int bookmarks=0x7f020001;
        public static final int btn_borderless=0x7f020002;
        public static final int btn_default_disabled_focused_holo_light=0x7f020003;
        public static final int btn_default_disabled_holo_light=0x7f020004;
        public static final int btn_default_focused_holo_light=0x7f020005;
        public static final int btn_default_holo_light=0x7f020006;
        public static final int btn_default_normal_holo_light=0x7f020007;
        public static final int btn_default_pressed_holo_light=0x7f020008;
        public static final int cards_cardiac_meds=0x7f020009;
        public static final int cards_cardiovascular=0x7f02000a;
        public static final int cards_ccn=0x7f02000b;
        public static final int cards_dysrhythmia_recognition=0x7f02000c;
        public static final int cards_hemodynamic_mgt=0x7f02000d;
        public static final int cards_laboratory_values=0x7f02000e;
        public static final int cards_locked=0x7f02000f;
        public static final int cards_medication_calculation=0x7f020010;
        public static final int cards_neurological_assessment=0x7f020011;
        public static final int cards_pediatric_critical_care=0x7f020012;
        public static final int cards_practice_alerts=0x7f020013;
        public static final int cards_pulmonary=0x7f020014;
        public static final int cards_renal_failure=0x7f020015;
        public static final int edit_text_holo_light=0x7f020016;
        public static final int empty_star=0x7f020017;
        public static final int filled_star=0x7f020018;
        public static final int ic_action_action_search=0x7f020019;
        public static final int ic_launcher=0x7f02001a;
        public static final int textfield_activated_holo_light=0x7f02001b;
        public static final int textfield_default_holo_light=0x7f02001c;
        public static final int textfield_disabled_focused_holo_light=0x7f02001d;
        public static final int textfield_disabled_holo_light=0x7f02001e;
        public static final int textfield_focused_holo_light=0x7f02001f;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090000;
        public static final int activity_vertical_margin=0x7f090001;
    }
    public static final class color {
        public static final int background_color=0x7f070000;
        /**
         * Text color
         */
        public static final int button_text_color=0x7f070001;
        public static final int borderless_button_background_color=0x7f070002;
        public static final int borderless_button_background_color_press=0x7f070003;
        public static final int borderless_button_positive_text_color=0x7f070004;
        public static final int borderless_button_negative_text_color=0x7f070005;
        public static final int menu_button_background_color=0x7f070006;
        public static final int menu_button_text_color = 0x7f070007;

        public static final int divider_color = 0x7f070008;
        public static final int section_details_background_color = 0x7f070009;
    }
    public static final class attr {
    }
    public static final class array {
        public static final int practice_files=0x7f0a0005;
        public static final int practice_names=0x7f0a0006;
        public static final int practice_skus=0x7f0a0004;
        public static final int sku_files=0x7f0a0001;
        public static final int sku_icons=0x7f0a0003;
        public static final int sku_names=0x7f0a0002;
        public static final int skus=0x7f0a0000;
    }
    /**
     * Note that the methods slide_in_xxxx and slide_out_xxxx are actually counter-acting.
     *
     * The two common transitions will be:
     * <code>overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);</code>
     * <code>overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);</code>
     *
     * The two special transitions will be:
     * <code>overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);</code>
     * <code>overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);</code>
     *
     * When sliding in or out, there is animation for both the entering AND exiting scene.
     * In syntax like: <code>overridePendingTransition(slide_in, slide_out)</code>
     */
    public static final class anim {
        public static final int slide_in_bottom=0x7f040000;
        public static final int slide_in_left=0x7f040001;
        public static final int slide_in_right=0x7f040002;
        public static final int slide_in_top=0x7f040003;
        public static final int slide_out_bottom=0x7f040004;
        public static final int slide_out_left=0x7f040005;
        public static final int slide_out_right=0x7f040006;
        public static final int slide_out_top=0x7f040007;
    }
}
