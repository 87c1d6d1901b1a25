/*
 * Implements the registration step of a select timeout clause as a three-argument function
 * reference: called with the clause and the select instance, it either selects at once or arms a
 * timer that tries to select the clause when it fires.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.select

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.SelectInstance

class SelectRegisterFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, instance: Any?, param: Any?): Any? {
        val clause = receiver as SelectTimeoutClause
        val selectInstance = instance as SelectInstance<*>
        val timeout = clause.timeout
        // Example: a timeout of 0 or -5 selects with Unit during registration; 500 waits 500
        // milliseconds, and if another clause wins first, the kept handle cancels the timer.
        if (timeout <= 0L) {
            selectInstance.selectInRegistrationPhase(Unit)
            return Unit
        } else {
            val action = Runnable { selectInstance.trySelect(clause, Unit) }
            val context = selectInstance.context
            // Schedule the timeout on the context's delay and keep the handle for disposal
            selectInstance.disposeOnCompletion(context.delay.invokeOnTimeout(timeout, action, context))
            return Unit
        }
    }

    companion object {
        /**
         * One shared instance standing for the register method of SelectTimeoutClause.
         */
        @JvmField
        val INSTANCE = SelectRegisterFunction(3, SelectTimeoutClause::class.java, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0)
    }
}
