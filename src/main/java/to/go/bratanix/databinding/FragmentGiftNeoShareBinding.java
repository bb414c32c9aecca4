/*
 * Base type for the share screen's binding: it exposes the layout's views as final fields plus a
 * bindable GiftNeoEmailViewModel. Concrete subclasses supply setViewModel and the refresh logic.
 * Every inflate and bind overload ends in ViewDataBinding with layout fragment_gift_neo_share; the
 * non-deprecated ones pass the default binding component.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGiftNeoShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton giftNeoFlowClose;
    @NonNull
    public final android.widget.TextView giftNeoFlowText7;
    @NonNull
    public final android.widget.TextView giftNeoFlowText8;
    @NonNull
    public final android.widget.TextView giftNeoFlowText9;
    @NonNull
    public final android.widget.ImageView giftNeoShareImage;
    @NonNull
    public final android.widget.LinearLayout shareViaEmailButton;
    @NonNull
    public final android.widget.LinearLayout shareViaOtherAppsButton;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns it unchanged and may be
     * null.
     */
    @Bindable
    protected to.go.bratanix.giftNeo.GiftNeoEmailViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass can register; the views come already
     * cast from the subclass's bindings array.
     */
    protected FragmentGiftNeoShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton giftNeoFlowClose
        , android.widget.TextView giftNeoFlowText7
        , android.widget.TextView giftNeoFlowText8
        , android.widget.TextView giftNeoFlowText9
        , android.widget.ImageView giftNeoShareImage
        , android.widget.LinearLayout shareViaEmailButton
        , android.widget.LinearLayout shareViaOtherAppsButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftNeoFlowClose = giftNeoFlowClose;
        this.giftNeoFlowText7 = giftNeoFlowText7;
        this.giftNeoFlowText8 = giftNeoFlowText8;
        this.giftNeoFlowText9 = giftNeoFlowText9;
        this.giftNeoShareImage = giftNeoShareImage;
        this.shareViaEmailButton = shareViaEmailButton;
        this.shareViaOtherAppsButton = shareViaOtherAppsButton;
    }
    public abstract void setViewModel(@Nullable to.go.bratanix.giftNeo.GiftNeoEmailViewModel viewModel);
    @Nullable
    public to.go.bratanix.giftNeo.GiftNeoEmailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentGiftNeoShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGiftNeoShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGiftNeoShareBinding>inflateInternal(inflater, to.go.bratanix.R.layout.fragment_gift_neo_share, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGiftNeoShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGiftNeoShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGiftNeoShareBinding>inflateInternal(inflater, to.go.bratanix.R.layout.fragment_gift_neo_share, null, false, component);
    }
    @NonNull
    public static FragmentGiftNeoShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGiftNeoShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGiftNeoShareBinding) bind(component, view, to.go.bratanix.R.layout.fragment_gift_neo_share);
    }
}
