// Stands in for the data binding runtime's DataBindingUtil: inflates or sets a layout and binds it through the app's DataBinderMapperImpl.
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {

    private static List<DataBinderMapper> mappers;

    private static synchronized List<DataBinderMapper> mappers() {
        if (mappers == null) {
            try {
                DataBinderMapper appMapper = (DataBinderMapper) Class.forName("com.chat.weixiao.DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
                List<DataBinderMapper> all = new ArrayList<>();
                all.add(appMapper);
                all.addAll(appMapper.collectDependencies());
                mappers = all;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("DataBinderMapperImpl not found", e);
            }
        }
        return mappers;
    }

    public static DataBindingComponent getDefaultComponent() {
        // Always null here, because this stub has no setDefaultComponent; the library returns
        // whatever was set there.
        return null;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Binds only the content's last child; the library binds every view that the layout added,
        // as an array when several are added.
        return bind(getDefaultComponent(), content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }
}
