package common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The app's Fragment base: view creation in the two-argument forms its screens override, and the
 * hooks those screens fill in.
 */
public abstract class CommonFragment extends Fragment {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runDelayed(long delayMillis, Runnable action) {
        MAIN.postDelayed(action, delayMillis);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
        initViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        onScreenResumed();
    }

    @Override
    public void onStop() {
        super.onStop();
        onScreenStopped();
    }

    /** Observers and loads, run for each new view. */
    public void initViewModel() {
    }

    /** One-time setup, as some screens name it. */
    public void onViewCreatedOneTime() {
    }

    public void onClickMethod() {
    }

    public void onScreenResumed() {
    }

    public void onScreenStopped() {
    }
}
