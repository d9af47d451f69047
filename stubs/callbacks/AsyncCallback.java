// Stand-in for one more library callback interface TaskWrapper implements; the app calls none of
// its members, so it declares none.
package callbacks;

public interface AsyncCallback {
}
