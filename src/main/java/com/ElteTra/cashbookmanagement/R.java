package com.ElteTra.cashbookmanagement;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int backgroundColor = 2130968648;
        public static final int direction = 2130968955;
        public static final int labelBottomPadding = 2130969195;
        public static final int labelCenterPadding = 2130969196;
        public static final int labelTopPadding = 2130969198;
        public static final int num = 2130969451;
        public static final int numColor = 2130969452;
        public static final int numSize = 2130969453;
        public static final int numStyle = 2130969454;
        public static final int text = 2130969672;
        public static final int textColor = 2130969716;
        public static final int textSize = 2130969734;
        public static final int textStyle = 2130969736;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int a1 = 2131230760;
        public static final int a11 = 2131230761;
        public static final int a2 = 2131230762;
        public static final int a3 = 2131230763;
        public static final int a4 = 2131230764;
        public static final int a5 = 2131230765;
        public static final int a6 = 2131230766;
        public static final int adbloack = 2131230846;
        public static final int adbloack2 = 2131230847;
        public static final int adblock33 = 2131230848;
        public static final int add_button = 2131230849;
        public static final int adsremove = 2131230853;
        public static final int audiosssss = 2131230854;
        public static final int back_arrow = 2131230857;
        public static final int button1 = 2131230866;
        public static final int buttonshape2 = 2131230867;
        public static final int calendar = 2131230868;
        public static final int calendar_back = 2131230869;
        public static final int cash1 = 2131230870;
        public static final int cashout_delete = 2131230871;
        public static final int circle = 2131230872;
        public static final int circledate = 2131230873;
        public static final int createrenamebtn = 2131230893;
        public static final int database = 2131230894;
        public static final int design_fab_background = 2131230895;
        public static final int design_ic_visibility = 2131230896;
        public static final int design_ic_visibility_off = 2131230897;
        public static final int design_password_eye = 2131230898;
        public static final int design_snackbar_background = 2131230899;
        public static final int edit_bg = 2131230900;
        public static final int editetxt_bg = 2131230901;
        public static final int empty_divider = 2131230902;
        public static final int fonticon = 2131230903;
        public static final int ic_ads = 2131230906;
        public static final int ic_back = 2131230908;
        public static final int ic_baseline_add_24 = 2131230909;
        public static final int ic_baseline_arrow_back_24 = 2131230910;
        public static final int ic_baseline_arrow_drop_down_24 = 2131230911;
        public static final int ic_baseline_backup_24 = 2131230912;
        public static final int ic_baseline_close_24 = 2131230913;
        public static final int ic_baseline_edit_24 = 2131230914;
        public static final int ic_baseline_filter_alt_24 = 2131230915;
        public static final int ic_baseline_filter_alt_242 = 2131230916;
        public static final int ic_baseline_menu_open_24 = 2131230917;
        public static final int ic_baseline_more_vert_24 = 2131230918;
        public static final int ic_baseline_picture_as_pdf_24 = 2131230919;
        public static final int ic_baseline_restore_from_trash_24 = 2131230920;
        public static final int ic_baseline_share_24 = 2131230921;
        public static final int ic_down = 2131230930;
        public static final int ic_filter = 2131230931;
        public static final int ic_group_1000005489 = 2131230932;
        public static final int ic_keyboard_arrow_left_black = 2131230933;
        public static final int ic_keyboard_arrow_right_black = 2131230934;
        public static final int ic_menu = 2131230939;
        public static final int ic_mtrl_checked_circle = 2131230940;
        public static final int ic_mtrl_chip_checked_black = 2131230941;
        public static final int ic_mtrl_chip_checked_circle = 2131230942;
        public static final int ic_mtrl_chip_close_circle = 2131230943;
        public static final int linear_back = 2131230945;
        public static final int mic = 2131230967;
        public static final int navigation_empty_icon = 2131231005;
        public static final int notification_action_background = 2131231006;
        public static final int notification_bg = 2131231007;
        public static final int notification_bg_low = 2131231008;
        public static final int notification_icon_background = 2131231013;
        public static final int notification_tile_bg = 2131231016;
        public static final int ovalshape = 2131231020;
        public static final int pass_background = 2131231021;
        public static final int pdficon = 2131231022;
        public static final int pdflisticon = 2131231023;
        public static final int share = 2131231025;
        public static final int splash = 2131231026;
        public static final int srticon = 2131231027;
        public static final int takebackup = 2131231028;
        public static final int text_bg = 2131231030;
        public static final int tooltip_frame_dark = 2131231031;
        public static final int tooltip_frame_light = 2131231032;
        public static final int totalbalancebg = 2131231033;
        public static final int totalexpensebg = 2131231034;
        public static final int totalexpensebg2 = 2131231035;
        public static final int unselect_circledate = 2131231036;
        public static final int video = 2131231037;
        public static final int videos = 2131231038;
        public static final int voicess = 2131231039;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int calendarofday = 2131492895;
        public static final int calendarofmonth = 2131492896;
        public static final int calendarpicker = 2131492897;
        public static final int calendars = 2131492898;
        public static final int calendarweek = 2131492899;
        public static final int cashdrawerbinding = 2131492900;
        public static final int cashspinnerbinding = 2131492901;
        public static final int cashspinneropenbinding = 2131492902;
        public static final int charts = 2131492903;
        public static final int closedialog = 2131492904;
        public static final int dialogbackup = 2131492921;
        public static final int dialogcashbookfilter = 2131492922;
        public static final int dialogcashin = 2131492923;
        public static final int dialogcashinoutview = 2131492924;
        public static final int dialogcashout = 2131492925;
        public static final int dialogcreatebook = 2131492926;
        public static final int dialogdeletecashbook = 2131492927;
        public static final int dialogpdfcreate = 2131492928;
        public static final int dialogrenemedeletebook = 2131492929;
        public static final int enterpassword = 2131492930;
        public static final int files = 2131492931;
        public static final int filesadapter = 2131492932;
        public static final int main = 2131492938;
        public static final int password = 2131492992;
        public static final int payment = 2131492993;
        public static final int permission = 2131492994;
        public static final int splash = 2131492998;
        public static final int transactionrow = 2131493000;
        public static final int viewcalendertextview = 2131493001;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int amount = 2131820544;
        public static final int backup = 2131820545;
        public static final int calendar = 2131820546;
        public static final int delete = 2131820549;
        public static final int drawer = 2131820550;
        public static final int graph = 2131820552;
        public static final int lock = 2131820553;
        public static final int more = 2131820554;
        public static final int pdf = 2131820555;
        public static final int privacy = 2131820556;
        public static final int rateus = 2131820557;
        public static final int shares = 2131820558;
        public static final int splash = 2131820559;

        private raw() {
        }
    }

    public static final class string {
        public static final int amount = 2131886107;
        public static final int app_name = 2131886109;
        public static final int appbar_scrolling_view_behavior = 2131886110;
        public static final int balance = 2131886111;
        public static final int banner = 2131886112;
        public static final int bottom_sheet_behavior = 2131886113;
        public static final int cashin = 2131886126;
        public static final int cashout = 2131886127;
        public static final int character_counter_content_description = 2131886128;
        public static final int character_counter_overflowed_content_description = 2131886129;
        public static final int character_counter_pattern = 2131886130;
        public static final int crdr = 2131886151;
        public static final int createcashbook = 2131886152;
        public static final int deletecashbook = 2131886153;
        public static final int edit = 2131886154;
        public static final int editentry = 2131886155;
        public static final int email = 2131886156;
        public static final int enddate = 2131886157;
        public static final int error_icon_content_description = 2131886159;
        public static final int expense = 2131886160;
        public static final int income = 2131886170;
        public static final int initiliaze = 2131886171;
        public static final int intrestial = 2131886172;
        public static final int project_id = 2131886292;
        public static final int remarks = 2131886293;
        public static final int remarksed = 2131886294;
        public static final int restore = 2131886295;
        public static final int search_menu_title = 2131886303;
        public static final int startdate = 2131886309;
        public static final int status_bar_notification_info_overflow = 2131886310;
        public static final int take = 2131886311;
        public static final int update = 2131886312;

        private string() {
        }
    }

    public static final class id {
        public static final int RestoreBackup = 2131296263;
        public static final int a1 = 2131296271;
        public static final int a11 = 2131296272;
        public static final int a11ss = 2131296273;
        public static final int a2 = 2131296274;
        public static final int a22 = 2131296275;
        public static final int a22ddd = 2131296276;
        public static final int a3 = 2131296277;
        public static final int a33 = 2131296278;
        public static final int ad_view_container = 2131296335;
        public static final int add = 2131296336;
        public static final int adsfree = 2131296339;
        public static final int adslayout = 2131296340;
        public static final int adstxt = 2131296341;
        public static final int amdp_date_picker_year = 2131296347;
        public static final int amdp_month_picker = 2131296348;
        public static final int back = 2131296361;
        public static final int backSpace = 2131296362;
        public static final int banner_container = 2131296363;
        public static final int bold = 2131296370;
        public static final int btnBack = 2131296381;
        public static final int btnCashIn = 2131296382;
        public static final int btnCashOut = 2131296383;
        public static final int btnCreateTransactions = 2131296384;
        public static final int btnSetPass = 2131296385;
        public static final int btnTurnOn = 2131296386;
        public static final int cal = 2131296389;
        public static final int cancel = 2131296391;
        public static final int cancelsub = 2131296393;
        public static final int clear = 2131296407;
        public static final int close = 2131296412;
        public static final int closeexit = 2131296413;
        public static final int constraint1 = 2131296419;
        public static final int constraint2 = 2131296420;
        public static final int constraint3 = 2131296421;
        public static final int constraint4 = 2131296422;
        public static final int constraint_enable = 2131296423;
        public static final int convertlist = 2131296429;
        public static final int create = 2131296434;
        public static final int dailyEntryBarChart = 2131296439;
        public static final int dailyEntryView = 2131296440;
        public static final int datelayout = 2131296444;
        public static final int daysContainer = 2131296445;
        public static final int delete = 2131296450;
        public static final int detail1 = 2131296458;
        public static final int detail2 = 2131296459;
        public static final int detail3 = 2131296460;
        public static final int divider = 2131296469;
        public static final int drawer_layout = 2131296478;
        public static final int eight = 2131296486;
        public static final int eightlayout = 2131296487;
        public static final int entrieDailyCountText = 2131296494;
        public static final int entrieDailyShare = 2131296495;
        public static final int entrieMonthlyShare = 2131296496;
        public static final int etAmount = 2131296497;
        public static final int etBookName = 2131296498;
        public static final int etRemarks = 2131296499;
        public static final int filter = 2131296508;
        public static final int first = 2131296509;
        public static final int firstPinView = 2131296510;
        public static final int five = 2131296516;
        public static final int four = 2131296521;
        public static final int frame_layout = 2131296523;
        public static final int generatepdf = 2131296526;
        public static final int header = 2131296537;
        public static final int icon = 2131296544;
        public static final int icon1 = 2131296545;
        public static final int icon2 = 2131296546;
        public static final int icon3 = 2131296547;
        public static final int imgCalendar = 2131296554;
        public static final int imgDrawer = 2131296555;
        public static final int imgEdit = 2131296556;
        public static final int imgShare = 2131296557;
        public static final int img_create = 2131296558;
        public static final int img_icon = 2131296559;
        public static final int img_icon2 = 2131296560;
        public static final int invoice = 2131296566;
        public static final int italic = 2131296568;
        public static final int ivMenu = 2131296570;
        public static final int layout1 = 2131296575;
        public static final int left = 2131296576;
        public static final int leftButton = 2131296577;
        public static final int leftTop = 2131296579;
        public static final int lilMain = 2131296582;
        public static final int linDrawerTop = 2131296583;
        public static final int linEndDate = 2131296584;
        public static final int linMain = 2131296585;
        public static final int linRadios = 2131296586;
        public static final int linStartDate = 2131296587;
        public static final int masked = 2131296597;
        public static final int monthPicker = 2131296624;
        public static final int monthText = 2131296625;
        public static final int monthYearText = 2131296626;
        public static final int monthlyEntryLineChart = 2131296633;
        public static final int monthlyEntryView = 2131296634;
        public static final int moodCountBarChart = 2131296635;
        public static final int moodCountShare = 2131296636;
        public static final int moodCountView = 2131296637;
        public static final int more = 2131296638;
        public static final int moreapps = 2131296639;
        public static final int name = 2131296665;
        public static final int nine = 2131296676;
        public static final int nofilefound = 2131296679;
        public static final int noicon = 2131296680;
        public static final int normal = 2131296682;
        public static final int notes = 2131296684;
        public static final int numberGuide = 2131296688;
        public static final int one = 2131296695;
        public static final int oneone444 = 2131296696;
        public static final int oneoness = 2131296697;
        public static final int open = 2131296698;
        public static final int option1 = 2131296699;
        public static final int option2 = 2131296700;
        public static final int option3 = 2131296701;
        public static final int pageTitle = 2131296706;
        public static final int parentview = 2131296712;
        public static final int passCodeSwitch = 2131296713;
        public static final int passwordConstraint = 2131296714;
        public static final int path = 2131296716;
        public static final int price1 = 2131296724;
        public static final int price2 = 2131296725;
        public static final int price3 = 2131296726;
        public static final int progress = 2131296727;
        public static final int progresslayout = 2131296730;
        public static final int radioGroup = 2131296732;
        public static final int rateus = 2131296733;
        public static final int rdCashIn = 2131296735;
        public static final int rdCashOut = 2131296736;
        public static final int recyclerCalendar = 2131296739;
        public static final int recyclerDrawer = 2131296740;
        public static final int recyclerView = 2131296741;
        public static final int renname = 2131296742;
        public static final int right = 2131296746;
        public static final int rightButton = 2131296747;
        public static final int rightTop = 2131296749;
        public static final int robotoCalendarDateTitleContainer = 2131296752;
        public static final int robotoCalendarPicker = 2131296753;
        public static final int scroll = 2131296761;
        public static final int second = 2131296790;
        public static final int seven = 2131296794;
        public static final int sevenlayout = 2131296795;
        public static final int share = 2131296796;
        public static final int six = 2131296804;
        public static final int six22 = 2131296805;
        public static final int sixlayout = 2131296806;
        public static final int spinner = 2131296818;
        public static final int spinnertype = 2131296819;
        public static final int switchAppLock = 2131296841;
        public static final int takeBackup = 2131296856;
        public static final int textInOut = 2131296860;
        public static final int textView = 2131296865;
        public static final int textvies = 2131296875;
        public static final int textview = 2131296876;
        public static final int third = 2131296877;
        public static final int three = 2131296878;
        public static final int threethree = 2131296879;
        public static final int title = 2131296881;
        public static final int titlelayout = 2131296884;
        public static final int toolbar = 2131296886;
        public static final int topGuide = 2131296888;
        public static final int totalbalance = 2131296890;
        public static final int totalexpense = 2131296891;
        public static final int tvAgain = 2131296901;
        public static final int tvReset = 2131296902;
        public static final int tvValidInput = 2131296903;
        public static final int tv_title = 2131296904;
        public static final int two = 2131296905;
        public static final int twotwo = 2131296906;
        public static final int txt1 = 2131296907;
        public static final int txt2 = 2131296908;
        public static final int txt3 = 2131296909;
        public static final int txtAmount = 2131296910;
        public static final int txtBalance = 2131296911;
        public static final int txtCashBookName = 2131296912;
        public static final int txtCashInOut = 2131296913;
        public static final int txtDate = 2131296914;
        public static final int txtEndDate = 2131296915;
        public static final int txtExpense = 2131296916;
        public static final int txtGroup = 2131296917;
        public static final int txtIncome = 2131296918;
        public static final int txtNoRecord = 2131296919;
        public static final int txtRemarks = 2131296920;
        public static final int txtStartDate = 2131296921;
        public static final int txtTime = 2131296922;
        public static final int txtTitleValue = 2131296923;
        public static final int update = 2131296928;
        public static final int visible = 2131296937;
        public static final int wordCountShare = 2131296944;
        public static final int wordCountText = 2131296945;
        public static final int wordMonthlyCountShare = 2131296946;
        public static final int wordMonthlyLineBarChart = 2131296947;
        public static final int wordMonthlyView = 2131296948;
        public static final int wordsBarChart = 2131296949;
        public static final int wordsView = 2131296950;
        public static final int yearPicker = 2131296956;
        public static final int zero = 2131296957;

        private id() {
        }
    }

    public static final class style {
        public static final int DialogTheme = 2131951900;
        public static final int MyRaidoButtonTwo = 2131951921;
        public static final int Platform_Widget_AppCompat_Spinner = 2131951937;
        public static final int RobotoCalendarDayOfTheMonthText = 2131951938;
        public static final int RobotoCalendarDayOfTheWeekText = 2131951939;
        public static final int RobotoCalendarMonthArrow = 2131951940;
        public static final int RobotoCalendarMonthText = 2131951941;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131951942;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131951943;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131951944;
        public static final int SCBSwitch = 2131951959;
        public static final int Theme_CashInCashout = 2131952161;
        public static final int roundedImageViewRounded = 2131952728;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082690;
        public static final int main_provider_paths = 2132082693;
        public static final int network_security_config = 2132082694;

        private xml() {
        }
    }

    public static final class array {
        public static final int yearMonth = 2130903040;

        private array() {
        }
    }

    public static final class dimen {
        public static final int roboto_calendar_day_of_the_month_background_size = 2131165958;
        public static final int roboto_calendar_day_of_the_month_font = 2131165959;
        public static final int roboto_calendar_day_of_week_font = 2131165960;
        public static final int roboto_calendar_month_font = 2131165961;
        public static final int roboto_calendar_month_margin_bottom = 2131165962;
        public static final int roboto_calendar_padding = 2131165963;

        private dimen() {
        }
    }

    public static final class menu {
        public static final int menu_pdf = 2131623936;
        public static final int optionmenu = 2131623937;

        private menu() {
        }
    }

    public static final class color {
        public static final int backgrounds = 2131099681;
        public static final int backup = 2131099682;
        public static final int black = 2131099683;
        public static final int btndelete = 2131099694;
        public static final int button_material_dark = 2131099695;
        public static final int button_material_light = 2131099696;
        public static final int calendar_back = 2131099697;
        public static final int cardback = 2131099700;
        public static final int cashin = 2131099705;
        public static final int cashout = 2131099706;
        public static final int colorPrimary = 2131099707;
        public static final int colorPrimaryDark = 2131099708;
        public static final int dialback = 2131099758;
        public static final int dialback1 = 2131099759;
        public static final int divider = 2131099764;
        public static final int drawer = 2131099765;
        public static final int edit_bg = 2131099766;
        public static final int edittextdialog = 2131099767;
        public static final int error_color_material_dark = 2131099768;
        public static final int error_color_material_light = 2131099769;
        public static final int expense = 2131099770;
        public static final int font1 = 2131099771;
        public static final int foreground_material_dark = 2131099772;
        public static final int foreground_material_light = 2131099773;
        public static final int green = 2131099774;
        public static final int grey_400 = 2131099775;
        public static final int highlighted_text_material_dark = 2131099776;
        public static final int highlighted_text_material_light = 2131099777;
        public static final int income = 2131099778;
        public static final int native_med_bg_grid = 2131100402;
        public static final int purple_200 = 2131100413;
        public static final int purple_500 = 2131100414;
        public static final int purple_700 = 2131100415;
        public static final int rdoff = 2131100416;
        public static final int rdon = 2131100417;
        public static final int recycleBalance = 2131100418;
        public static final int red = 2131100419;
        public static final int roboto_calendar_circle_2 = 2131100422;
        public static final int roboto_calendar_day_of_the_month_font = 2131100423;
        public static final int roboto_calendar_selected_day_font = 2131100424;
        public static final int spinnerText = 2131100429;
        public static final int spinnerback = 2131100430;
        public static final int spinnerlast = 2131100431;
        public static final int switchActive = 2131100432;
        public static final int switchDeactive = 2131100433;
        public static final int tagcolor = 2131100440;
        public static final int teal_200 = 2131100441;
        public static final int teal_700 = 2131100442;
        public static final int toolColor = 2131100443;
        public static final int toolbar = 2131100444;
        public static final int tooltip_background_dark = 2131100445;
        public static final int tooltip_background_light = 2131100446;
        public static final int transparent = 2131100447;
        public static final int txtColor = 2131100448;
        public static final int white = 2131100449;

        private color() {
        }
    }

    public static final class styleable {
        public static final int[] LabelTextView = {R.attr.backgroundColor, R.attr.direction, R.attr.labelBottomPadding, R.attr.labelCenterPadding, R.attr.labelTopPadding, R.attr.num, R.attr.numColor, R.attr.numSize, R.attr.numStyle, R.attr.text, R.attr.textColor, R.attr.textSize, R.attr.textStyle};
        public static final int LabelTextView_backgroundColor = 0;
        public static final int LabelTextView_direction = 1;
        public static final int LabelTextView_labelBottomPadding = 2;
        public static final int LabelTextView_labelCenterPadding = 3;
        public static final int LabelTextView_labelTopPadding = 4;
        public static final int LabelTextView_num = 5;
        public static final int LabelTextView_numColor = 6;
        public static final int LabelTextView_numSize = 7;
        public static final int LabelTextView_numStyle = 8;
        public static final int LabelTextView_text = 9;
        public static final int LabelTextView_textColor = 10;
        public static final int LabelTextView_textSize = 11;
        public static final int LabelTextView_textStyle = 12;

        private styleable() {
        }
    }
}
