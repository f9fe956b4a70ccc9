package carrier

import android.content.Context

/**
 * The carrier lookup's state: the code last resolved (kept in preferences) and the entries known
 * per carrier type ("1", "2", "3").
 */
object OperatorResolver {
    private const val PREFS = "carrier"
    private const val KEY = "operator"

    /** Resolved before no lookup has run: the SIM has to be read. */
    private const val UNRESOLVED = "41128"

    @JvmField
    val operators: Lazy<MutableMap<String, OperatorInfo>> = lazy { HashMap<String, OperatorInfo>() }

    @JvmStatic
    fun operatorOf(context: Context): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, UNRESOLVED) ?: UNRESOLVED
}
