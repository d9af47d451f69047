// Stand-in for the Google Mobile Ads SDK's object wrapper named in ll; no member is called.
package wrappers;

public interface WrappedObject {
}
