/*
 * Static format checks for phone numbers, six-digit payment passwords and bank card numbers. Each
 * returns false for null or empty input before matching the whole string against a regex.
 */
package com.belvenia.mendian.utils;

import android.text.TextUtils;
import android.util.Log;

public class CheckUtil {
    /**
     * 校验手机号
     */
    public static boolean isMobileNO(String mobiles) {
        // Example: an 11-digit number starting with 13 matches, while one starting with 12 does
        // not.
        String telRegex = "^1[34578][0-9]{9}$";// "[1]"代表第1位为数字1，"[34578]"代表第二位可以为3、4、5、7、8，"[0-9]{9}"代表后面是可以是0～9的数字，有9位。
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(telRegex);
    }

    /**
     * 校验支付密码
     */
    public static boolean isPayPassword(String payPassword) {
        String passWordRegex = "^[0-9]{6}$";// "[0-9]{6}"代表6位数字。
        if (TextUtils.isEmpty(payPassword)) return false;
        else
            Log.d("das", "isPayPassword: " + payPassword.matches(passWordRegex));
            return payPassword.matches(passWordRegex);
    }

    /**
     * 校验银行卡号
     */
    public static boolean isBankCard(String bankCard) {
        String bankCardRegex = "^\\d{16,19}$";// (\\d)范围是0-9,{16,19}长度为16至19
        if (TextUtils.isEmpty(bankCard)) return false;
        else
            Log.d("das", "isBankCard: " + bankCard.matches(bankCardRegex));
            // Leading and trailing spaces are trimmed before the returned match, so 16 to 19
            // digits with surrounding blanks pass.
            return bankCard.trim().matches(bankCardRegex);
    }

}
