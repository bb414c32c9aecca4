/*
 * Declares the binding for a loading layout made of a ShimmerFrameLayout and a message TextView,
 * exposing both as final fields set once in the constructor. It has no bound variables; the static
 * inflate and bind overloads all resolve to layout_loading_text, and those without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that do the
 * work.
 */
package to.go.bratanix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import to.go.bratanix.R;

abstract public class LayoutLoadingTextBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout loadingView;
    @NonNull
    public final TextView message;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding; the subclass supplies the two views
     * it found in the layout.
     */
    protected LayoutLoadingTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShimmerFrameLayout loadingView, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.message = message;
    }
    @NonNull
    public static LayoutLoadingTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoadingTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added under root; with false root is only
        // passed along.
        return (LayoutLoadingTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutLoadingTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoadingTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // hierarchy itself.
        return (LayoutLoadingTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading_text, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutLoadingTextBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoadingTextBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view instead of creating a new one.
        return (LayoutLoadingTextBinding)bind(bindingComponent, view, R.layout.layout_loading_text);
    }
}
