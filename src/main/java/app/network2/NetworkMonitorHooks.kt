/*
 * Serves as a Firebase component factory, a media source setter and a lifecycle callback, plus
 * static hooks that record socket and network state. create() uses the type given to the
 * constructor to pick what to build from the container, and the media overrides wrap a ByteBuffer
 * in ByteBufferDataSource. The two hooks write into SharedDefaults.instance and then post a task
 * to its handler, which runs that task later on the handler's thread. binarySearch finds a dotted
 * name in a sorted, newline-separated byte list.
 */
package app.network2

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import media.ByteBufferDataSource
import media.MediaSourceSetter
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.SystemClock
import app.netstats.NetworkSnapshot
import app.netstats.NetworkChangeTask
import app.netstats.NetworkInfoUtils
import app.netstats.NetworkStatusUtils
import app.netstats.PushDefaults
import app.netstats.SharedDefaults
import app.netstats.SocketUpdateTask
import services.ServiceBundle
import services.ServiceConfig
import app.logging.Logger2
import lifecycle.LifecycleCallback
import util.CookieJoiner
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.AtomicLong

/**
 * type is read only by create(), and 5 is the only value it tells apart.
 */
class NetworkMonitorHooks(@JvmField val type: Int) :
    ComponentFactory<Any>,
    LifecycleCallback,
    MediaSourceSetter {

    override fun create(registry: ComponentContainer): Any {
        return when (type) {
            // For example, type 5 returns a ConfigService built from ServiceType, while 0 or any
            // other value returns a ServiceBundle that itself requests ConfigService from the same
            // container.
            5 -> ConfigService(registry.get(ServiceType::class.java))
            else -> ServiceBundle(
                registry.get(ServiceConfig::class.java),
                registry.get(ConfigService::class.java),
                registry.get(ServiceHandle::class.java),
            )
        }
    }

    override fun setExtractorSource(extractor: MediaExtractor, source: Any) {
        // source is cast without a check, so anything other than a ByteBuffer throws
        // ClassCastException here before reaching the extractor.
        extractor.setDataSource(ByteBufferDataSource(source as ByteBuffer))
    }

    /**
     * elapsedRealtime counts from boot, including deep sleep, and does not jump when the wall
     * clock is changed.
     */
    override fun currentTime(): Long = SystemClock.elapsedRealtime()

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any) {
        retriever.setDataSource(ByteBufferDataSource(source as ByteBuffer))
    }

    companion object {
        /**
         * The checks run in a fixed order: with no handler the method returns before it even looks
         * at the socket, and a null socket or a null address returns after logging, leaving the
         * shared state untouched.
         */
        @JvmStatic
        fun onSocketConnected(socket: Socket?) {
            Logger2.debug("HwKaMgr", "[socket] socket connected")
            val sharedDefaults = SharedDefaults.instance
            val handler = sharedDefaults.handler ?: return
            if (socket == null) {
                Logger2.debug("HwKaMgr", "[socket] socket is null when socket connected")
                return
            }
            val localAddress = socket.localAddress
            val remoteAddress = socket.inetAddress
            if (localAddress == null || remoteAddress == null) {
                Logger2.debug(
                    "HwKaMgr",
                    "[socket] local address or inet address is null when socket connected",
                )
                return
            }
            // This point is reached only once both addresses exist, and the flag and all four
            // address and port refs are written before the task is posted, so SocketUpdateTask
            // sees them.
            sharedDefaults.socketConnected.set(true)
            val localAddressRef = sharedDefaults.localAddressRef
            localAddressRef.set(localAddress.hostAddress)
            val localPortRef = sharedDefaults.localPortRef
            localPortRef.set(socket.localPort)
            val remoteAddressRef = sharedDefaults.remoteAddressRef
            remoteAddressRef.set(remoteAddress.hostAddress)
            val remotePortRef = sharedDefaults.remotePortRef
            remotePortRef.set(socket.getPort())
            Logger2.debug(
                "HwKaMgr",
                "[socket] update address info, source=" +
                    localAddressRef.get() + ":" + localPortRef.get() + ", target=" + remoteAddressRef.get() + ":" + remotePortRef.get(),
            )
            handler.post(SocketUpdateTask(sharedDefaults, socket, 0))
        }

        /**
         * Every step sits inside one try, so a failure, such as mobileTime not being an
         * AtomicLong, is logged and swallowed, and the steps after it are skipped.
         */
        @JvmStatic
        fun onNetworkChanged(network: NetworkSnapshot) {
            Logger2.debug("HwKaMgr", "[network] network change")
            val sharedDefaults = SharedDefaults.instance
            try {
                sharedDefaults.lastChangeTime.set(NetworkInfoUtils.currentTimestamp())
                val isMobileNetworkConnected = sharedDefaults.mobileConnected
                isMobileNetworkConnected.set(NetworkStatusUtils.isMobileConnected(network))
                Logger2.debug(
                    "HwKaMgr",
                    "[network] network is change. isMobileNetworkConnected:" + isMobileNetworkConnected.get(),
                )
                val connected = isMobileNetworkConnected.get()
                // The safe call skips only the posted task when no handler is set; the
                // MOBILE_NETWORK_TIME update below still runs.
                sharedDefaults.handler?.post(NetworkChangeTask(sharedDefaults, connected, 2))

                val defaultInstance = PushDefaults.defaultInstance
                val mobileConnected = NetworkStatusUtils.isMobileConnected(network)
                val sharedTime = defaultInstance.mobileTime as AtomicLong
                // MOBILE_NETWORK_TIME gets the current elapsedRealtime while mobile is connected
                // and 0 when it is not.
                if (mobileConnected) {
                    defaultInstance.saveTime(
                        "MOBILE_NETWORK_TIME",
                        sharedTime,
                        SystemClock.elapsedRealtime(),
                    )
                } else {
                    defaultInstance.saveTime("MOBILE_NETWORK_TIME", sharedTime, 0L)
                }
            } catch (th: Throwable) {
                CookieJoiner.logError("[network]  exception occurred when network changed, exception: ", "HwKaMgr", th)
            }
        }

        /**
         * Binary search over newline-separated sorted entries in [bytes] for the entry equal to
         * [labels] joined with dots, starting at [labelIndex]. Returns the matching entry or null.
         */
        @JvmStatic
        fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // Bytes in [low, high) are still candidates, and bytes must end with a newline, since
            // the scan for an entry's end stops only at one.
            var low = 0
            var high = bytes.size
            // For example, in "com\nnet\norg\n" with labels ["org"], midpoint 6 lands in "net" and
            // 'o' exceeds 'n', so low becomes 8; midpoint 10 then lands in "org", which matches
            // and is returned.
            while (low < high) {
                // Step back to the newline before the middle byte, then find the end of that entry.
                var lineBreak = (low + high) / 2
                while (lineBreak > -1 && bytes[lineBreak] != '\n'.code.toByte()) {
                    lineBreak--
                }
                val start = lineBreak + 1
                var end = start + 1
                while (bytes[end] != '\n'.code.toByte()) {
                    end++
                }
                val lineLength = end - start

                // Matching begins at labels[labelIndex], so labels before it are left out of the
                // key.
                var currentLabel = labelIndex
                var expectDot = false
                var labelByte = 0
                var lineByte = 0
                var compareResult: Int
                // Compares the dotted key to the entry byte by byte as unsigned values, and leaves
                // the loop on the first difference, at the entry's end, or after the last label.
                while (true) {
                    val labelValue: Int
                    if (expectDot) {
                        labelValue = '.'.code
                        expectDot = false
                    } else {
                        labelValue = labels[currentLabel][labelByte].toInt() and 0xff
                    }
                    compareResult = labelValue - (bytes[start + lineByte].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    lineByte++
                    labelByte++
                    if (lineByte == lineLength) {
                        break
                    }
                    if (labels[currentLabel].size != labelByte) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    expectDot = true
                    // It is set to -1 because the dot is compared next without reading labelByte,
                    // and the increment after that comparison brings labelByte to 0 for the new
                    // label.
                    labelByte = -1
                }

                // A positive result means the key sorts after this entry, so the search moves past
                // its newline; a negative one shrinks high to the newline before the entry.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = end + 1
                        continue
                    }
                    // On a shared prefix, the side with bytes left is longer and sorts later, and
                    // the entry is returned only when neither side has bytes left.
                    val lineRemaining = lineLength - lineByte
                    var labelRemaining = labels[currentLabel].size - labelByte
                    for (i in currentLabel + 1 until labels.size) {
                        labelRemaining += labels[i].size
                    }
                    if (labelRemaining >= lineRemaining) {
                        if (labelRemaining <= lineRemaining) {
                            return String(bytes, start, lineLength, StandardCharsets.UTF_8)
                        }
                        low = end + 1
                        continue
                    }
                }
                high = lineBreak
            }
            return null
        }
    }
}
