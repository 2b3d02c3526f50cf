// Stand-in for the unserved data-binding runtime: maps a layout to its binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** Mappers of libraries this one builds on, asked when this one knows no binding. */
    public List<DataBinderMapper> getDependencies() {
        return Collections.emptyList();
    }
}
