// Stand-in for the task helpers RemoteConfigManager names; they are gms Tasks.call and Tasks.forResult.
package runtime;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskCalls {
    public static <T> Task<T> callOn(Callable<T> callable, Executor executor) {
        return Tasks.call(executor, callable);
    }

    public static <T> Task<T> forResult(T result) {
        return Tasks.forResult(result);
    }
}
