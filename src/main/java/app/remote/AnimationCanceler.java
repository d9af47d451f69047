/*
 * Holds four objects and reads them differently depending on which callback runs. As a database
 * function it runs a raw query and maps the resulting cursor into a query result. As a cancel
 * listener it stops a view's animation and finishes the animation's effect. The field names fit
 * only the cancel role; apply casts the same slots to a store, a query string, a map and a filter.
 */
package app.remote;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationCanceler implements androidx.core.os.CancellationSignal.OnCancelListener, persistence.DatabaseFunction {
    public final Object fragment;
    public final Object view;
    public final Object animationInfo;
    public final Object operation;

    public AnimationCanceler(View view, Object fragment, AnimatorLoader animationInfo, FragmentOperation operation) {
        this.view = view;
        this.fragment = fragment;
        this.animationInfo = animationInfo;
        this.operation = operation;
    }

    @Override
    public final Object apply(Object obj) {
        // The casts only succeed if the slots hold these types when this object serves as a
        // database function; the query runs with no bind arguments, so any values must already be
        // in the string.
        persistence.EventStore eventStore = (persistence.EventStore) this.view;
        String query = (String) this.fragment;
        Map map = (Map) this.animationInfo;
        core.EventFilter filter = (core.EventFilter) this.operation;
        eventStore.getClass();
        return (records.QueryResult) persistence.EventStore.readCursor(((SQLiteDatabase) obj).rawQuery(query, new String[0]), new mappers.CursorMapper(eventStore, map, filter, 4));
    }

    @Override
    public final void onCancel() {
        View view = (View) this.view;
        EffectsController controller = (EffectsController) this.fragment;
        AnimatorLoader animatorLoader = (AnimatorLoader) this.animationInfo;
        FragmentOperation operation = (FragmentOperation) this.operation;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(animatorLoader, "$animationInfo");
        Intrinsics.checkNotNullParameter(operation, "$operation");
        // Clearing the animation first and then ending the container's view transition lets the
        // container drop the view it kept for the exit before the effect is marked complete.
        view.clearAnimation();
        controller.container.endViewTransition(view);
        animatorLoader.complete();
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.");
        }
    }
}
