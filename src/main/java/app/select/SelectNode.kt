package app.select

import app.listener.CallbackAdapter
import binding.ModelBinding
import cancellation.SelectCancellable
import coroutines.Disposable2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.selects.SelectImplementation
import tasks.ClauseBlock

/**
 * One clause of a select: its register and process functions, its parameter, and whatever
 * registration left behind for later disposal.
 */
class SelectNode {

    @JvmField
    public final val completion: CallbackAdapter?
    @JvmField
    public final val handler: ClauseBlock?
    @JvmField
    public final val param: Any?

    @JvmField
    public final var index: Int

    @JvmField
    public final val registerFn: FunctionReferenceImpl?
    @JvmField
    public final val processFn: Function3<*, *, *, *>?

    @JvmField
    public final var result: Any? = null

    @JvmField
    public final val selectImpl: SelectImplementation<*>

    public constructor(selectImpl: SelectImplementation<*>, obj: Any?, function3: Function3<*, *, *, *>?, function32: Function3<*, *, *, *>?, continuation: CallbackAdapter?, handler: ClauseBlock?, binding: ModelBinding?) {
        this.selectImpl = selectImpl
        this.param = obj
        // A non-null register function that is not a FunctionReferenceImpl throws
        // ClassCastException here.
        this.registerFn = function3 as FunctionReferenceImpl?
        this.processFn = function32
        this.completion = continuation
        this.handler = handler
        // Stays -1 until something assigns it.
        this.index = -1
    }

    public fun findClause(selectImpl: SelectImplementation<*>?, obj: Any?): Function3<*, *, *, *>? {
        return null
    }

    public fun dispose() {
        // Exactly one path runs. A SelectCancellable result is cancelled with this node's index,
        // other Disposable2 results are disposed, and null or any other value is left untouched.
        val obj = result
        if (obj is SelectCancellable) {
            obj.cancel(index, selectImpl.d)
            return
        }
        val disposable2 = obj as? Disposable2
        if (disposable2 != null) {
            disposable2.dispose()
        }
    }
}
