/*
 * Base binding for a layout with a progress bar and a recycler view; the constructor passes 0 to
 * DataBinder and stores both views as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.DataBinder;

public abstract class AbstractProgressRecyclerBinding extends DataBinder {

  @NonNull public final ProgressBar progressBar;
  @NonNull public final RecyclerView recyclerView;


  public AbstractProgressRecyclerBinding(Object _bindingComponent, View _root, ProgressBar progressBar, RecyclerView recyclerView) {
    super(0, _root, _bindingComponent);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
