// Stand-in for the fragment library's FragmentManager as the operation listeners receive it.
package androidx.fragment.app;

public final class f_2 {
}
