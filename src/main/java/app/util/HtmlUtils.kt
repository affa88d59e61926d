package app.util

import android.text.TextUtils
import java.util.regex.Pattern

/**
 * HTML 工具类
 * 包含HTML处理、电话号码脱敏等功能
 */
object HtmlUtils {
    /**
     * 手机号脱敏处理
     * @param phone 手机号
     * @return 脱敏后的手机号
     */
    @JvmStatic
    fun maskPhone(phone: String): String {
        // Masks the middle four digits of each 11-digit run: "13812345678" becomes "138****5678".
        // Input with no such run is returned unchanged.
        return phone.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
    }

    /**
     * 去除HTML标签并清除特定HTML转义字符
     * @param htmlStr 包含HTML的字符串
     * @return 处理后的纯文本字符串
     *
     * 说明:
     * - 使用正则表达式去除所有HTML标签
     * - 清除 &nbsp; 转义字符
     * - 如果输入为空，返回 "—"
     */
    fun stripHtml(htmlStr: String?): String {
        // Null or empty input gives the "—" placeholder, not an empty string.
        if (TextUtils.isEmpty(htmlStr)) return "—"
        // 1. 移除所有HTML标签
        val textStr = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE)
            .matcher(htmlStr)
            .replaceAll("")
        // 2. 移除 &nbsp; 转义字符
        return textStr.replace("&nbsp;", "")
    }

    // 验证手机号
    fun isMobilePhone(mobilePhone: String): Boolean {
        // The whole string must be 11 digits starting with 1. Spaces or a country prefix make it
        // fail.
        val pat = "^1([3-9][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$"
        return Pattern.compile(pat).matcher(mobilePhone).matches()
    }
    /**
     * 验证用户名规则：
     * - 不能为空
     * - 只可包含英文、数字、下划线、中文
     * @param str 用户名
     * @return 验证结果
     */
    fun isValidUsername(str: String): Boolean {
        if (str.isEmpty()) return false
        val regex = "^[a-zA-Z0-9_\\u4e00-\\u9fa5]+$"
        val pattern: Pattern = Pattern.compile(regex)
        // find() still checks the whole string, because the pattern is anchored with ^ and $.
        return pattern.matcher(str).find()
    }

    /**
     * 验证密码规则：
     * - 长度为 8-14 个字符
     * - 不能全为数字、全为英文或全为符号
     * @param str 密码
     * @return 验证结果
     */
    fun isValidPassword(str: String): Boolean {
        if (str.isEmpty()) return false
        // The lookaheads reject strings that are all digits, all letters or all symbols.
        // "abcd1234" passes and "12345678" fails. Length is 8 to 14 chars, and line breaks are not
        // allowed.
        val regex = "^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{8,14}$"
        val pattern: Pattern = Pattern.compile(regex)
        return pattern.matcher(str).matches()
    }
}
