/*
 * Records one clause registered with a kotlinx.coroutines select: the select implementation, the
 * clause object in param, its register and process functions, and the completion and handler given
 * at creation. The result and index fields start empty and are written from outside; dispose reads
 * them to release what the registration left behind.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.select

import app.listener.CallbackAdapter
import kotlinx.coroutines.selects.OnCancellationConstructor as ModelBinding
import kotlinx.coroutines.internal.Segment as SelectCancellable
import kotlinx.coroutines.DisposableHandle as Disposable2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.selects.SelectImplementation

class SelectNode {

    @JvmField
    public final val completion: CallbackAdapter?
    @JvmField
    public final val handler: Any?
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

    public constructor(selectImpl: SelectImplementation<*>, obj: Any?, function3: Function3<*, *, *, *>?, function32: Function3<*, *, *, *>?, continuation: CallbackAdapter?, handler: Any?, binding: ModelBinding?) {
        this.selectImpl = selectImpl
        this.param = obj
        // A register function that is not a FunctionReferenceImpl fails this cast.
        this.registerFn = function3 as FunctionReferenceImpl?
        this.processFn = function32
        this.completion = continuation
        this.handler = handler
        // −1 marks no slot until one is written.
        this.index = -1
    }

    public fun findClause(selectImpl: SelectImplementation<*>?, obj: Any?): Function3<*, *, *, *>? {
        return null
    }

    /**
     * A Segment result is told to cancel the slot at index, with no cause, in the select's
     * context; a DisposableHandle result is disposed; any other result, null included, is left
     * alone.
     */
    public fun dispose() {
        val obj = result
        if (obj is SelectCancellable<*>) {
            obj.onCancellation(index, null, selectImpl.context)
            return
        }
        val disposable2 = obj as? Disposable2
        if (disposable2 != null) {
            disposable2.dispose()
        }
    }
}
