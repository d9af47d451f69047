// Stand-in for the Google Mobile Ads SDK's object wrapper handle named in ll; no member is called.
package wrappers;

public interface ObjectHandle {
}
