package io.lock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A synchronization utility that provides both thread-level and file-level locking
 * in a shared locking context. This class assigns a common lock object to a given file/key,ensuring
 * that multiple instances of this class associated with the same file/key will share the same lock.
 */
public final class FileLock {
    public final Lock threadLock;
    public final File lockFile;
    public final boolean useFileLock;
    public static final HashMap<String, Lock> LOCKS = new HashMap<>();
    public FileChannel channel;

    /**
     * Constructs a new FileLock instance.
     *
     * @param key           The unique key for the lock. This is used for thread-level and file-level locking.
     * @param lockDirectory The directory where the lock file will be created (if file-level locking is used).
     */
    public FileLock(String key, File lockDirectory) {
        // Always false; no constructor path sets it otherwise.
        this.useFileLock = false;
        // With a null directory there is no lock file, and lock(true) then skips file locking.
        this.lockFile = lockDirectory == null ? null : new File(lockDirectory, key.concat(".lck"));
        Lock threadLock;
        // Guards the shared map so two threads with the same key get the same lock object.
        synchronized (LOCKS) {
            threadLock = LOCKS.get(key);
            if (threadLock == null) {
                threadLock = new ReentrantLock();
                // Entries are never removed, so the map grows by one lock per distinct key.
                LOCKS.put(key, threadLock);
            }
        }
        this.threadLock = threadLock;
    }

    /**
     * @param processLock If true, the lock file is locked as well; a failure there is ignored.
     */
    public void lock(boolean processLock) {
        // the thread lock is shared by every instance with the same key
        threadLock.lock();
        // Taken after the thread lock, so only one thread per key in this process contends for the
        // file.
        if (processLock) {

            FileChannel ch = null;
            try {
                if (lockFile == null)
                    throw new IOException("No lock directory was provided.");
                File lockParentFile = lockFile.getParentFile();
                if (lockParentFile != null)
                    lockParentFile.mkdirs();
                FileOutputStream lockStream = new FileOutputStream(lockFile);
                ch = lockStream.getChannel();
                // Blocks until no other process holds the file lock.
                ch.lock();
                channel = ch;
            } catch (IOException ignored) {
                // On any I/O failure only the thread lock is held and unlock closes nothing.
                channel = null;
            }
        }
    }

    /**
     * Closing the channel releases the file lock; the thread lock is released even if the close
     * fails.
     */
    public void unlock() {
        try {
            if (channel != null)
                channel.close();
        } catch (IOException ignored) {
        }
        threadLock.unlock();
    }
}
