/*
 * Static helper that stores an ExchangeRecordAdapter reference in an ExchangeRecordActivity's
 * exchangeRecordAdapter field, replacing any earlier value, null included.
 */
package app.inject;

import com.garnorix.adapter.ExchangeRecordAdapter;
import com.garnorix.ui.activity.ExchangeRecordActivity;

public final class ExchangeRecordAdapterInjector {
    public static void injectExchangeRecordAdapter(ExchangeRecordActivity exchangeRecordActivity, ExchangeRecordAdapter exchangeRecordAdapter) {
        exchangeRecordActivity.exchangeRecordAdapter = exchangeRecordAdapter;
    }
}
