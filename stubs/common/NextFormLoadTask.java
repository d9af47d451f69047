// Stand-in for the UMP consent SDK's task that loads the next form after one is shown (kind 23):
// no server, so the loaded form stays for the next request.
package common;

public final class NextFormLoadTask implements Runnable {
    public NextFormLoadTask(int kind, Object formManager) {
    }

    @Override
    public void run() {
    }
}
