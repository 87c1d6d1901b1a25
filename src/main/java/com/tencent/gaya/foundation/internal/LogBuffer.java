/*
 * Keeps a bounded in-memory log of recent lines and hands out an encoded snapshot with the newest
 * line first. logMessage stamps each line with the time and tag, then posts it together with the
 * sending instance to the shared static handler. On that handler's looper thread, appendLine adds
 * the line to that instance's list under lock and drops the oldest lines above maxSize.
 * compressedSnapshot copies the list under the same lock in reverse order and passes the copy to
 * LogEncoder.
 */
package com.tencent.gaya.foundation.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import androidx.annotation.WorkerThread;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public class LogBuffer {

    /**
     * SimpleDateFormat is not thread-safe, so logMessage formats under a lock on this shared
     * instance; the output is month-day plus time to milliseconds.
     */
    public static final SimpleDateFormat timeFormat =
            new SimpleDateFormat("MM-dd HH:mm:ss:SSS", Locale.CHINA);

    /**
     * The cap is applied only inside appendLine, so lowering it through setMaxSize trims nothing
     * until the next line arrives.
     */
    public int maxSize = 3000;

    public final Object lock = new Object();
    public final LinkedList<String> buffer = new LinkedList<String>();

    /**
     * Static and created only once, by the first instance, on its looper. Each message carries the
     * instance that sent it, and its line goes to that instance's buffer.
     */
    public static Handler handler;

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public LogBuffer() {
        // Only the first instance creates the thread and handler; every later instance, from
        // either constructor, posts to that same handler.
        if (handler == null) {
            HandlerThread thread = new HandlerThread("open_c_log");
            thread.start();
            handler = new LogHandler(thread.getLooper());
        }
    }

    public LogBuffer(Looper looper) {
        if (handler == null) {
            handler = new LogHandler(looper);
        }
    }

    public class LogHandler extends Handler {
        public LogHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Pair<?, ?> line = (Pair<?, ?>) msg.obj;
                appendViaHandler((LogBuffer) line.first, (String) line.second);
            }
        }
    }

    @WorkerThread
    public final void appendLine(String log) {
        synchronized (lock) {
            buffer.offerLast(log);
            // A loop rather than a single removal, so one append trims all the excess after the
            // cap is lowered: with 3000 lines and maxSize set to 10, the next append removes 2991.
            while (buffer.size() > maxSize) {
                buffer.removeFirst();
            }
        }
    }

    public void logMessage(String tag, String msg) {
        String time;
        synchronized (timeFormat) {
            time = timeFormat.format(new Date());
        }
        // What 0 matches the check in handleMessage, and the Pair carries this so the line lands
        // in the sender's buffer rather than another instance's.
        Message message = Message.obtain(handler, 0,
                new Pair<LogBuffer, String>(this, "[" + time + "][" + tag + "]" + msg));
        message.sendToTarget();
    }

    public byte[] compressedSnapshot() {
        List<String> messages = new ArrayList<String>();

        synchronized (lock) {
            // copy to local
            ListIterator<String> iterator = buffer.listIterator(buffer.size());
            while (iterator.hasPrevious()) {
                messages.add(iterator.previous());
            }
        }

        return LogEncoder.encode(messages);
    }

    public static void appendViaHandler(LogBuffer buffer, String log) {
        buffer.appendLine(log);
    }
}
