package ralritro;

public final class SceneNameMapper {
    public static String mapSceneKeyWithDefault(String sceneName, boolean z, int adType, Object o) {
        return mapSceneKey(sceneName, (adType & 2) != 0 ? false : z);
    }

    public static final String mapSceneKey(String sceneName, boolean z) {
        if (sceneName != null) {
            switch (sceneName) {
                case "ad_splash_hot":
                    return "splash_open";
                case "ad_splash_first":
                    return "splash_open_first";
                case "ad_splash_cold":
                    return "splash_cold";
                case "award_effect":
                    return "nu_sp_info_flow";
                case "sign_in_effect":
                    return "sing_sp_info_flow";
                case "new_comer_feed":
                    return "nu_info_flow";
                case "new_comer_reward":
                    return "nu_video_reward";
                case "sign_in_first_every_day_feed":
                    return "day_sign_info_flow";
                case "sign_in_first_every_day_reward":
                    return "day_sign_video_reward";
                case "sign_in_feed":
                    return "sign_info_flow";
                case "sign_in_reward":
                    return "sign_video_reward";
                case "receive_red_package_inter":
                    return "redpkg_new_insert_screen_full";
                case "receive_red_package_feed":
                    return "redpkg_info_flow";
                case "receive_red_package_result_feed":
                    return "redpkg_result_info_flow";
                case "receive_red_package_close":
                    return "redpkg_close_insert_screen_full";
                case "not_enough_balance_inter":
                    return "not_enough_insert_screen_full";
                case "not_enough_balance_feed":
                    return "not_enough_info_flow";
                case "not_enough_close":
                    return "not_enough_close_insert_screen_full";
                case "lucky_feed":
                    return "lucky_result_info_flow";
                case "lucky_insert_screen_full":
                    return "lucky_insert_screen_full";
                case "punch_inter":
                    return "punch1_insert_screen_full";
                case "withdraw_progress_inter":
                    return z ? "f0.3_insert_screen_full" : "0.3_insert_screen_full";
                case "close_remind_withdraw":
                    return "withdraw_close_insert_screen_full";
                case "punch_result":
                    return "punch_info_flow";
                case "withdraw_remind_feed":
                    return "withdraw_info_flow";
                case "withdraw_remind_inter":
                    return "withdraw_insert_screen_full";
                case "home_red_package_feed":
                    return "home_redpkg_info_flow";
                case "home_red_package_result":
                    return "home_repkg_result_info_flow";
                case "home_red_package_inter":
                    return "home_redpkg_insert_screen_full";
                case "phrase_detail_feed":
                    return "answer_info_flow";
                case "earn_coins_result":
                    return "not_enough_gold_info_flow";
                case "phrase_detail_back_inter":
                    return "answer_back_insert";
                case "seven_day_reward_feed":
                    return z ? "f7sign_info_flow" : "7sign_info_flow";
                case "seven_day_reward_inter":
                    return z ? "f7sign_insert_screen_full" : "7sign_insert_screen_full";
                case "mine_page_inter":
                    return "my_insert_screen_half";
                case "after_first_inter":
                    return "home_insert_screen_half";
                case "redpkg_group_video_reward":
                    return "redpkg_group_video_reward";
                case "redpkg_group_feed":
                    return "redpkg_group_result_info_flow";
                case "wallet_close":
                    return "wallet_close_insert_screen_full";
                case "wallet_receive_red_package":
                    return "pkg_insert_screen_full";
                default:
                    return null;
            }
        }
        return null;
    }
}
