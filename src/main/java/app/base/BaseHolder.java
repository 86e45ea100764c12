package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list holder that binds one item of data to its view.
 */
public abstract class BaseHolder<D> extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBindData(D data);
}
