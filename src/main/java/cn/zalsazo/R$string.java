package cn.zalsazo;

/**
 * String ids. The 288 names take 2131361792 (app_name) to 2131362079, but not in name order. These
 * numbers are inlined into compiled callers, so rebuild the callers after any change.
 */
public final class R$string {
    public static final int BBSSummary = 2131361958;
    public static final int BBSTitle = 2131361957;
    /**
     * Names here are case-sensitive. Cancel, OK and Read must be written with their capitals, and
     * Read (2131361852) is a different entry from read_text (2131361863).
     */
    public static final int Cancel = 2131361814;
    public static final int CancelAllDownload = 2131361856;
    public static final int CannotFindout = 2131361803;
    public static final int CartoonAuthorLab = 2131361798;
    public static final int CartoonCountryLab = 2131361799;
    public static final int CartoonHua = 2131361796;
    public static final int CartoonInf = 2131361816;
    public static final int CartoonList = 2131361837;
    public static final int CartoonSummarizeLab = 2131361800;
    public static final int CartoonTitleLab = 2131361795;
    public static final int CartoonTypeLab = 2131361797;
    public static final int CheckAll = 2131361975;
    public static final int ClearComplate = 2131361855;
    /**
     * Complate, ClearComplate and DownloadComplate keep the spelling of their resource names. The
     * constant and the resource entry must be renamed together.
     */
    public static final int Complate = 2131361974;
    public static final int DeleteComfirm = 2131361843;
    public static final int DeleteFile = 2131361841;
    public static final int DeleteRecord = 2131361840;
    public static final int DownloadComplate = 2131361839;
    public static final int DownloadComplateAndRead = 2131361838;
    public static final int DownloadHD = 2131361844;
    public static final int DownloadStand = 2131361845;
    public static final int DownloadedGroup = 2131361849;
    public static final int DownloadingGroup = 2131361850;
    public static final int ExceedMaxDownload = 2131361831;
    public static final int ExitConfirm = 2131361812;
    public static final int FAQText = 2131362009;
    public static final int FAQTitle = 2131362008;
    public static final int FastChoosePage = 2131361815;
    public static final int FileBrowseChoooseBrowseType = 2131361806;
    public static final int FileBrowseCurrPath = 2131361807;
    public static final int FileBrowseNoPermissionRead = 2131361801;
    public static final int FileBrowseNotRmf = 2131361802;
    public static final int FileBrowseRoot = 2131361805;
    public static final int FileBrowseSearchResult = 2131361809;
    public static final int FileBrowseSearchSDCard = 2131361804;
    public static final int HasDownloaded = 2131361848;
    public static final int HotTitle = 2131361942;
    public static final int IOException = 2131361894;
    public static final int LocalCartoon = 2131361817;
    public static final int MainLinks = 2131361902;
    public static final int MyBookshelf = 2131361836;
    public static final int NetDisableToOnline = 2131361898;
    public static final int NetSetting = 2131361835;
    public static final int NoSDCardorPathError = 2131361808;
    public static final int OK = 2131361813;
    public static final int PlaseWait = 2131361810;
    public static final int QQGroupSummary = 2131361956;
    public static final int QQGroupTitle = 2131361955;
    public static final int Queued = 2131361854;
    public static final int Read = 2131361852;
    public static final int Redownload = 2131361851;
    public static final int Refresh = 2131361871;
    public static final int ScreenAlwaysOn = 2131362026;
    public static final int Search = 2131361823;
    public static final int SearchingRmf = 2131361811;
    public static final int SelectDownlaodEffect = 2131361846;
    public static final int SelectReadEffect = 2131361847;
    public static final int ToZalsazo = 2131361818;
    public static final int UMContentTooLong = 2131362036;
    public static final int UMDeleteFeedback = 2131362057;
    public static final int UMDeleteMsg = 2131362059;
    public static final int UMDeleteThread = 2131362055;
    public static final int UMEmptyFbNotAllowed = 2131362035;
    public static final int UMFbList_ListItem_State_Fail = 2131362040;
    public static final int UMFbList_ListItem_State_ReSend = 2131362037;
    public static final int UMFbList_ListItem_State_Resending = 2131362039;
    public static final int UMFbList_ListItem_State_Sending = 2131362038;
    public static final int UMFb_Atom_State_Fail = 2131362041;
    public static final int UMFb_Atom_State_Resending = 2131362043;
    public static final int UMFb_Atom_State_Sending = 2131362042;
    public static final int UMFeedbackContent = 2131362048;
    public static final int UMFeedbackConversationTitle = 2131362046;
    public static final int UMFeedbackGoBack = 2131362050;
    public static final int UMFeedbackGotIt = 2131362051;
    public static final int UMFeedbackListTitle = 2131362045;
    public static final int UMFeedbackSeeDetail = 2131362052;
    public static final int UMFeedbackSummit = 2131362049;
    public static final int UMFeedbackTitle = 2131362047;
    public static final int UMFeedbackUmengTitle = 2131362044;
    public static final int UMNewReplyAlertTitle = 2131362054;
    public static final int UMNewReplyFlick = 2131362060;
    public static final int UMNewReplyHint = 2131362062;
    public static final int UMNewReplyTitle = 2131362061;
    public static final int UMResendFeedback = 2131362058;
    public static final int UMViewFeedback = 2131362056;
    public static final int UMViewThread = 2131362053;
    public static final int UncheckAll = 2131361976;
    public static final int WifiAutoDownload = 2131361853;
    public static final int accountTitle = 2131361967;
    public static final int add_book_mark = 2131361876;
    public static final int alwaysSelect = 2131361986;
    public static final int app_name = 2131361792;
    public static final int autoPlay = 2131361912;
    public static final int autoPlayDelay = 2131361915;
    public static final int autoPlayHelpMess = 2131361920;
    public static final int autoPlayPaused = 2131361921;
    public static final int autoPlayStart = 2131361913;
    public static final int autoPlayStop = 2131361914;
    public static final int auto_login = 2131361934;
    /**
     * back here is text, while R$drawable.back (2130837505) is an image with the same name.
     */
    public static final int back = 2131361880;
    public static final int batch_download = 2131361906;
    public static final int batch_download_confirm = 2131361909;
    public static final int batch_download_count = 2131361903;
    public static final int batch_download_loading = 2131361905;
    public static final int batch_download_only_support_wifi = 2131361907;
    public static final int batch_downloaded_count = 2131361904;
    public static final int beginDownload = 2131361832;
    public static final int bindFaild = 2131361997;
    public static final int bindQQSummary = 2131362004;
    public static final int bindQQTitle = 2131362003;
    public static final int bindSuccess = 2131361996;
    public static final int bindWeiboSummary = 2131361999;
    public static final int bindWeiboTitle = 2131361998;
    public static final int bookShelfTitle = 2131361947;
    public static final int book_mark_name = 2131361878;
    public static final int bookmarkTitle = 2131361948;
    public static final int bookmark_text = 2131361870;
    public static final int bookshelf_favorit_group = 2131361866;
    public static final int btnDownload_main = 2131361824;
    public static final int btnHot_main = 2131361821;
    public static final int btnLatest = 2131361820;
    public static final int btnRecommend_main = 2131361819;
    public static final int btnType_main = 2131361822;
    public static final int btnlocal_main = 2131361825;
    public static final int bugAndSuggest = 2131361886;
    public static final int cancelFavorit = 2131361977;
    public static final int cancelFavoritSuccess = 2131361978;
    public static final int cancel_download = 2131361908;
    public static final int cartoonBeginDownload = 2131361829;
    public static final int cartoonHasInDownloadingList = 2131361830;
    public static final int cartoonInfTitle = 2131361949;
    public static final int chooseFindType = 2131361925;
    public static final int choosePath = 2131361927;
    public static final int choosePathTitle = 2131361926;
    public static final int continue_read = 2131361875;
    public static final int continue_read_confirm = 2131361919;
    public static final int copyright = 2131361868;
    public static final int curr_boom_mark = 2131361881;
    public static final int defaultQualityTitle = 2131361984;
    public static final int delete = 2131361879;
    public static final int description = 2131361888;
    /**
     * downlaod (2131361869) and download (2131361896) are two separate strings and do not alias
     * each other.
     */
    public static final int downlaod = 2131361869;
    public static final int downlaodTitle = 2131361946;
    public static final int download = 2131361896;
    public static final int downloadNextFileConfirm = 2131361901;
    public static final int emailSummary = 2131361966;
    public static final int emailTitle = 2131361965;
    /**
     * exit also names a drawable, R$drawable.exit (2130837532).
     */
    public static final int exit = 2131361874;
    public static final int exread = 2131362022;
    public static final int exreadInfo = 2131362023;
    public static final int favorit = 2131361971;
    public static final int favoritSuccess = 2131361973;
    public static final int female = 2131361983;
    public static final int findTypeCustom = 2131361924;
    public static final int findTypeDefualt = 2131361922;
    public static final int findTypeSDCard = 2131361923;
    public static final int gender = 2131361980;
    public static final int hasNewVersion = 2131361891;
    public static final int homeTitle = 2131361939;
    public static final int home_page_text = 2131361861;
    public static final int information_text = 2131361859;
    public static final int isFirstPage = 2131361793;
    public static final int isLastPage = 2131361794;
    public static final int lastReadInfByIdFormat = 2131361989;
    public static final int lastReadInfByTitleFormat = 2131361988;
    public static final int lastTitle = 2131361943;
    public static final int last_read_title = 2131361952;
    public static final int lblName = 2131361827;
    /**
     * lblType is also a view id, R$id.lblType (2131492889). getString needs this value.
     */
    public static final int lblType = 2131361828;
    public static final int leftHandTitleMode = 2131362024;
    public static final int linksTitle = 2131361970;
    /**
     * loading is also R$drawable.loading (2130837588).
     */
    public static final int loading = 2131361826;
    public static final int local_store = 2131361865;
    public static final int login = 2131361929;
    public static final int login_success = 2131361936;
    public static final int login_title = 2131361930;
    public static final int logined = 2131361969;
    public static final int male = 2131361982;
    public static final int zalsazoInfTitle = 2131361954;
    public static final int maxSpeed = 2131362016;
    public static final int miniSpeed = 2131362015;
    public static final int moreMenu = 2131362018;
    public static final int more_text = 2131361867;
    public static final int mustUpdata = 2131361892;
    public static final int netError = 2131361833;
    public static final int netErrorMsg = 2131361834;
    public static final int newsTitle = 2131361940;
    public static final int noBind = 2131362000;
    public static final int no_wifi_batch_download_summary = 2131361951;
    public static final int no_wifi_batch_download_title = 2131361950;
    /**
     * notLoign matches its resource name exactly, so a rename must change both.
     */
    public static final int notLoign = 2131361968;
    public static final int oauthVerifyError = 2131361995;
    public static final int onlineFlag = 2131361899;
    public static final int onlineLoading = 2131361987;
    public static final int onlineRead = 2131361895;
    public static final int openNextFileConfirm = 2131361900;
    public static final int option = 2131361842;
    public static final int originalSpeed = 2131362017;
    public static final int out_of_store = 2131361872;
    public static final int page_index = 2131361877;
    public static final int password = 2131361932;
    public static final int passwordHit = 2131361992;
    public static final int passwordNotMatch = 2131361991;
    public static final int pause = 2131361873;
    public static final int phoneModel = 2131361887;
    public static final int playSpeed = 2131362014;
    public static final int playerShowHelp = 2131362019;
    /**
     * The four pull_to_refresh labels take 2131362063 to 2131362066 in the order pull, release,
     * refreshing, tap, which differs from their name order.
     */
    public static final int pull_to_refresh_pull_label = 2131362063;
    public static final int pull_to_refresh_refreshing_label = 2131362065;
    public static final int pull_to_refresh_release_label = 2131362064;
    public static final int pull_to_refresh_tap_label = 2131362066;
    public static final int rank_all = 2131361885;
    public static final int rank_date = 2131361882;
    public static final int rank_month = 2131361884;
    public static final int rank_text = 2131361858;
    public static final int rank_week = 2131361883;
    public static final int readComplate = 2131361990;
    public static final int readModeTitle = 2131361985;
    public static final int read_text = 2131361863;
    public static final int recommendTitle = 2131361941;
    public static final int recommend_lable = 2131361860;
    public static final int remember_password = 2131361933;
    public static final int repassword = 2131361979;
    public static final int rotateLock = 2131362011;
    public static final int rotateUnlock = 2131362012;
    public static final int screenRotateTitle = 2131362013;
    public static final int searchTitle = 2131361945;
    public static final int second1 = 2131361916;
    public static final int second10 = 2131361918;
    public static final int secondFormat = 2131361917;
    public static final int select = 2131361981;
    public static final int selectBrowseType = 2131361897;
    /**
     * setting also exists in R$drawable (2130837621) and R$xml (2131034112).
     */
    public static final int setting = 2131361938;
    /**
     * share also names a drawable, R$drawable.share (2130837624).
     */
    public static final int share = 2131361994;
    public static final int shareZalsazo = 2131362006;
    public static final int shareTitle = 2131362005;
    public static final int signup = 2131361935;
    public static final int signup_success = 2131361937;
    public static final int sort = 2131361928;
    public static final int storagepath = 2131361972;
    public static final int storeVoluemTitle = 2131362025;
    public static final int submitFail = 2131361890;
    public static final int submitSuccess = 2131361889;
    public static final int title_activity_user_center = 2131361993;
    public static final int typeTitle = 2131361944;
    public static final int type_text = 2131361864;
    public static final int umeng_common_action_cancel = 2131362031;
    public static final int umeng_common_action_continue = 2131362030;
    public static final int umeng_common_action_info_exist = 2131362027;
    public static final int umeng_common_action_pause = 2131362029;
    public static final int umeng_common_download_failed = 2131362034;
    public static final int umeng_common_download_notification_prefix = 2131362032;
    public static final int umeng_common_info_interrupt = 2131362028;
    public static final int umeng_common_network_break_alert = 2131362033;
    public static final int umeng_socialize_back = 2131362069;
    public static final int umeng_socialize_comment = 2131362068;
    public static final int umeng_socialize_friends = 2131362071;
    public static final int umeng_socialize_msg_hor = 2131362077;
    public static final int umeng_socialize_msg_min = 2131362076;
    public static final int umeng_socialize_msg_sec = 2131362075;
    public static final int umeng_socialize_near_At = 2131362070;
    public static final int umeng_socialize_network_break_alert = 2131362067;
    public static final int umeng_socialize_send = 2131362072;
    public static final int umeng_socialize_tip_blacklist = 2131362073;
    public static final int umeng_socialize_tip_loginfailed = 2131362074;
    public static final int umeng_socialize_ucenter_login_title_guide = 2131362078;
    public static final int umeng_socialize_ucenter_login_title_platform = 2131362079;
    public static final int unbindFaild = 2131362002;
    public static final int unbindSuccess = 2131362001;
    /**
     * updata (2131361893) is separate from update_info, update_text and the other update_ strings,
     * so look each one up by its exact name.
     */
    public static final int updata = 2131361893;
    public static final int update_info = 2131361910;
    public static final int update_info_title = 2131361911;
    public static final int update_push_title = 2131361953;
    public static final int update_text = 2131361857;
    public static final int useLeftHandSummary = 2131362021;
    public static final int useLeftHandTitle = 2131362020;
    public static final int username = 2131361931;
    public static final int versionPublish = 2131362007;
    public static final int versionTitie = 2131362010;
    public static final int websiteSummary = 2131361964;
    public static final int websiteTitle = 2131361963;
    public static final int weiboSummary = 2131361960;
    public static final int weiboTitle = 2131361959;
    public static final int weixinSummary = 2131361962;
    public static final int weixinTitle = 2131361961;
    public static final int zone_text = 2131361862;
}
