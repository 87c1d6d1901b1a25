package app.select

import Constants.UnitResult
import ad.async.PostsItemRef
import coroutines.SelectImplementationUtil
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

/**
 * Function reference that registers a timeout clause with a select. The receiver must be a
 * SelectTimeoutClause and the instance a SelectInstance, or the casts throw.
 */
class SelectRegisterFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, instance: Any?, param: Any?): Any? {
        val clause = receiver as SelectTimeoutClause
        val selectInstance = instance as SelectInstance<*>
        val timeout = clause.timeout
        // A zero or negative timeout completes the select at once and never schedules a delay.
        if (timeout <= 0L) {
            selectInstance.c(UnitResult.INSTANCE)
            return UnitResult.INSTANCE
        } else {
            val i = PostsItemRef(selectInstance, clause, false, 19)
            // This cast holds only for SelectImplementation instances.
            val selectImpl = selectInstance as SelectImplementation<*>
            val context = selectImpl.d
            // Schedule the timeout on the context's delay and keep the handle for disposal
            selectImpl.f = SelectImplementationUtil.getDelay(context).scheduleTimeout(timeout, i, context)
            return UnitResult.INSTANCE
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SelectRegisterFunction(3, SelectTimeoutClause::class.java, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0)
    }
}
