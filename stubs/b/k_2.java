// Stand-in for the UMP consent SDK's task that loads the next form after one is shown (kind 23):
// no server, so the loaded form stays for the next request.
package b;

public final class k_2 implements Runnable {
    public k_2(int kind, Object formManager) {
    }

    @Override
    public void run() {
    }
}
