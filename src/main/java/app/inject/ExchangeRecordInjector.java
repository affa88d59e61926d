/*
 * Declares one inject method; ExchangeRecordBaseActivity casts its generated component to this
 * type to call it.
 */
package app.inject;

import com.garnorix.ui.activity.ExchangeRecordActivity;

public interface ExchangeRecordInjector {
    void inject(ExchangeRecordActivity exchangeRecordActivity);
}
