/*
 * Converts dp values and dimension resources to whole pixels, using the system density or the
 * context's display metrics.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.DimenRes

object DimensionUtils {
    
    private val typedValue = TypedValue()
    
    fun dpToPx(dp: Float): Int {
        // Adding 0.5 rounds to nearest, so 10 dp at density 2.75 gives 28 px.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
    
    fun getDimensionPixels(context: Context, @DimenRes resId: Int): Int {
        // One TypedValue is shared, so reads are serialized on it.
        return synchronized(typedValue) {
            val value: TypedValue = typedValue
            context.resources.getValue(resId, value, true)
            // Converts the complex value to pixels using the context's display metrics.
            TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
        }
    }
}
