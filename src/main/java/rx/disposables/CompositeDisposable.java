/*
 * Collects disposables so they can be disposed together, either once for good through dispose or
 * repeatedly through clear. A single lock guards the table and the disposed flag. Each public
 * method first reads the volatile flag without the lock and checks it again inside. Disposal
 * itself runs outside the lock, after the table has been detached.
 */
package rx.disposables;

import app.util.AppUtils;
import java.util.ArrayList;
import java.util.List;
import errors.CompositeException;
import io.reactivex.internal.disposables.DisposableContainer;
import util.CipherStateC;
import util.ExceptionUtils;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created lazily on the first add and set back to null by dispose and clear; remove reads its
     * table and mask fields directly.
     */
    public CipherStateC<Disposable> disposables;
    public volatile boolean disposed;

    /**
     * Adds under the lock unless the container is disposed. If it is disposed, the argument is
     * disposed at once and false is returned, so nothing added late is left live.
     */
    @Override
    public boolean add(Disposable disposable) {
        if (disposable == null) {
            throw new NullPointerException("disposable is null");
        }

        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    CipherStateC<Disposable> cipherStateC = this.disposables;
                    if (cipherStateC == null) {
                        cipherStateC = new CipherStateC<Disposable>();
                        this.disposables = cipherStateC;
                    }

                    cipherStateC.add(disposable);
                    return true;
                }
            }
        }

        disposable.dispose();
        return false;
    }

    /**
     * Disposes the argument only when it was actually found and removed.
     */
    @Override
    public boolean delete(Disposable disposable) {
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        if (disposable == null) {
            throw new NullPointerException("disposables is null");
        }

        if (disposed) {
            return false;
        }

        synchronized (this) {
            if (disposed) {
                return false;
            }

            CipherStateC<Disposable> cipherStateC = this.disposables;
            if (cipherStateC == null) {
                return false;
            }

            Object[] table = cipherStateC.table;
            int mask = cipherStateC.mask;
            // The hash code is multiplied by a constant and xored with its own top 16 bits, then
            // masked to the table size. The result is the first probe slot.
            int index = ((disposable.hashCode() * -1640531527) ^ (disposable.hashCode() * -1640531527) >>> 16) & mask;

            Object value = table[index];
            boolean removed;
            if (value == null) {
                removed = false;
            } else if (value.equals(disposable)) {
                cipherStateC.removeEntry(index, mask, table);
                removed = true;
            } else {
                removed = false;
                // Linear probing until the entry or an empty slot is found
                while (true) {
                    index = (index + 1) & mask;
                    value = table[index];

                    if (value == null) {
                        break;
                    }

                    if (value.equals(disposable)) {
                        cipherStateC.removeEntry(index, mask, table);
                        removed = true;
                        break;
                    }
                }
            }

            if (removed) {
                return true;
            }
        }

        return false;
    }

    /**
     * Unlike clear, this sets disposed, so every later add disposes its argument immediately.
     */
    @Override
    public void dispose() {
        if (disposed) {
            return;
        }

        CipherStateC<Disposable> cipherStateC;

        synchronized (this) {
            if (disposed) {
                return;
            }

            disposed = true;
            cipherStateC = disposables;
            disposables = null;
        }

        // Runs with the lock released, so other threads are not blocked while disposables execute.
        disposeAll(cipherStateC);
    }

    public void clear() {
        if (disposed) {
            return;
        }

        CipherStateC<Disposable> cipherStateC;

        synchronized (this) {
            if (disposed) {
                return;
            }

            cipherStateC = disposables;
            disposables = null;
        }

        disposeAll(cipherStateC);
    }

    /**
     * Walks every slot, skipping empty ones, and keeps disposing after a failure. A single error
     * is rethrown wrapped; several are thrown together as a CompositeException.
     */
    public static void disposeAll(CipherStateC<Disposable> cipherStateC) {
        if (cipherStateC == null) {
            return;
        }

        List<Throwable> exceptions = null;
        for (Object element : cipherStateC.table) {
            if (element instanceof Disposable) {
                try {
                    ((Disposable) element).dispose();
                } catch (Throwable t2) {
                    AppUtils.rethrowIfFatal(t2);

                    if (exceptions == null) {
                        exceptions = new ArrayList<Throwable>();
                    }
                    exceptions.add(t2);
                }
            }
        }

        if (exceptions != null) {
            if (exceptions.size() == 1) {
                throw ExceptionUtils.wrap(exceptions.get(0));
            }
            throw new CompositeException(exceptions);
        }
    }

}
