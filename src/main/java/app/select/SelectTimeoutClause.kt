package app.select

/**
 * The onTimeout clause of a select: it is selected once [timeout] milliseconds have passed
 * (at once for zero or less). SelectRegisterFunction registers it with a select.
 */
class SelectTimeoutClause(@JvmField val timeout: Long)
