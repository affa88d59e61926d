/*
 * Turns a BigDecimal amount into a grouped string rounded to two decimals, and drops a fraction
 * that rounds to zero.
 */
package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class PriceFormatter {
    private static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);

    /**
     * 将BigDecimal金额格式化为带千分位的字符串
     * 保留两位小数，小数部分为.00时去掉
     * 
     * @param amount 金额
     * @return 格式化后的字符串，如：235,400.50 或 235,400；为null时返回"0"
     */
    public static String formatAmount(BigDecimal amount) {
        if (amount == null) {
            return "0";
        }

        // 使用DecimalFormat进行千分位格式化
        DecimalFormat df = new DecimalFormat(",##0.00");
        // HALF_UP makes 2.005 format as 2.01, whereas the default HALF_EVEN would give 2.00 and
        // then 2.
        df.setRoundingMode(RoundingMode.HALF_UP);
        String formatted = df.format(amount);

        // 如果以.00结尾，去掉小数部分
        if (formatted.endsWith(".00")) {
            // For example, 235400 formats as 235,400.00 and becomes 235,400, while 0.001 rounds to
            // 0.00 and becomes 0.
            formatted = formatted.replace(".00", "");
        }
        return formatted;
    }
}
