package app.cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One keyed lock of PetHub's lock table, with the number of threads that hold or wait for it.
 * Entries are pooled and reused once no thread is interested any more.
 */
public final class LockEntry {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
