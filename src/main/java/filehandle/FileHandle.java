/*
 * Wraps a RandomAccessFile so that the streams opened on it share one lifetime. sink and source
 * each increment openStreamCount under the ReentrantLock and refuse once the handle is closed.
 * close marks the handle closed but closes the file only when the count is zero at that moment.
 * The lock guards the closed flag and the count. Actual file calls run under the object's own
 * monitor, a separate lock. IOExceptions from close and flush are rethrown unchecked.
 */
package filehandle;

import filehandle.c_2;
import filehandle.d_2;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandle implements Closeable {

    public final boolean readWrite;
    public int openStreamCount;
    public final ReentrantLock lock ;
    public boolean closed;
    public final RandomAccessFile file;


    public FileHandle(boolean readWrite, RandomAccessFile file) {
        this.readWrite = readWrite;
        lock =  new ReentrantLock();
        this.file =file;
    }

    /**
     * The read-only check comes before the lock, so a read-only handle throws even when it is
     * already closed.
     */
    public static c_2 sink(FileHandle handle) {
        if (!handle.readWrite) {
            throw new IllegalStateException("file handle is read-only");
        } else {

            ReentrantLock thisLock = handle.lock;
            thisLock.lock();
            try {
                if (handle.closed) {
                    throw new IllegalStateException("closed");
                }
                // The count goes up while still under the lock, so a concurrent close either sees
                // the stream counted or makes this call throw.
                handle.openStreamCount++;

            } finally {
                thisLock.unlock();
            }

            return new c_2(handle);
        }
    }

    /**
     * Unlike sink, source has no readWrite check, so it works on handles in either mode.
     */
    public final d_2 source(long position){
        ReentrantLock thisLock = this.lock;
        thisLock.lock();
        try{
            if(this.closed){
                throw new IllegalStateException("closed");

            }else{
                this.openStreamCount++;
            }
        }finally {
            thisLock.unlock();
        }
        return new d_2(this,position);
    }

    @Override
    public final void close() {
        try {
            ReentrantLock thisLock = this.lock;
            thisLock.lock();

            int currentOpenStreamCount;
            try {
                if (this.closed) {
                    // A second close returns early, so this method closes the file at most once.
                    return;
                }
                this.closed = true;
                // The count is copied under the lock, so the choice below uses the value current
                // when closed was set.
                currentOpenStreamCount = this.openStreamCount;
            } finally {
                thisLock.unlock();
            }

            // The file is closed only once no stream is open on it
            if (currentOpenStreamCount != 0) {
                return;
            }

            synchronized (this){
                this.file.close();
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final void flush() {
        try {
            if (!readWrite) {
                throw new IllegalStateException("file handle is read-only");
            } else {

                ReentrantLock thisLock = this.lock;
                thisLock.lock();
                try {
                    if (this.closed) {
                        throw new IllegalStateException("closed");
                    }
                } finally {
                    thisLock.unlock();
                }

                synchronized (this) {
                    // getFD().sync() asks the OS to write the file's buffered changes to the
                    // storage device.
                    this.file.getFD().sync();
                }
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final long size() throws IOException {
        ReentrantLock thisLock = this.lock;
        thisLock.lock();

        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            thisLock.unlock();
        }


        // Reads the length under the same monitor as the other file calls, so it does not
        // interleave with them.
        synchronized (this) {
            return this.file.length();
        }

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)" to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
