package app.util;

/**
 * The "GmsDynamite" thread of CommonUtils.getDynamiteClassLoader: it only has to stay alive so
 * that its context class loader can be read, so it waits forever once started.
 */
public final class DynamiteThread extends Thread {

    public DynamiteThread(ThreadGroup group, String name) {
        super(group, name);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
