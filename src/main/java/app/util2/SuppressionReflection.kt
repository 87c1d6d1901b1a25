/*
 * Looks up Throwable's public addSuppressed method that takes exactly one Throwable parameter,
 * once when the object initializes, and holds null if no such method exists.
 */
package app.util2

import java.lang.reflect.Method

object SuppressionReflection {
    @JvmField
    val addSuppressedMethod: Method? = run {
        val methods = Throwable::class.java.methods
        methods.firstOrNull { method ->
            method.name == "addSuppressed" && method.parameterTypes.singleOrNull()
                .let { it == Throwable::class.java }
        }
            .also {
                val getSuppressedMethod = methods.firstOrNull { method ->
                    method.name == "getSuppressed"
                }
            }
    }

}
