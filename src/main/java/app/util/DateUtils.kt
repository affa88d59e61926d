/*
 * Converts between millisecond timestamps, Date objects and pattern-formatted strings, and turns
 * an elapsed time into a short relative label. Most methods build a new SimpleDateFormat per call,
 * while formatNow reuses one shared formatter by re-applying its pattern. parseMillis goes through
 * parseDate and toMillis and gives 0 when parsing fails.
 */
package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    
    const val DATE_PATTERN: String = "yyyy-MM-dd"
    const val DATETIME_PATTERN: String = "yyyy-MM-dd HH:mm:ss"
    private val formatter = SimpleDateFormat()
    private const val SECONDS_PER_YEAR = 365 * 24 * 60 * 60
    private const val SECONDS_PER_MONTH = 30 * 24 * 60 * 60
    private const val SECONDS_PER_DAY = 24 * 60 * 60
    private const val SECONDS_PER_HOUR = 60 * 60
    private const val SECONDS_PER_MINUTE = 60
    /**
     * 格式化毫秒值为字符串
     */
    @JvmStatic
    fun formatMillis(millis: Long, formatType: String): String {
        val date = Date(millis)
        val sdf = SimpleDateFormat(formatType)
        return sdf.format(date)
    }
    
    fun toMillis(date: Date): Long {
        return date.time
    }
    /**
     * 格式化时间戳
     * @return 已格式化的日期字符串
     */
    fun formatTimestamp(timestamp: Long, pattern: String): String {
        // A zero timestamp is treated as unset and yields an empty string rather than the epoch
        // date.
        if (timestamp == 0L) {
            return ""
        }
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(Date(timestamp))
    }
    /**
     * 格式化当前日期
     * @param format 日期格式
     * @return 已格式化的日期字符串
     */
    fun formatNow(format: String = DATE_PATTERN): String {
        // The shared formatter keeps whatever pattern was last applied, so the pattern is set on
        // every call before formatting.
        formatter.applyPattern(format)
        return formatter.format(Date())
    }
    /**
     * 格式化当前时间之前
     * @return 已格式化的日期字符串
     */
    fun timeAgo(timestamp: Long): String {
        // This is the gap in whole seconds. The branches test from the largest unit down, so 7,200
        // seconds fails the year, month and day tests and gives 2 hours.
        val timeGap = (System.currentTimeMillis() - timestamp) / 1000
        println("timeGap: $timeGap")
        return when {
            // A month counts as 30 days and a year as 365, and each test is strict, so exactly
            // 3,600 seconds reads as 60 minutes.
            timeGap > SECONDS_PER_YEAR -> "${timeGap / SECONDS_PER_YEAR}年前"
            timeGap > SECONDS_PER_MONTH -> "${timeGap / SECONDS_PER_MONTH}个月前"
            timeGap > SECONDS_PER_DAY -> "${timeGap / SECONDS_PER_DAY}天前"
            timeGap > SECONDS_PER_HOUR -> "${timeGap / SECONDS_PER_HOUR}小时前"
            timeGap > SECONDS_PER_MINUTE -> "${timeGap / SECONDS_PER_MINUTE}分钟前"
            else -> "刚刚"
        }
    }
    
    /**
     * 获取日期格式
     */
    val datePattern: String
        get() = DATE_PATTERN
    
    /**
     * 获取日期时间格式
     */
    val dateTimePattern: String
        get() = DATETIME_PATTERN
    
    /**
     * 将字符串转为Date
     */
    fun parseDate(strTime: String, formatType: String): Date? {
        val sdf = SimpleDateFormat(formatType)
        return try {
            sdf.parse(strTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }
    
    /**
     * 将字符串转为时间戳
     */
    fun parseMillis(strTime: String, formatType: String): Long {
        val date = parseDate(strTime, formatType)
        // A failed parse maps to 0, the same value formatTimestamp treats as empty.
        return if (date == null) 0 else toMillis(date)
    }
}
